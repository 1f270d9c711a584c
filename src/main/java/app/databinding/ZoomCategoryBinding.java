/*
 * Keeps typed references to the views of the zoom class category layout: a refreshable list with
 * two progress bars, a message text and an included empty-state binding. Static factories inflate
 * that layout or bind an existing view. Both factory paths use the zoomClassCategory layout id,
 * through either ViewDataBinding.inflateInternal or ViewDataBinding.bind. The overloads that take
 * no component supply DataBindingUtil's default one.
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

public abstract class ZoomCategoryBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarMore;

  @NonNull
  public final RecyclerView recyclerZoomClassCategory;

  @NonNull
  public final AppCompatTextView textViewMessage;

  @NonNull
  public final SwipeRefreshLayout zoomSlotSwipe;

  /**
   * Arguments are positional, and the two ProgressBar parameters have the same type. Swapping them
   * would compile and silently exchange progressBar and progressBarMore.
   */
  public ZoomCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNoDataBinding layoutNoData, ConstraintLayout mainConstraintLayout,
      ProgressBar progressBar, ProgressBar progressBarMore,
      RecyclerView recyclerZoomClassCategory, AppCompatTextView textViewMessage,
      SwipeRefreshLayout zoomSlotSwipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoData = layoutNoData;
    this.mainConstraintLayout = mainConstraintLayout;
    this.progressBar = progressBar;
    this.progressBarMore = progressBarMore;
    this.recyclerZoomClassCategory = recyclerZoomClassCategory;
    this.textViewMessage = textViewMessage;
    this.zoomSlotSwipe = zoomSlotSwipe;
  }

  @Deprecated
  @NonNull
  public static ZoomCategoryBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflating with a null parent and attachToRoot false, which gives a root outside any
    // hierarchy.
    return inflateLayoutAttachedWithComponent(inflater, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ZoomCategoryBinding inflateLayoutAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Adds the inflated root to root when attachToRoot is true; otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<ZoomCategoryBinding>inflateInternal(inflater, com.zendeno.coreapp.AppResources.LayoutIds.zoomClassCategory, root, attachToRoot, component);
  }

  @NonNull
  public static ZoomCategoryBinding inflateLayoutAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one was registered.
    return inflateLayoutAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZoomCategoryBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZoomCategoryBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding the runtime builds for the zoomClassCategory layout id to this
    // abstract type.
    return (ZoomCategoryBinding)bind(component, view, com.zendeno.coreapp.AppResources.LayoutIds.zoomClassCategory);
  }

  public static ZoomCategoryBinding bindView(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
