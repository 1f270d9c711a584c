/*
 * View binding for a PDF viewer layout: a FrameLayout root holding an included page-number layout,
 * a PinchZoomRecyclerView and a WebView. bind looks up each child by ID. The page-number view is
 * wrapped in its own PageNumberBinding, so this binding exposes a nested binding instead of a raw
 * view. Any absent ID ends in a NullPointerException that names it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendeno.coreapp.AppResources.LayoutIds;
import com.zendeno.coreapp.AppResources.ViewIds;
import com.zendeno.coreapp.util.pdfView.PinchZoomRecyclerView;

public final class PdfViewerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * Binding of the included page-number layout, built from the view found under
   * ViewIds.pageNumber.
   */
  @NonNull
  public final PageNumberBinding pageNumber;

  @NonNull
  public final PinchZoomRecyclerView recyclerView;

  @NonNull
  public final WebView webView;

  public PdfViewerBinding(@NonNull FrameLayout root, @NonNull PageNumberBinding pageNumber,
      @NonNull PinchZoomRecyclerView recyclerView, @NonNull WebView webView) {
    this.root = root;
    this.pageNumber = pageNumber;
    this.recyclerView = recyclerView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static PdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent for layout params, but the inflater never attaches
    // it. The root is added below only when requested, and parent must then be non-null.
    View root = inflater.inflate(LayoutIds.pdfViewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfViewerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.pageNumber;
      // Looked up as a plain View because it is the root of an included layout; PageNumberBinding
      // resolves its children.
      View pageNumber = ViewBindings.findChildViewById(rootView, id);
      if (pageNumber == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so a failure inside the included layout throws
      // from PageNumberBinding.bind before recyclerView or webView are checked.
      PageNumberBinding binding_pageNumber = PageNumberBinding.bind(pageNumber);

      id = ViewIds.recyclerView;
      PinchZoomRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a FrameLayout; otherwise this throws
      // a ClassCastException.
      return new PdfViewerBinding((FrameLayout) rootView, binding_pageNumber, recyclerView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
