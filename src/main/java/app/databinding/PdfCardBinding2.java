/*
 * Finds the PDF card's view button, two icons, two constraint layouts and name text inside an
 * inflated card layout and keeps them as final fields. Both inflate overloads inflate the pdfCard
 * layout and pass the root to bind. bind looks up each child in a fixed order and either returns a
 * full binding or throws NullPointerException naming the first view it could not find.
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

public final class PdfCardBinding2 implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final MaterialButton buttonViewPdf;

  @NonNull
  public final AppCompatImageView ivPdf;

  @NonNull
  public final AppCompatImageView ivViewPdf;

  @NonNull
  public final ConstraintLayout layoutDetails;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final AppCompatTextView textViewName;

  public PdfCardBinding2(@NonNull CardView rootView, @NonNull MaterialButton buttonViewPdf,
      @NonNull AppCompatImageView ivPdf, @NonNull AppCompatImageView ivViewPdf,
      @NonNull ConstraintLayout layoutDetails, @NonNull ConstraintLayout mainConstraintLayout,
      @NonNull AppCompatTextView textViewName) {
    this.rootView = rootView;
    this.buttonViewPdf = buttonViewPdf;
    this.ivPdf = ivPdf;
    this.ivViewPdf = ivViewPdf;
    this.layoutDetails = layoutDetails;
    this.mainConstraintLayout = mainConstraintLayout;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfCardBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfCardBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens below. With
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(AppResources.LayoutIds.pdfCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfCardBinding2 bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break leaves the missing view's id behind for
    // the message after the block.
    missingId: {
      id = AppResources.ViewIds.buttonViewPdf;
      MaterialButton buttonViewPdf = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewPdf == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivPdf;
      AppCompatImageView ivPdf = ViewBindings.findChildViewById(rootView, id);
      if (ivPdf == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivViewPdf;
      AppCompatImageView ivViewPdf = ViewBindings.findChildViewById(rootView, id);
      if (ivViewPdf == null) {
        break missingId;
      }

      // The layoutDetails field is filled from the view whose id is layoutMain, not from an id of
      // the same name.
      id = AppResources.ViewIds.layoutMain;
      ConstraintLayout layoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }

      // In the same way, mainConstraintLayout comes from the view with id mainConstraint.
      id = AppResources.ViewIds.mainConstraint;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.textViewName;
      AppCompatTextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. The root must itself be a CardView, or the
      // cast throws ClassCastException.
      return new PdfCardBinding2((CardView) rootView, buttonViewPdf, ivPdf, ivViewPdf,
          layoutDetails, mainConstraintLayout, textViewName);
    }
    // For example, if ivPdf is absent, the checks stop after buttonViewPdf and ivPdf, and the
    // message ends with the resource name of the ivPdf id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
