/*
 * View-binding holder for a card layout whose root is a CardView holding two buttons, an image, a
 * text view and two constraint layouts. inflate builds the views and passes the root to bind,
 * which looks up the six required children by id one after another. The first child not found
 * makes bind throw with that id's resource name, so any binding it returns has all six child
 * fields set.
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

public final class PdfCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final MaterialButton deletePdfButton;

  @NonNull
  public final MaterialButton viewPdfButton;

  @NonNull
  public final AppCompatImageView pdfImage;

  @NonNull
  public final ConstraintLayout detailsLayout;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatTextView nameText;

  /**
   * Parameters are named after the layout's view ids while fields use shorter names, e.g.
   * buttonDeletePdf is stored as deletePdfButton and textViewName as nameText.
   */
  public PdfCardBinding(@NonNull CardView rootView, @NonNull MaterialButton buttonDeletePdf,
      @NonNull MaterialButton buttonViewPdf, @NonNull AppCompatImageView ivPdf,
      @NonNull ConstraintLayout layoutDetails, @NonNull ConstraintLayout mainConstraintLayout,
      @NonNull AppCompatTextView textViewName) {
    this.rootView = rootView;
    this.deletePdfButton = buttonDeletePdf;
    this.viewPdfButton = buttonViewPdf;
    this.pdfImage = ivPdf;
    this.detailsLayout = layoutDetails;
    this.mainLayout = mainConstraintLayout;
    this.nameText = textViewName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent, when given, only supplies layout params here; attachment is done by addView below,
    // which throws on a null parent if attachToParent is true.
    View root = inflater.inflate(AppResources.LayoutIds.pdfCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfCardBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id of the view
    // that was not found.
    int id;
    // The labelled block is a single failure exit: every null lookup breaks to the throw below
    // instead of repeating the error code.
    missingId: {
      id = AppResources.ViewIds.buttonDeletePdf;
      // findChildViewById searches below rootView; a view with this id but another class would
      // fail at this cast with ClassCastException.
      MaterialButton buttonDeletePdf = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonDeletePdf == null) {
        break missingId;
      }

      id = AppResources.ViewIds.buttonViewPdf;
      MaterialButton buttonViewPdf = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonViewPdf == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivPdf;
      AppCompatImageView ivPdf = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPdf == null) {
        break missingId;
      }

      id = AppResources.ViewIds.layoutDetails;
      ConstraintLayout layoutDetails = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.textViewName;
      AppCompatTextView textViewName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the root itself must be a CardView or
      // this cast throws.
      return new PdfCardBinding((CardView) rootView, buttonDeletePdf, buttonViewPdf, ivPdf,
          layoutDetails, mainConstraintLayout, textViewName);
    }
    // getResourceName turns the numeric id into its resource name for the message; e.g. if ivPdf
    // is absent, id still equals AppResources.ViewIds.ivPdf and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
