/*
 * Exposes the views of a list screen: a nested toolbar binding, a no-data binding, a RecyclerView,
 * a SwipeRefreshLayout, two progress bars and a message text. The class is abstract and never
 * built directly. inflateView and bindView ask ViewDataBinding for the binding of
 * AppResources.LayoutIds.listScreen and cast the result to this type. Overloads without a
 * component delegate with DataBindingUtil.getDefaultComponent().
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

public abstract class ListScreenBinding2 extends ViewDataBinding {
  @NonNull
  public final AppBarHeaderBinding toolbar;

  @NonNull
  public final LayoutNoDataBinding noDataLayout;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar moreProgressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView messageText;

  /**
   * Nested layouts arrive already wrapped as AppBarHeaderBinding and LayoutNoDataBinding, not as
   * raw views. The two ProgressBar parameters are told apart only by their position.
   */
  public ListScreenBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarHeaderBinding toolbar, LayoutNoDataBinding noDataLayout, ConstraintLayout mainLayout,
      ProgressBar progressBar, ProgressBar moreProgressBar, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh, AppCompatTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.noDataLayout = noDataLayout;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.moreProgressBar = moreProgressBar;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.messageText = messageText;
  }

  @NonNull
  public static ListScreenBinding2 inflateView(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload below, which inflates with no parent and does not
    // attach.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListScreenBinding2 inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListScreenBinding2>inflateInternal(inflater, AppResources.LayoutIds.listScreen, null, false, component);
  }

  @NonNull
  public static ListScreenBinding2 inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Like the one-argument form, this passes the default component on to the four-argument
    // overload. root may be null when attachToRoot is false.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListScreenBinding2 inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListScreenBinding2>inflateInternal(inflater, AppResources.LayoutIds.listScreen, root, attachToRoot, component);
  }

  public static ListScreenBinding2 bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListScreenBinding2 bindView(@NonNull View view, @Nullable Object component) {
    // The base-type result is cast without a check, so a binding of another class throws
    // ClassCastException here.
    return (ListScreenBinding2)bind(component, view, AppResources.LayoutIds.listScreen);
  }
}
