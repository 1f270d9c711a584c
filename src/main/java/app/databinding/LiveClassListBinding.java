/*
 * Gives typed access to the views of the live class list layout: a swipe-to-refresh list with two
 * progress bars, a loading label and an included empty-state binding. A subclass passes the
 * located views to the constructor, which stores them once ViewDataBinding is initialised. Callers
 * create instances by inflating the liveClassList layout through the inflate helpers or by
 * wrapping an inflated view through bindView. The overloads without a component use
 * DataBindingUtil's default one.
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

public abstract class LiveClassListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarMore;

  @NonNull
  public final RecyclerView recyclerLiveClassList;

  @NonNull
  public final SwipeRefreshLayout swipeLiveClassList;

  @NonNull
  public final AppCompatTextView textViewLoading;

  /**
   * rcvLiveClassList is stored as recyclerLiveClassList. The two ProgressBar arguments share a
   * type, so only their position decides which becomes progressBar and which becomes
   * progressBarMore.
   */
  public LiveClassListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNoDataBinding layoutNoData, ConstraintLayout mainConstraintLayout,
      ProgressBar progressBar, ProgressBar progressBarMore, RecyclerView rcvLiveClassList,
      SwipeRefreshLayout swipeLiveClassList, AppCompatTextView textViewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoData = layoutNoData;
    this.mainConstraintLayout = mainConstraintLayout;
    this.progressBar = progressBar;
    this.progressBarMore = progressBarMore;
    this.recyclerLiveClassList = rcvLiveClassList;
    this.swipeLiveClassList = swipeLiveClassList;
    this.textViewLoading = textViewLoading;
  }

  @Deprecated
  @NonNull
  public static LiveClassListBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a root that is not yet in any view hierarchy.
    return inflateLayoutAttachedWithComponent(inflater, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LiveClassListBinding inflateLayoutAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LiveClassListBinding>inflateInternal(inflater, com.zendeno.coreapp.AppResources.LayoutIds.liveClassList, root, attachToRoot, component);
  }

  @NonNull
  public static LiveClassListBinding inflateLayoutAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app has set
    // one.
    return inflateLayoutAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveClassListBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveClassListBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from the liveClassList layout and casts the runtime's
    // binding to this abstract type.
    return (LiveClassListBinding)bind(component, view, com.zendeno.coreapp.AppResources.LayoutIds.liveClassList);
  }

  public static LiveClassListBinding bindView(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
