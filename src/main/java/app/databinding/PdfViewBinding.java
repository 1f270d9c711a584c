/*
 * Holds the views of a PDF-view screen: a card with an image, tap and detail text, a progress bar
 * with loading text, and included bindings for a no-data layout and for an app-bar header used as
 * the toolbar. The static inflate overloads all end in inflateInternal with the pdfView layout id,
 * and bind wraps a view already inflated from it. A subclass passes the views it finds to the
 * constructor, which keeps them in final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.AppResources;

public abstract class PdfViewBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatImageView jobImage;

    /**
     * This is an included-layout binding, so the no-data views are its fields rather than views
     * here.
     */
    @NonNull
    public final LayoutNoDataBinding layoutNoData;

    /**
     * Two ConstraintLayout fields exist, this one and mainConstraintLayout, so pick between them
     * by name, because their type is the same.
     */
    @NonNull
    public final ConstraintLayout layoutViewPdf;

    @NonNull
    public final ConstraintLayout mainConstraintLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView textTap;

    /**
     * toolbar is an AppBarHeaderBinding, not a Toolbar widget, so go through its fields to reach
     * the header views.
     */
    @NonNull
    public final AppBarHeaderBinding toolbar;

    @NonNull
    public final AppCompatTextView txtDetails;

    @NonNull
    public final AppCompatTextView txtLoading;

    /**
     * The base class uses _localFieldCount to size its tracking of observable fields. Each view is
     * stored under the field of the same name.
     */
    public PdfViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardView, AppCompatImageView jobImage, LayoutNoDataBinding layoutNoData,
        ConstraintLayout layoutViewPdf, ConstraintLayout mainConstraintLayout,
        ProgressBar progressBar, AppCompatTextView textTap, AppBarHeaderBinding toolbar,
        AppCompatTextView txtDetails, AppCompatTextView txtLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.jobImage = jobImage;
        this.layoutNoData = layoutNoData;
        this.layoutViewPdf = layoutViewPdf;
        this.mainConstraintLayout = mainConstraintLayout;
        this.progressBar = progressBar;
        this.textTap = textTap;
        this.toolbar = toolbar;
        this.txtDetails = txtDetails;
        this.txtLoading = txtLoading;
    }

    /**
     * Uses the default component, no parent and no attaching.
     */
    @NonNull
    public static PdfViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Giving a parent lets the inflater apply the layout's root layout params. attachToRoot also
     * adds the view to that parent.
     */
    @NonNull
    public static PdfViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PdfViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // This overload and the one below are where every inflate path reaches the pdfView layout
        // id.
        return ViewDataBinding.<PdfViewBinding>inflateInternal(inflater, AppResources.LayoutIds.pdfView, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PdfViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<PdfViewBinding>inflateInternal(inflater, AppResources.LayoutIds.pdfView, null, false, component);
    }

    /**
     * Wraps an existing view from the pdfView layout instead of inflating a new one.
     */
    public static PdfViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PdfViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding, so the result is cast here.
        return (PdfViewBinding)bind(component, view, AppResources.LayoutIds.pdfView);
    }
}
