/*
 * Gives typed references to the views of the item_card layout. The inflate overloads inflate that
 * layout, add it to the parent only when asked, then hand the root to bind. bind finds each
 * required child by id and builds the binding, or throws naming the first missing id. The root
 * view fills both rootLayout and constraintMain, so those two fields always point at the same
 * ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendeno.coreapp.R;

public final class ItemCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CardView cardViewImage;

  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores the views as given; callers normally get here through bind, which has already found
   * each child.
   */
  public ItemCardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardViewImage,
      @NonNull ConstraintLayout constraintMain, @NonNull AppCompatImageView ivThumbnail,
      @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull ConstraintLayout mainConstraintLayout, @NonNull AppCompatTextView tvTitle) {
    this.rootLayout = rootView;
    this.cardViewImage = cardViewImage;
    this.constraintMain = constraintMain;
    this.ivThumbnail = ivThumbnail;
    this.linearLayoutCompat = linearLayoutCompat;
    this.mainConstraintLayout = mainConstraintLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens below, and
    // parent must be non-null whenever attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A labeled block: each failed lookup breaks out to the throw below with id still holding the
    // failing id, and reaching the return means all five looked-up children were found.
    missingId: {
      id = R.id.cardViewImage;
      CardView cardViewImage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImage == null) {
        break missingId;
      }

      // constraintMain is the root itself, not a looked-up child, so it can never be missing; the
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout constraintMain = (ConstraintLayout) rootView;

      id = R.id.ivThumbnail;
      AppCompatImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCardBinding((ConstraintLayout) rootView, cardViewImage, constraintMain,
          ivThumbnail, linearLayoutCompat, mainConstraintLayout, tvTitle);
    }
    // For example, if only tvTitle is absent, id is R.id.tvTitle here and the message ends with
    // its full resource name in the form package:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
