/*
 * Wraps the pdf_page_loading layout, a FrameLayout root holding one progress bar, using view
 * binding rather than data binding. inflate always inflates without attaching, then adds the root
 * to the parent itself when asked. Both inflate paths end in bind, which looks up the progress bar
 * by id and fails fast if the layout lacks it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendeno.coreapp.AppResources;

public final class PdfPageLoadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar loadingProgress;

  public PdfPageLoadingBinding(@NonNull final FrameLayout rootView,
      @NonNull final ProgressBar pdfViewPageLoadingProgress) {
    this.rootView = rootView;
    this.loadingProgress = pdfViewPageLoadingProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfPageLoadingBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfPageLoadingBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attach false returns the inflated root itself rather than the parent, which
    // bind needs; a null parent with attachToParent true throws NullPointerException at addView.
    final View root = inflater.inflate(AppResources.LayoutIds.pdf_page_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfPageLoadingBinding bind(@NonNull final View rootView) {
    final int id = AppResources.ViewIds.pdf_view_page_loading_progress;
    final ProgressBar pdfViewPageLoadingProgress = ViewBindings.findChildViewById(rootView, id);
    if (pdfViewPageLoadingProgress == null) {
      // The resource name is looked up only for the error message, so the failure names the
      // missing view.
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    // Throws ClassCastException if the root view is not a FrameLayout.
    return new PdfPageLoadingBinding((FrameLayout) rootView, pdfViewPageLoadingProgress);
  }
}
