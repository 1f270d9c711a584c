/*
 * Holds the views of the syllabus_card layout: a CardView root containing a second CardView, two
 * images, a button, two constraint layouts and two text views. inflate builds the tree and passes
 * it to bind. bind looks up each child by id and stops at the first one missing, throwing with
 * that id's resource name. On success it passes every view to the constructor, and callers read
 * them through the public final fields.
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

import com.zendeno.coreapp.R;
import com.google.android.material.button.MaterialButton;

public final class SyllabusCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final MaterialButton pdfButton;

  /**
   * Separate from rootView: it is found by id inside the root, so card_view_syllabus must belong
   * to a descendant and not to the root itself.
   */
  @NonNull
  public final CardView syllabusCard;

  @NonNull
  public final AppCompatImageView syllabusImage;

  @NonNull
  public final AppCompatImageView viewPdfImage;

  @NonNull
  public final ConstraintLayout detailsLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Parameter names follow the layout ids; for example, mainConstraintLayout becomes contentLayout
   * and layoutDetails becomes detailsLayout.
   */
  public SyllabusCardBinding(@NonNull CardView rootView, @NonNull MaterialButton buttonViewPdf,
      @NonNull CardView cardViewSyllabus, @NonNull AppCompatImageView ivSyllabus,
      @NonNull AppCompatImageView ivViewPdf, @NonNull ConstraintLayout layoutDetails,
      @NonNull ConstraintLayout mainConstraintLayout, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.pdfButton = buttonViewPdf;
    this.syllabusCard = cardViewSyllabus;
    this.syllabusImage = ivSyllabus;
    this.viewPdfImage = ivViewPdf;
    this.detailsLayout = layoutDetails;
    this.contentLayout = mainConstraintLayout;
    this.descriptionText = tvDescription;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SyllabusCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyllabusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the card; attaching happens below only
    // when asked.
    View root = inflater.inflate(R.layout.syllabus_card, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyllabusCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order shown. For example, if iv_view_pdf is missing, the first three
    // succeed, id holds R.id.iv_view_pdf, and the break skips straight to the throw.
    missingId: {
      id = R.id.button_view_pdf;
      MaterialButton pdfButton = ViewBindings.findChildViewById(rootView, id);
      if (pdfButton == null) {
        break missingId;
      }

      // findChildViewById walks the root's children and searches each subtree, so the root's own
      // id is never matched.
      id = R.id.card_view_syllabus;
      CardView syllabusCard = ViewBindings.findChildViewById(rootView, id);
      if (syllabusCard == null) {
        break missingId;
      }

      id = R.id.iv_syllabus;
      AppCompatImageView syllabusImage = ViewBindings.findChildViewById(rootView, id);
      if (syllabusImage == null) {
        break missingId;
      }

      id = R.id.iv_view_pdf;
      AppCompatImageView viewPdfImage = ViewBindings.findChildViewById(rootView, id);
      if (viewPdfImage == null) {
        break missingId;
      }

      id = R.id.layout_details;
      ConstraintLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      // The same id name is used in assignment_card, which is harmless because each lookup
      // searches only this card's tree.
      id = R.id.main_constraint_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Runs only after all eight lookups returned a view; the root cast requires the layout's
      // top-level view to be a CardView.
      return new SyllabusCardBinding((CardView) rootView, pdfButton, syllabusCard, syllabusImage,
          viewPdfImage, detailsLayout, contentLayout, descriptionText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used as the failure signal, so callers get no partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
