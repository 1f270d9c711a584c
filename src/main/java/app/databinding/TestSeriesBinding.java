/*
 * Abstract data-binding holder for a test series layout. It keeps a toolbar, a no-data area and a
 * package panel as bindings of included layouts, alongside the scroll, refresh, list, progress and
 * message views. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * LayoutIds.testSeries. Every bind overload ends in the library's static bind with the same layout
 * id, using DataBindingUtil.getDefaultComponent() when no component is supplied. The data binding
 * runtime supplies the concrete subclass, which passes the found views to the constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendeno.coreapp.AppResources.LayoutIds;

public abstract class TestSeriesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarHeaderBinding toolbar;

  @NonNull
  public final LayoutNoDataBinding noDataLayout;

  @NonNull
  public final SearchBuyNowBinding packageDataLayout;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView messageText;

  /**
   * _localFieldCount is handed to ViewDataBinding, which sizes its tracking of observed fields
   * from it.
   */
  public TestSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarHeaderBinding toolbar, LayoutNoDataBinding noDataLayout,
      SearchBuyNowBinding packageDataLayout, ConstraintLayout mainLayout,
      NestedScrollView scrollView, ProgressBar progressBar, SwipeRefreshLayout swipeRefresh,
      RecyclerView recyclerView, AppCompatTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.noDataLayout = noDataLayout;
    this.packageDataLayout = packageDataLayout;
    this.mainLayout = mainLayout;
    this.scrollView = scrollView;
    this.progressBar = progressBar;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
    this.messageText = messageText;
  }

  @NonNull
  public static TestSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TestSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding's concrete type depends on the layout id; the generic argument only
    // fixes the static type.
    return ViewDataBinding.<TestSeriesBinding>inflateInternal(inflater, LayoutIds.testSeries, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TestSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is returned without being attached.
    return ViewDataBinding.<TestSeriesBinding>inflateInternal(inflater, LayoutIds.testSeries, null, false, component);
  }

  public static TestSeriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestSeriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind resolves the binding for this view and layout id; the cast narrows it to
    // this holder type.
    return (TestSeriesBinding)bind(component, view, LayoutIds.testSeries);
  }
}
