/*
 * Holds typed references to the views of the loading_detail layout: an included toolbar binding,
 * an included no-data binding, a main ConstraintLayout, a NestedScrollView, a ProgressBar and two
 * text views. Instances come from the inflate overloads, which load the layout, or from bind,
 * which wraps a view already inflated from it. The short overloads add
 * DataBindingUtil.getDefaultComponent() and delegate to the forms that take a component.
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

import com.zendeno.coreapp.AppResources;

public abstract class LoadingDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarHeaderBinding toolbar;

  @NonNull
  public final LayoutNoDataBinding noData;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView details;

  @NonNull
  public final AppCompatTextView loading;

  /**
   * The constructor only stores what it is handed. The two AppCompatTextViews are positional, so
   * txtDetails must come before txtLoading or the details and loading fields swap.
   */
  public LoadingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarHeaderBinding commonToolbar, LayoutNoDataBinding layoutNoData,
      ConstraintLayout mainConstraintLayout, NestedScrollView nestedScrollView,
      ProgressBar progressBar, AppCompatTextView txtDetails, AppCompatTextView txtLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = commonToolbar;
    this.noData = layoutNoData;
    this.mainLayout = mainConstraintLayout;
    this.nestedScroll = nestedScrollView;
    this.progressBar = progressBar;
    this.details = txtDetails;
    this.loading = txtLoading;
  }

  @NonNull
  public static LoadingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoadingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot unchanged to the four-argument form, adding only the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoadingDetailBinding>inflateInternal(inflater, AppResources.LayoutIds.loading_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LoadingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false, so this form always returns a detached tree.
    return ViewDataBinding.<LoadingDetailBinding>inflateInternal(inflater, AppResources.LayoutIds.loading_detail, null, false, component);
  }

  public static LoadingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the loading_detail id so the base class binds the view against that layout; the cast
    // narrows the returned base type.
    return (LoadingDetailBinding)bind(component, view, AppResources.LayoutIds.loading_detail);
  }
}
