/*
 * Keeps typed references to the views of the test_list layout and supplies factories that bind an
 * inflated view or inflate that layout first. Each factory ends in ViewDataBinding's bind or
 * inflateInternal with the test_list resource and casts the result to this abstract type. The
 * overloads without a component add DataBindingUtil's default component and forward to the
 * deprecated overloads that take one. Two of the references are nested bindings of included
 * layouts, the header and the empty-state block.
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

public abstract class TestListBinding2 extends ViewDataBinding {
  /**
   * Binding of an included header layout; its views are reached through this object.
   */
  @NonNull
  public final AppBarHeaderBinding commonToolbar;

  /**
   * Binding of an included empty-state layout rather than a single view.
   */
  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewTestList;

  @NonNull
  public final SwipeRefreshLayout swipeTestSeriesPurchased;

  @NonNull
  public final AppCompatTextView textViewLoading;

  /**
   * Parameters are positional and follow the field order after the component, the root and the
   * observed local field count.
   */
  public TestListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarHeaderBinding commonToolbar, LayoutNoDataBinding layoutNoData,
      ConstraintLayout mainConstraintLayout, ProgressBar progressBar,
      RecyclerView recyclerViewTestList, SwipeRefreshLayout swipeTestSeriesPurchased,
      AppCompatTextView textViewLoading) {
    // Java requires this call first, so the base binding exists before any view reference is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
    this.layoutNoData = layoutNoData;
    this.mainConstraintLayout = mainConstraintLayout;
    this.progressBar = progressBar;
    this.recyclerViewTestList = recyclerViewTestList;
    this.swipeTestSeriesPurchased = swipeTestSeriesPurchased;
    this.textViewLoading = textViewLoading;
  }

  public static TestListBinding2 bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestListBinding2 bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from the test_list layout.
    return (TestListBinding2)bind(component, view, com.zendeno.coreapp.AppResources.Layouts.test_list);
  }

  @NonNull
  public static TestListBinding2 inflateView(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, via the component overload.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TestListBinding2 inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TestListBinding2 inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only provides layout parameters; with true, the view
    // is attached to it.
    return (TestListBinding2)inflateInternal(inflater, com.zendeno.coreapp.AppResources.Layouts.test_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TestListBinding2 inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated view is left detached, with no parent layout parameters.
    return (TestListBinding2)inflateInternal(inflater, com.zendeno.coreapp.AppResources.Layouts.test_list, null, false, component);
  }
}
