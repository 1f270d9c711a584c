/*
 * Gives typed access to the pdf_viewer views for data binding, with the header reached through a
 * nested AppBarHeaderBinding instead of plain views. Every factory converges on one of two
 * ViewDataBinding calls keyed by the pdf_viewer layout id: inflateInternal creates a new tree, and
 * bind wraps an existing one. The overloads that take no component supply
 * DataBindingUtil.getDefaultComponent(), and the fields are set only once, in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.AppResources;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holder for the pdf_viewer layout: a PDFView with a print button, a progress bar with its text,
 * and a AppBarHeaderBinding.
 */
public abstract class PdfViewerBinding2 extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton pdfPrint;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView textProgress;

  @NonNull
  public final AppBarHeaderBinding toolbarLayout;

  /**
   * The first three arguments initialise ViewDataBinding. The five views follow in field order and
   * are stored without checks.
   */
  public PdfViewerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton pdfPrint, PDFView pdfView, ProgressBar progressBar,
      AppCompatTextView textProgress, AppBarHeaderBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfPrint = pdfPrint;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
    this.textProgress = textProgress;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static PdfViewerBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Uses the component-taking overload with no parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PdfViewerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added under root; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdfViewerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PdfViewerBinding2>inflateInternal(inflater, AppResources.LayoutIds.pdf_viewer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PdfViewerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PdfViewerBinding2>inflateInternal(inflater, AppResources.LayoutIds.pdf_viewer, null, false, component);
  }

  public static PdfViewerBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdfViewerBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding that bind returns.
    return (PdfViewerBinding2)bind(component, view, AppResources.LayoutIds.pdf_viewer);
  }
}
