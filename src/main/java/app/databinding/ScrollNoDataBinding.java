/*
 * Declares the typed views of the scroll_no_data layout: an included no-data layout, a scroll
 * view, a progress bar and two texts. The constructor copies the references it is given into final
 * fields. The static inflate and bind methods create or attach a concrete binding. The overloads
 * without a component use DataBindingUtil's default component and forward to the deprecated
 * overloads with the layout id fixed.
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

/**
 * Abstract; inflateInternal and bind supply a concrete binding for this layout.
 */
public abstract class ScrollNoDataBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView textMessage;

  /**
   * Parameter names differ from field names: mainConstraintLayout becomes mainLayout, nestedView
   * becomes scrollView and textViewMessage becomes textMessage. Arguments are matched by position.
   */
  public ScrollNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNoDataBinding layoutNoData, ConstraintLayout mainConstraintLayout, NestedScrollView nestedView,
      ProgressBar progressBar, AppCompatTextView textDescription, AppCompatTextView textViewMessage) {
    // The base class stores the component, root and field count before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoData = layoutNoData;
    this.mainLayout = mainConstraintLayout;
    this.scrollView = nestedView;
    this.progressBar = progressBar;
    this.textDescription = textDescription;
    this.textMessage = textViewMessage;
  }

  @NonNull
  public static ScrollNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScrollNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component, keeping the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScrollNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot unchanged to inflateInternal with the scroll_no_data layout
    // id; the cast narrows the generic result.
    return (ScrollNoDataBinding) ViewDataBinding.<ScrollNoDataBinding>inflateInternal(inflater, AppResources.LayoutIds.scroll_no_data, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ScrollNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned view stands alone.
    return (ScrollNoDataBinding) ViewDataBinding.<ScrollNoDataBinding>inflateInternal(inflater, AppResources.LayoutIds.scroll_no_data, null, false, component);
  }

  public static ScrollNoDataBinding bind(@NonNull View view) {
    // The view must be the root of a scroll_no_data layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScrollNoDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which binding class to create for the view.
    return (ScrollNoDataBinding)bind(component, view, AppResources.LayoutIds.scroll_no_data);
  }
}
