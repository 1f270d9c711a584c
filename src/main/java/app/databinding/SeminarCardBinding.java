/*
 * Gives typed access to every view of the seminar card layout, whose root is a CardView: share and
 * slot-details buttons, category and slot-count text chips, a thumbnail, three nested constraint
 * layouts, a title and a plain View. Callers get an instance from inflate, which builds the layout
 * and forwards its root, or from bind on an existing root. bind looks up ten children by id in a
 * fixed order and either builds the binding from all of them or throws for the first one absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendeno.coreapp.AppResources;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public final class SeminarCardBinding implements ViewBinding {
  /**
   * The card itself; getRoot returns it, and bind obtains it by casting the view it was given.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final FloatingActionButton shareSeminarButton;

  @NonNull
  public final MaterialButton slotDetailsButton;

  @NonNull
  public final ConstraintLayout zoomClassCategoryLayout;

  @NonNull
  public final MaterialTextView categoryChip;

  @NonNull
  public final MaterialTextView totalSlotsChip;

  @NonNull
  public final AppCompatImageView thumbnailImage;

  @NonNull
  public final ConstraintLayout detailsLayout;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final View dividerView;

  /**
   * Parameter order matches the call in bind and each parameter is stored in the field at the same
   * position, so reordering one list without the other mismatches views of the same type, such as
   * the three ConstraintLayouts.
   */
  public SeminarCardBinding(@NonNull CardView rootView,
      @NonNull FloatingActionButton buttonShareSeminar,
      @NonNull MaterialButton buttonViewSlotDetails,
      @NonNull ConstraintLayout cardViewZoomClassCategory, @NonNull MaterialTextView chipCategory,
      @NonNull MaterialTextView chipTotalSlots, @NonNull AppCompatImageView ivThumbnail,
      @NonNull ConstraintLayout layoutDetails, @NonNull ConstraintLayout mainConstraintLayout,
      @NonNull AppCompatTextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.shareSeminarButton = buttonShareSeminar;
    this.slotDetailsButton = buttonViewSlotDetails;
    this.zoomClassCategoryLayout = cardViewZoomClassCategory;
    this.categoryChip = chipCategory;
    this.totalSlotsChip = chipTotalSlots;
    this.thumbnailImage = ivThumbnail;
    this.detailsLayout = layoutDetails;
    this.mainLayout = mainConstraintLayout;
    this.titleText = tvTitle;
    this.dividerView = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SeminarCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeminarCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params; attaching happens through addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(AppResources.LayoutIds.seminarCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeminarCardBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found
    int id;
    // Each break jumps past the return to the error path with id still set to the lookup that
    // failed; only a run with no break reaches the constructor.
    missingId: {
      id = AppResources.ViewIds.buttonShareSeminar;
      // The generic lookup casts to the local's type, so a view of another class at this id throws
      // ClassCastException rather than the missing-view error.
      FloatingActionButton buttonShareSeminar = ViewBindings.findChildViewById(rootView, id);
      if (buttonShareSeminar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.buttonViewSlotDetails;
      MaterialButton buttonViewSlotDetails = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewSlotDetails == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cardViewZoomClassCategory;
      ConstraintLayout cardViewZoomClassCategory = ViewBindings.findChildViewById(rootView, id);
      if (cardViewZoomClassCategory == null) {
        break missingId;
      }

      id = AppResources.ViewIds.chipCategory;
      MaterialTextView chipCategory = ViewBindings.findChildViewById(rootView, id);
      if (chipCategory == null) {
        break missingId;
      }

      id = AppResources.ViewIds.chipTotalSlots;
      MaterialTextView chipTotalSlots = ViewBindings.findChildViewById(rootView, id);
      if (chipTotalSlots == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivThumbnail;
      AppCompatImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = AppResources.ViewIds.layoutDetails;
      ConstraintLayout layoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.view;
      // A lookup typed as View accepts any widget at this id, so only its absence, never its
      // class, can fail here.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The CardView cast means a layout root of another type fails here after all children were
      // found.
      return new SeminarCardBinding((CardView) rootView, buttonShareSeminar, buttonViewSlotDetails,
          cardViewZoomClassCategory, chipCategory, chipTotalSlots, ivThumbnail, layoutDetails,
          mainConstraintLayout, tvTitle, view);
    }
    // Resolves the failing id to its resource name, so the exception identifies the view by name
    // rather than number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
