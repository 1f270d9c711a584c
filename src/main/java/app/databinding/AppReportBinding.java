/*
 * Holds typed, final references to the views of the app_report_dialog layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. The inflate
 * overloads without a component argument, and the one-argument bind, fill in
 * DataBindingUtil.getDefaultComponent(). They then delegate to the deprecated overloads, which
 * pass the layout id to ViewDataBinding.inflateInternal or to the protected bind. The class is
 * abstract, so instances come from a subclass that supplies each view through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

public abstract class AppReportBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnResolvedSubmit;

  @NonNull
  public final MaterialButton btnUnResolvedSubmit;

  /**
   * noDataLayout and reportToolbar hold nested binding objects, not views; the views inside those
   * included sections are reached through their own fields.
   */
  @NonNull
  public final LayoutNoDataBinding noDataLayout;

  @NonNull
  public final LinearLayoutCompat submittedDataLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewAppReport;

  @NonNull
  public final SwipeRefreshLayout reportSwipe;

  @NonNull
  public final AppBarHeaderBinding reportToolbar;

  @NonNull
  public final AppCompatTextView textViewMessage;

  /**
   * Stores each view argument in its field by position, so callers must pass views in exactly this
   * parameter order; _localFieldCount goes to the superclass unchanged.
   */
  public AppReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonResolvedSubmit, MaterialButton buttonUnResolvedSubmit,
      LayoutNoDataBinding layoutNoData, LinearLayoutCompat layoutSubmittedData,
      ProgressBar progressBar, RecyclerView recyclerViewAppReport, SwipeRefreshLayout reportSwipe,
      AppBarHeaderBinding reportToolbar, AppCompatTextView textViewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResolvedSubmit = buttonResolvedSubmit;
    this.btnUnResolvedSubmit = buttonUnResolvedSubmit;
    this.noDataLayout = layoutNoData;
    this.submittedDataLayout = layoutSubmittedData;
    this.progressBar = progressBar;
    this.recyclerViewAppReport = recyclerViewAppReport;
    this.reportSwipe = reportSwipe;
    this.reportToolbar = reportToolbar;
    this.textViewMessage = textViewMessage;
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no parent until the
   * caller adds it.
   */
  @NonNull
  public static AppReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root the inflated root gets layout parameters generated from it, and
   * attachToRoot then decides whether it is also added to root.
   */
  @NonNull
  public static AppReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppReportBinding>inflateInternal(inflater, com.zendeno.coreapp.R.layout.app_report_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppReportBinding>inflateInternal(inflater, com.zendeno.coreapp.R.layout.app_report_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from app_report_dialog instead of inflating a new one.
   */
  public static AppReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppReportBinding)bind(component, view, com.zendeno.coreapp.R.layout.app_report_dialog);
  }
}
