/*
 * Declares the typed fields for the more-series screen and the static ways to obtain its binding.
 * The fields cover a list with swipe refresh, progress, a message text, and toolbar and no-data
 * includes. Inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_more_tesr_series, and bindView ends in ViewDataBinding.bind. Both use
 * DataBindingUtil's default component when none is given. The concrete subclass supplies the
 * mapped views to the constructor.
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

import com.zendeno.coreapp.R;

/**
 * Abstract holder for the views of R.layout.fragment_more_tesr_series. The toolbar and no-data parts are
 * bindings of included layouts.
 */
public abstract class MoreSeriesBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNoDataBinding noDataLayout;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView seriesList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppBarHeaderBinding toolbar;

  /**
   * Arguments are taken in this order and stored under new names. For example, recycleMoreSeries
   * is stored as seriesList and viewMoreToolbar as toolbar.
   */
  public MoreSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNoDataBinding layoutNoData, ConstraintLayout mainConstraintLayout, ProgressBar progressBar,
      RecyclerView recycleMoreSeries, SwipeRefreshLayout swipeMoreSeries, AppCompatTextView textViewMessage,
      AppBarHeaderBinding viewMoreToolbar) {
    super(_bindingComponent, _root, _localFieldCount)         ;
    this.noDataLayout = layoutNoData;
    this.mainLayout = mainConstraintLayout;
    this.progressBar = progressBar;
    this.seriesList = recycleMoreSeries;
    this.swipeRefresh = swipeMoreSeries;
    this.messageText = textViewMessage;
    this.toolbar = viewMoreToolbar;
  }

  @NonNull
  public static MoreSeriesBinding inflateView(@NonNull LayoutInflater inflater) {
    // Uses no parent, no attach and the default component.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MoreSeriesBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the view is added to root; the binding is returned either way.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoreSeriesBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoreSeriesBinding>inflateInternal(inflater, R.layout.fragment_more_tesr_series, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MoreSeriesBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with a null parent and attachToRoot false.
    return ViewDataBinding.<MoreSeriesBinding>inflateInternal(inflater, R.layout.fragment_more_tesr_series, null, false, component);
  }

  public static MoreSeriesBinding bindView(@NonNull View view) {
    // For a view already inflated from fragment_more_tesr_series.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoreSeriesBinding bindView(@NonNull View view, @Nullable Object component) {
    // bind returns the binding for the view and layout id; the cast narrows it to this type.
    return (MoreSeriesBinding)bind(component, view, R.layout.fragment_more_tesr_series);
  }
}
