/*
 * View binding for a document card. bind searches the card for thirteen required children in a
 * fixed order and returns an instance holding them plus the card root, or throws naming the first
 * child not found. Both inflate overloads inflate the card layout without attaching, optionally
 * add it to the parent, and then run that bind. A layout missing any child therefore fails the
 * same way whether it is inflated or bound directly. The fields are final, so an instance always
 * refers to the views found at bind time.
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
import com.google.android.material.textview.MaterialTextView;

public final class ItemDocumentBinding implements ViewBinding {
  /**
   * The card is the root that getRoot returns, and it is not looked up as a child.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final MaterialButton buttonPdf;

  @NonNull
  public final MaterialTextView chipCategory;

  @NonNull
  public final MaterialTextView chipSubCategory;

  @NonNull
  public final ConstraintLayout freeLayout;

  @NonNull
  public final AppCompatImageView downloadedIcon;

  @NonNull
  public final AppCompatImageView freeIcon;

  @NonNull
  public final AppCompatImageView pdfIcon;

  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final AppCompatImageView viewPdfIcon;

  @NonNull
  public final ConstraintLayout detailsLayout;

  /**
   * Unlike ItemCategoryBinding's constraintMain, this layout is a child found by id, not the root.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView freeText;

  /**
   * Performs no checks. bind is what guarantees non-null views, so direct callers take on that
   * duty.
   */
  public ItemDocumentBinding(@NonNull CardView rootView, @NonNull MaterialButton buttonViewPdf,
      @NonNull MaterialTextView chipCategory, @NonNull MaterialTextView chipSubCategory,
      @NonNull ConstraintLayout freeLayout, @NonNull AppCompatImageView ivDownloaded,
      @NonNull AppCompatImageView ivFree, @NonNull AppCompatImageView ivPdf,
      @NonNull AppCompatImageView ivPlay, @NonNull AppCompatImageView ivViewPdf,
      @NonNull ConstraintLayout layoutDetails, @NonNull ConstraintLayout mainConstraintLayout,
      @NonNull AppCompatTextView textViewName, @NonNull AppCompatTextView txtFree) {
    this.rootView = rootView;
    this.buttonPdf = buttonViewPdf;
    this.chipCategory = chipCategory;
    this.chipSubCategory = chipSubCategory;
    this.freeLayout = freeLayout;
    this.downloadedIcon = ivDownloaded;
    this.freeIcon = ivFree;
    this.pdfIcon = ivPdf;
    this.playIcon = ivPlay;
    this.viewPdfIcon = ivViewPdf;
    this.detailsLayout = layoutDetails;
    this.mainLayout = mainConstraintLayout;
    this.nameText = textViewName;
    this.freeText = txtFree;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false, so the card is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it generate layout params, while false keeps the inflater from
    // attaching. Attaching happens below and requires a non-null parent.
    View root = inflater.inflate(AppResources.LayoutIds.item_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and id is set before each one, so the exception names the
    // earliest missing view. For example, if both the iv_play and txt_free ids are absent, only
    // iv_play is reported.
    missingId: {
      id = AppResources.ViewIds.button_view_pdf;
      MaterialButton buttonPdf = ViewBindings.findChildViewById(rootView, id);
      if (buttonPdf == null) {
        break missingId;
      }

      id = AppResources.ViewIds.chip_category;
      MaterialTextView chipCategory = ViewBindings.findChildViewById(rootView, id);
      if (chipCategory == null) {
        break missingId;
      }

      id = AppResources.ViewIds.chip_sub_category;
      MaterialTextView chipSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (chipSubCategory == null) {
        break missingId;
      }

      id = AppResources.ViewIds.free_layout;
      // Layouts are fetched with the same generic lookup. A view with this id but another type
      // fails on assignment with a ClassCastException.
      ConstraintLayout freeLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.iv_downloaded;
      AppCompatImageView downloadedIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadedIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.iv_free;
      AppCompatImageView freeIcon = ViewBindings.findChildViewById(rootView, id);
      if (freeIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.iv_pdf;
      AppCompatImageView pdfIcon = ViewBindings.findChildViewById(rootView, id);
      if (pdfIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.iv_play;
      AppCompatImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.iv_view_pdf;
      AppCompatImageView viewPdfIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewPdfIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.layout_details;
      ConstraintLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.main_constraint_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.text_view_name;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.txt_free;
      AppCompatTextView freeText = ViewBindings.findChildViewById(rootView, id);
      if (freeText == null) {
        break missingId;
      }

      // The root cast assumes the card layout. A different root type throws ClassCastException
      // even after all children were found.
      return new ItemDocumentBinding((CardView) rootView, buttonPdf, chipCategory, chipSubCategory,
          freeLayout, downloadedIcon, freeIcon, pdfIcon, playIcon, viewPdfIcon, detailsLayout,
          mainLayout, nameText, freeText);
    }
    // getResourceName throws if the id is not a known resource. Otherwise the message ends with
    // the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
