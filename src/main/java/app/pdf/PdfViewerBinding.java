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
 * Views of the PDF viewer layout, one field for each view id that app.databinding.PdfViewBindingImpl
 * resolves, in the order its constructor passes them.
 */
public abstract class PdfViewerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView toolbarImage;

  @NonNull
  public final MaterialButton nextPageButton;

  @NonNull
  public final AppCompatImageView toolbarActionImage;

  @NonNull
  public final MaterialButton toolbarActionButton;

  @NonNull
  public final AppCompatImageView sliderEndImage;

  @NonNull
  public final AppCompatImageView sliderStartImage;

  @NonNull
  public final MaterialButton reloadButton;

  @NonNull
  public final MaterialButton previousPageButton;

  @NonNull
  public final ConstraintLayout pageControlLayout;

  @NonNull
  public final ConstraintLayout fabLayout;

  @NonNull
  public final LinearLayoutCompat sliderLayout;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton mainFab;

  @NonNull
  public final FloatingActionButton secondOptionFab;

  @NonNull
  public final FloatingActionButton thirdOptionFab;

  @NonNull
  public final FloatingActionButton firstOptionFab;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Slider slider;

  @NonNull
  public final AppCompatTextView pageNumberText;

  @NonNull
  public final AppCompatTextView sliderValueText;

  @NonNull
  public final AppCompatTextView progressText;

  @NonNull
  public final AppCompatTextView sliderLabelText;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View pdfDivider;

  public PdfViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView toolbarImage,
      MaterialButton nextPageButton,
      AppCompatImageView toolbarActionImage,
      MaterialButton toolbarActionButton,
      AppCompatImageView sliderEndImage,
      AppCompatImageView sliderStartImage,
      MaterialButton reloadButton,
      MaterialButton previousPageButton,
      ConstraintLayout pageControlLayout,
      ConstraintLayout fabLayout,
      LinearLayoutCompat sliderLayout,
      ConstraintLayout rootView,
      FloatingActionButton mainFab,
      FloatingActionButton secondOptionFab,
      FloatingActionButton thirdOptionFab,
      FloatingActionButton firstOptionFab,
      PDFView pdfView,
      ProgressBar progressBar,
      Slider slider,
      AppCompatTextView pageNumberText,
      AppCompatTextView sliderValueText,
      AppCompatTextView progressText,
      AppCompatTextView sliderLabelText,
      AppCompatTextView toolbarTitle,
      Toolbar toolbar,
      View pdfDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarImage = toolbarImage;
    this.nextPageButton = nextPageButton;
    this.toolbarActionImage = toolbarActionImage;
    this.toolbarActionButton = toolbarActionButton;
    this.sliderEndImage = sliderEndImage;
    this.sliderStartImage = sliderStartImage;
    this.reloadButton = reloadButton;
    this.previousPageButton = previousPageButton;
    this.pageControlLayout = pageControlLayout;
    this.fabLayout = fabLayout;
    this.sliderLayout = sliderLayout;
    this.rootView = rootView;
    this.mainFab = mainFab;
    this.secondOptionFab = secondOptionFab;
    this.thirdOptionFab = thirdOptionFab;
    this.firstOptionFab = firstOptionFab;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
    this.slider = slider;
    this.pageNumberText = pageNumberText;
    this.sliderValueText = sliderValueText;
    this.progressText = progressText;
    this.sliderLabelText = sliderLabelText;
    this.toolbarTitle = toolbarTitle;
    this.toolbar = toolbar;
    this.pdfDivider = pdfDivider;
  }
}
