/*
 * Holds the views of one coupon card. bind looks up four required children by id under the card
 * root and builds the binding. Both inflate overloads load the coupon_item layout and then go
 * through bind. A missing child stops the lookup and ends in an exception that names the absent
 * id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendeno.coreapp.R;
import com.google.android.material.button.MaterialButton;

public final class CouponItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final MaterialButton buttonApply;

  @NonNull
  public final ConstraintLayout constraintStatus;

  @NonNull
  public final AppCompatTextView couponData;

  @NonNull
  public final AppCompatTextView txtDescrp;

  public CouponItemBinding(@NonNull CardView rootView, @NonNull MaterialButton buttonApply,
      @NonNull ConstraintLayout constraintStatus, @NonNull AppCompatTextView couponData,
      @NonNull AppCompatTextView txtDescrp) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.constraintStatus = constraintStatus;
    this.couponData = couponData;
    this.txtDescrp = txtDescrp;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false and added by hand below, so when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching. When a search returns null, the break leaves id
    // holding the first missing view's id, and the code after the block turns it into a resource
    // name for the error.
    missingId: {
      id = R.id.button_apply;
      MaterialButton buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.constraint_status;
      ConstraintLayout constraintStatus = ViewBindings.findChildViewById(rootView, id);
      if (constraintStatus == null) {
        break missingId;
      }

      id = R.id.coupon_data;
      AppCompatTextView couponData = ViewBindings.findChildViewById(rootView, id);
      if (couponData == null) {
        break missingId;
      }

      id = R.id.txt_descrp;
      AppCompatTextView txtDescrp = ViewBindings.findChildViewById(rootView, id);
      if (txtDescrp == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type throws
      // ClassCastException here.
      return new CouponItemBinding((CardView) rootView, buttonApply, constraintStatus, couponData,
          txtDescrp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
