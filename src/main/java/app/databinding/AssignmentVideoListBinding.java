/*
 * Holds typed references to the views of the assignment video list layout and offers static
 * factories that either bind an existing view or inflate the layout. Each overload that takes no
 * binding component passes DataBindingUtil's default one, so every path ends in the base class's
 * bind or inflateInternal with AppResources.LayoutIds.assignmentVideoList. The result is cast to
 * this abstract type, so a concrete subclass is what is actually returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendeno.coreapp.AppResources;

public abstract class AssignmentVideoListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView videoList;

  @NonNull
  public final LayoutNoDataBinding noDataLayout;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppBarHeaderBinding toolbarLayout;

  /**
   * Parameters map onto fields with different names: assignmentVideoRcv becomes videoList,
   * layoutNoData becomes noDataLayout, swipeAssignment becomes swipeRefresh and
   * toolbarLayoutAssignment becomes toolbarLayout.
   */
  public AssignmentVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView assignmentVideoRcv, LayoutNoDataBinding layoutNoData,
      ConstraintLayout mainConstraintLayout, SwipeRefreshLayout swipeAssignment,
      AppBarHeaderBinding toolbarLayoutAssignment) {
    // _localFieldCount sizes the base class's tracking of observable fields for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.videoList = assignmentVideoRcv;
    this.noDataLayout = layoutNoData;
    this.mainConstraintLayout = mainConstraintLayout;
    this.swipeRefresh = swipeAssignment;
    this.toolbarLayout = toolbarLayoutAssignment;
  }

  public static AssignmentVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssignmentVideoListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the binding created for this layout id is not an
    // AssignmentVideoListBinding.
    return (AssignmentVideoListBinding)bind(bindingComponent, view, AppResources.LayoutIds.assignmentVideoList);
  }

  @NonNull
  public static AssignmentVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AssignmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AssignmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Without attachToRoot, root only supplies layout parameters for the inflated view.
    return (AssignmentVideoListBinding)inflateInternal(inflater, AppResources.LayoutIds.assignmentVideoList, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static AssignmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root and false attach leave the inflated view detached, with no parent layout
    // parameters applied.
    return (AssignmentVideoListBinding)inflateInternal(inflater, AppResources.LayoutIds.assignmentVideoList, null, false, bindingComponent);
  }
}
