/*
 * Holds typed references to the downloads layout's views for data binding, with static factories
 * that build or wrap that layout. The class is abstract, so instances come from a subclass that
 * resolves the views and passes them to the constructor. Every inflate path ends in
 * ViewDataBinding.inflateInternal with AppResources.LayoutIds.downloads, and every bind path ends
 * in ViewDataBinding's bind with the same id. Overloads without a component use DataBindingUtil's
 * default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendeno.coreapp.AppResources;

public abstract class DownloadsBinding extends ViewDataBinding {

  /**
   * This is a nested binding for the included no-data layout rather than a view, so that layout's
   * own views are reached through it.
   */
  @NonNull
  public final LayoutNoDataBinding noDataLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mainConstraintLayout;

  @NonNull
  public final RecyclerView downloadVideosRecycler;

  @NonNull
  public final SwipeRefreshLayout downloadSwipeRefresh;

  public DownloadsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             LayoutNoDataBinding noDataLayout,
                             androidx.constraintlayout.widget.ConstraintLayout mainConstraintLayout,
                             RecyclerView downloadVideosRecycler,
                             SwipeRefreshLayout downloadSwipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataLayout = noDataLayout;
    this.mainConstraintLayout = mainConstraintLayout;
    this.downloadVideosRecycler = downloadVideosRecycler;
    this.downloadSwipeRefresh = downloadSwipeRefresh;
  }

  @NonNull
  public static DownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters for the inflated tree, and attachToRoot decides whether the
   * tree is also added to root.
   */
  @NonNull
  public static DownloadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return
        ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.downloads, root,
                                        attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching. The returned type is inferred from inflateInternal's
   * generic result.
   */
  @NonNull
  @Deprecated
  public static DownloadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return
        ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.downloads, null,
                                        false, component);
  }

  public static DownloadsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Narrows the general ViewDataBinding returned for the downloads layout id to DownloadsBinding.
   */
  @Deprecated
  public static DownloadsBinding bind(@NonNull View view, @Nullable Object component) {
    return
        (DownloadsBinding) bind(component, view, AppResources.LayoutIds.downloads);
  }
}
