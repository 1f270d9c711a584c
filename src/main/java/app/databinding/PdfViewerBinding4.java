/*
 * Holds the views of the pdf_viewer layout: three floating action buttons, a progress bar, a text
 * view and the binding of an included toolbar header. Static factories inflate or bind that layout
 * through the data binding runtime. Every inflateView overload ends in
 * ViewDataBinding.inflateInternal with the pdf_viewer id, and both bindView overloads end in
 * ViewDataBinding.bind. A missing component argument is filled with
 * DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class PdfViewerBinding4 extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton fabDownload;

    @NonNull
    public final FloatingActionButton fabPrint;

    @NonNull
    public final FloatingActionButton fabShare;

    /**
     * Holds the binding of the included header layout, so the header's views are reached through
     * this object rather than directly.
     */
    @NonNull
    public final AppBarHeaderBinding pdfToolbar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView textViewDownload;

    public PdfViewerBinding4(Object _bindingComponent, View _root, int _localFieldCount,
            FloatingActionButton fabDownload, FloatingActionButton fabPrint,
            FloatingActionButton fabShare, AppBarHeaderBinding pdfToolbar, ProgressBar progressBar,
            AppCompatTextView textViewDownload) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabDownload = fabDownload;
        this.fabPrint = fabPrint;
        this.fabShare = fabShare;
        this.pdfToolbar = pdfToolbar;
        this.progressBar = progressBar;
        this.textViewDownload = textViewDownload;
    }

    @NonNull
    public static PdfViewerBinding4 inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PdfViewerBinding4 inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root provides layout parameters, and the layout is added to it only when
        // attachToRoot is true.
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PdfViewerBinding4 inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.zendeno.coreapp.AppResources.LayoutIds.pdf_viewer, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PdfViewerBinding4 inflateView(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and without attaching; the one-argument overload also takes
        // this path.
        return ViewDataBinding.inflateInternal(inflater, com.zendeno.coreapp.AppResources.LayoutIds.pdf_viewer, null, false, component);
    }

    public static PdfViewerBinding4 bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PdfViewerBinding4 bindView(@NonNull View view,
            @Nullable Object component) {
        // The runtime picks the concrete class from the pdf_viewer id, and the result is cast to
        // this abstract type.
        return (PdfViewerBinding4)bind(component, view, com.zendeno.coreapp.AppResources.LayoutIds.pdf_viewer);
    }
}
