/*
 * Wraps the seller list item: a ConstraintLayout root holding one required MaterialButton. inflate
 * creates the view unattached, optionally adds it to the parent, and calls bind, which finds the
 * button or throws naming its id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendeno.coreapp.AppResources;
import com.google.android.material.button.MaterialButton;

/**
 * @noinspection unused
 */
public final class ItemSellerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by searching under the root, so it must be a descendant of the root and not the root
   * itself.
   */
  @NonNull
  public final MaterialButton buttonSeller;

  public ItemSellerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonSeller) {
    this.rootView = rootView;
    this.buttonSeller = buttonSeller;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; the addView below does the attaching, and it needs a
    // non-null parent.
    View root = inflater.inflate(AppResources.Layouts.item_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSellerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.button_seller;
      MaterialButton buttonSeller = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeller == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemSellerBinding((ConstraintLayout) rootView, buttonSeller);
    }
    // Reached only when the button lookup breaks out, so id still holds button_seller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
