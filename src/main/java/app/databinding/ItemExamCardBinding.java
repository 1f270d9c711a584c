/*
 * Wraps a card layout's views in final fields. They can be built either by inflating the card
 * layout or by binding an already inflated view. bind looks up each required child by id in a
 * fixed order and builds the holder only when all six are found. Otherwise it throws, naming the
 * first missing id. Both inflate overloads end in bind, so the same checks apply on every path.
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
import com.google.android.material.textview.MaterialTextView;

public final class ItemExamCardBinding implements ViewBinding {
  /**
   * The card itself, returned by getRoot; bind casts the given root view to CardView.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final AppCompatImageView buttonViewPaper;

  @NonNull
  public final MaterialTextView chipTotalNotes;

  @NonNull
  public final ConstraintLayout constraintLayoutName;

  @NonNull
  public final AppCompatImageView ivExamImage;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final AppCompatTextView tvName;

  public ItemExamCardBinding(@NonNull CardView rootView, @NonNull AppCompatImageView buttonViewPaper,
      @NonNull MaterialTextView chipTotalNotes, @NonNull ConstraintLayout constraintLayoutName,
      @NonNull AppCompatImageView ivExamImage, @NonNull ConstraintLayout mainConstraintLayout,
      @NonNull AppCompatTextView tvName) {
    this.root = rootView;
    this.buttonViewPaper = buttonViewPaper;
    this.chipTotalNotes = chipTotalNotes;
    this.constraintLayoutName = constraintLayoutName;
    this.ivExamImage = ivExamImage;
    this.mainConstraintLayout = mainConstraintLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemExamCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the view is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the parent still supplies
    // layout params; attaching happens below. When attachToParent is true, parent must not be
    // null, or addView throws.
    View root = inflater.inflate(AppResources.LayoutIds.item_exam_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same required-view checks as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static ItemExamCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Only the id of the first missing view is reported; later lookups are skipped. If tv_name
    // alone is missing, the five earlier lookups succeed and the error names tv_name.
    missingId: {
      id = AppResources.ViewIds.button_view_paper;
      AppCompatImageView buttonViewPaper = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewPaper == null) {
        break missingId;
      }

      id = AppResources.ViewIds.chip_total_notes;
      MaterialTextView chipTotalNotes = ViewBindings.findChildViewById(rootView, id);
      if (chipTotalNotes == null) {
        break missingId;
      }

      id = AppResources.ViewIds.constraint_layout_name;
      ConstraintLayout constraintLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.iv_exam_image;
      AppCompatImageView ivExamImage = ViewBindings.findChildViewById(rootView, id);
      if (ivExamImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.main_constraint_layout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a CardView, even when all children were
      // found.
      return new ItemExamCardBinding((CardView) rootView, buttonViewPaper, chipTotalNotes,
          constraintLayoutName, ivExamImage, mainConstraintLayout, tvName);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by breaking out of the labelled block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
