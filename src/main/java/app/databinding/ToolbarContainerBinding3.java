/*
 * A data binding for R.layout.activity_generate_otpactivity that exposes an included toolbar as a
 * nested binding plus one ConstraintLayout container. The static inflate and bind overloads supply
 * DataBindingUtil's default component when none is given and hand the layout id to
 * ViewDataBinding.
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

import com.zendeno.coreapp.R;

/**
 * Binding for R.layout.activity_generate_otpactivity. It holds the included toolbar as a nested binding and a
 * ConstraintLayout container.
 */
public abstract class ToolbarContainerBinding3 extends ViewDataBinding {

  @NonNull
  public final AppBarHeaderBinding commonToolbar;

  @NonNull
  public final ConstraintLayout container;

  /**
   * The base constructor runs before the two fields are set; both fields are final, so they keep
   * the views passed here for the life of the binding.
   */
  public ToolbarContainerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarHeaderBinding commonToolbar, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
    this.container = container;
  }

  @NonNull
  public static ToolbarContainerBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and the default component, which stays null unless one was
    // registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarContainerBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarContainerBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with R.layout.activity_generate_otpactivity.
    return ViewDataBinding.<ToolbarContainerBinding3>inflateInternal(inflater, R.layout.activity_generate_otpactivity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToolbarContainerBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same layout id as the four-argument overload, with a null parent and no attach.
    return ViewDataBinding.<ToolbarContainerBinding3>inflateInternal(inflater, R.layout.activity_generate_otpactivity, null, false, component);
  }

  public static ToolbarContainerBinding3 bind(@NonNull View view) {
    // Uses the default component; the view passed must meet the rule stated in the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarContainerBinding3 bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of R.layout.activity_generate_otpactivity, or the result will not be this
    // binding type.
    return (ToolbarContainerBinding3)bind(component, view, R.layout.activity_generate_otpactivity);
  }
}
