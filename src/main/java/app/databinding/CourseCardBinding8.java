/*
 * Plain view binding for the course card layout. It inflates the card or receives its root
 * ConstraintLayout, looks up five child views by id and exposes them as final fields. inflate
 * always goes through bind, and bind either returns a fully populated instance or throws, so no
 * field is ever null. No rebind cycle is involved.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendeno.coreapp.LayoutIds;
import com.zendeno.coreapp.ViewIds;
import com.google.android.material.card.MaterialCardView;

public final class CourseCardBinding8 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonViewMore;

  @NonNull
  public final AppCompatImageView buttonViewPdf;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView imageViewBanner;

  @NonNull
  public final AppCompatImageView ivPlay;

  public CourseCardBinding8(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buttonViewMore, @NonNull AppCompatImageView buttonViewPdf,
      @NonNull MaterialCardView cardView, @NonNull AppCompatImageView imageViewBanner,
      @NonNull AppCompatImageView ivPlay) {
    this.rootView = rootView;
    this.buttonViewMore = buttonViewMore;
    this.buttonViewPdf = buttonViewPdf;
    this.cardView = cardView;
    this.imageViewBanner = imageViewBanner;
    this.ivPlay = ivPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseCardBinding8 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseCardBinding8 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the card root itself and not the
    // parent. Attaching is done by hand afterwards.
    View root = inflater.inflate(LayoutIds.course_card, parent, false);
    if (attachToParent) {
      // The view is added manually here. A null parent combined with attachToParent true fails at
      // this call with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseCardBinding8 bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that was just tried. Example: if image_view_banner is absent, the first three
    // lookups pass, id equals ViewIds.image_view_banner at the break, and the exception names that
    // resource.
    missingId: {
      id = ViewIds.button_view_more;
      AppCompatImageView buttonViewMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewMore == null) {
        break missingId;
      }

      id = ViewIds.button_view_pdf;
      AppCompatImageView buttonViewPdf = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewPdf == null) {
        break missingId;
      }

      id = ViewIds.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ViewIds.image_view_banner;
      AppCompatImageView imageViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBanner == null) {
        break missingId;
      }

      id = ViewIds.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new CourseCardBinding8((ConstraintLayout) rootView, buttonViewMore, buttonViewPdf,
          cardView, imageViewBanner, ivPlay);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
