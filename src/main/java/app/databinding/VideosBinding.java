/*
 * Gives typed access to the views of the videos layout: two included layouts (empty state and
 * package data), two progress bars, a RecyclerView, a message text and a swipe-refresh container.
 * It is abstract, so callers use the static bind and inflate overloads. Each reaches
 * ViewDataBinding with the videos layout id and casts the result, and those without a component
 * argument pass DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendeno.coreapp.AppResources;

public abstract class VideosBinding extends ViewDataBinding {
    @NonNull
    public final LayoutNoDataBinding layoutNoData;
    /**
     * An included layout kept as its own binding object, so its views are reached through it.
     */
    @NonNull
    public final SearchBuyNowBinding layoutPackageData;
    @NonNull
    public final ConstraintLayout mainConstraintLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ProgressBar progressBarMore;
    @NonNull
    public final RecyclerView recyclerViewVideos;
    @NonNull
    public final AppCompatTextView textMessage;
    @NonNull
    public final SwipeRefreshLayout videoSwipe;

    /**
     * Stores the located views as given, with textViewMessage kept as textMessage. Because the two
     * progress bars share a type, the compiler does not check their argument order.
     */
    public VideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutNoDataBinding layoutNoData, SearchBuyNowBinding layoutPackageData,
            ConstraintLayout mainConstraintLayout, ProgressBar progressBar,
            ProgressBar progressBarMore, RecyclerView recyclerViewVideos,
            AppCompatTextView textViewMessage, SwipeRefreshLayout videoSwipe) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNoData = layoutNoData;
        this.layoutPackageData = layoutPackageData;
        this.mainConstraintLayout = mainConstraintLayout;
        this.progressBar = progressBar;
        this.progressBarMore = progressBarMore;
        this.recyclerViewVideos = recyclerViewVideos;
        this.textMessage = textViewMessage;
        this.videoSwipe = videoSwipe;
    }

    public static VideosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideosBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding resolves the binding from the layout id, and the cast assumes the view
        // was inflated from videos.
        return (VideosBinding) bind(component, view, AppResources.LayoutIds.videos);
    }

    @NonNull
    public static VideosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root lends its layout parameters and becomes the parent only when attachToRoot is true.
        return (VideosBinding) ViewDataBinding.inflateInternal(inflater,
                AppResources.LayoutIds.videos, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static VideosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and false give a detached view for the caller to add itself.
        return (VideosBinding) ViewDataBinding.inflateInternal(inflater,
                AppResources.LayoutIds.videos, null, false, component);
    }
}
