/*
 * Data-binding holder for page_details. It exposes a scrollable details area with an image, a
 * progress bar with loading text, and two nested bindings, AppBarHeaderBinding and
 * LayoutNoDataBinding. The inflate overloads create the view tree through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing tree through
 * ViewDataBinding.bind, all with the page_details layout id. Calls that give no component default
 * to DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.AppResources;

public abstract class PageDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarHeaderBinding commonToolbar;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ConstraintLayout layoutImage;

  /**
   * A nested binding, so its views are reached through noData's own fields rather than as direct
   * fields here.
   */
  @NonNull
  public final LayoutNoDataBinding noData;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView details;

  @NonNull
  public final AppCompatTextView loading;

  /**
   * Two parameters differ from their fields: toolbar goes to commonToolbar and progress to
   * progressBar, while the rest map by name. Nothing is null-checked.
   */
  public PageDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarHeaderBinding toolbar, AppCompatImageView image, ConstraintLayout layoutImage,
      LayoutNoDataBinding noData, ConstraintLayout mainLayout, NestedScrollView scrollView,
      ProgressBar progress, AppCompatTextView details, AppCompatTextView loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = toolbar;
    this.image = image;
    this.layoutImage = layoutImage;
    this.noData = noData;
    this.mainLayout = mainLayout;
    this.scrollView = scrollView;
    this.progressBar = progress;
    this.details = details;
    this.loading = loading;
  }

  @NonNull
  public static PageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added under root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageDetailsBinding>inflateInternal(inflater, AppResources.LayoutIds.page_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached to any parent, so the caller adds the root itself.
    return ViewDataBinding.<PageDetailsBinding>inflateInternal(inflater, AppResources.LayoutIds.page_details, null, false, component);
  }

  public static PageDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this class.
    return (PageDetailsBinding)bind(component, view, AppResources.LayoutIds.page_details);
  }
}
