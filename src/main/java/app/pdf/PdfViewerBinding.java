/*
 * Declares the typed view references of the PDF viewer screen as a ViewDataBinding subclass. A
 * concrete binding finds the views in the inflated layout and hands them to the constructor, which
 * stores each one in a final field. Screens then reach views through these fields instead of
 * calling findViewById.
 */
package app.pdf;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.slider.Slider;

/**
 * Views of the PDF viewer layout, one field for each view that app.databinding.PdfViewBindingImpl
 * resolves, in the order its constructor passes them.
 */
public abstract class PdfViewerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView buttonBack;

  @NonNull
  public final MaterialButton buttonNextPage;

  @NonNull
  public final AppCompatImageView buttonHighlight;

  @NonNull
  public final MaterialButton buttonUpload;

  @NonNull
  public final MaterialButton buttonCheckedAnswer;

  @NonNull
  public final MaterialButton buttonYourAnswer;

  @NonNull
  public final MaterialButton buttonLoadPdf;

  @NonNull
  public final MaterialButton buttonPreviousPage;

  /**
   * Three ConstraintLayouts and one LinearLayoutCompat group the controls; rootView is a field of
   * its own, separate from the root View passed to super.
   */
  @NonNull
  public final ConstraintLayout layoutPageControls;

  @NonNull
  public final ConstraintLayout layoutBottomControls;

  @NonNull
  public final LinearLayoutCompat layoutAnswer;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton buttonMenu;

  @NonNull
  public final FloatingActionButton buttonShare;

  @NonNull
  public final FloatingActionButton buttonSave;

  @NonNull
  public final FloatingActionButton buttonDownload;

  /**
   * PDFView comes from the barteksc android-pdf-viewer library and renders the document pages.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A Material Slider, whose value is a float within its configured range.
   */
  @NonNull
  public final Slider sliderPage;

  @NonNull
  public final AppCompatTextView textViewCurrentPage;

  @NonNull
  public final AppCompatTextView textViewPageCount;

  @NonNull
  public final AppCompatTextView textViewProgress;

  @NonNull
  public final AppCompatTextView textViewAnswerStatus;

  /**
   * textViewHeaderText and toolbarLayout are separate fields; the toolbar is the
   * androidx.appcompat type.
   */
  @NonNull
  public final AppCompatTextView textViewHeaderText;

  @NonNull
  public final Toolbar toolbarLayout;

  /**
   * Typed as a plain View, so a view of any kind in the layout fits.
   */
  @NonNull
  public final View pdfDivider;

  /**
   * Arguments arrive in the same order as the fields; swapping two of the same type would still
   * compile but would bind the wrong view.
   */
  public PdfViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView buttonBack,
      MaterialButton buttonNextPage,
      AppCompatImageView buttonHighlight,
      MaterialButton buttonUpload,
      MaterialButton buttonCheckedAnswer,
      MaterialButton buttonYourAnswer,
      MaterialButton buttonLoadPdf,
      MaterialButton buttonPreviousPage,
      ConstraintLayout layoutPageControls,
      ConstraintLayout layoutBottomControls,
      LinearLayoutCompat layoutAnswer,
      ConstraintLayout rootView,
      FloatingActionButton buttonMenu,
      FloatingActionButton buttonShare,
      FloatingActionButton buttonSave,
      FloatingActionButton buttonDownload,
      PDFView pdfView,
      ProgressBar progressBar,
      Slider sliderPage,
      AppCompatTextView textViewCurrentPage,
      AppCompatTextView textViewPageCount,
      AppCompatTextView textViewProgress,
      AppCompatTextView textViewAnswerStatus,
      AppCompatTextView textViewHeaderText,
      Toolbar toolbarLayout,
      View pdfDivider) {
    // _bindingComponent, the root and the count of observed local fields go to ViewDataBinding,
    // which tracks the binding state with them.
    super(_bindingComponent, _root, _localFieldCount);
    // These are plain assignments only; no view is looked up or checked here.
    this.buttonBack = buttonBack;
    this.buttonNextPage = buttonNextPage;
    this.buttonHighlight = buttonHighlight;
    this.buttonUpload = buttonUpload;
    this.buttonCheckedAnswer = buttonCheckedAnswer;
    this.buttonYourAnswer = buttonYourAnswer;
    this.buttonLoadPdf = buttonLoadPdf;
    this.buttonPreviousPage = buttonPreviousPage;
    this.layoutPageControls = layoutPageControls;
    this.layoutBottomControls = layoutBottomControls;
    this.layoutAnswer = layoutAnswer;
    this.rootView = rootView;
    this.buttonMenu = buttonMenu;
    this.buttonShare = buttonShare;
    this.buttonSave = buttonSave;
    this.buttonDownload = buttonDownload;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
    this.sliderPage = sliderPage;
    this.textViewCurrentPage = textViewCurrentPage;
    this.textViewPageCount = textViewPageCount;
    this.textViewProgress = textViewProgress;
    this.textViewAnswerStatus = textViewAnswerStatus;
    this.textViewHeaderText = textViewHeaderText;
    this.toolbarLayout = toolbarLayout;
    this.pdfDivider = pdfDivider;
  }
}
