/*
 * Gives typed access to the ConstraintLayout of R.layout.activity_view_image through data binding.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and both
 * bind overloads end in ViewDataBinding.bind with the same id. The one-argument forms supply
 * DataBindingUtil's default component.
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
 * Abstract base bound to R.layout.activity_view_image; the inflate and bind methods return a concrete
 * subclass for that layout.
 */
public abstract class ContainerBinding6 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  public ContainerBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    // The container view is set once at construction and is final, so callers can read it as soon
    // as inflate or bind returns.
    this.container = container;
  }

  @NonNull
  public static ContainerBinding6 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContainerBinding6 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot false lets the inflater take layout parameters from root
    // without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContainerBinding6 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContainerBinding6>inflateInternal(inflater, R.layout.activity_view_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContainerBinding6 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false the view is inflated detached, so the caller must
    // add getRoot() to a parent itself.
    return ViewDataBinding.<ContainerBinding6>inflateInternal(inflater, R.layout.activity_view_image, null, false, component);
  }

  public static ContainerBinding6 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContainerBinding6 bind(@NonNull View view, @Nullable Object component) {
    return (ContainerBinding6)bind(component, view, R.layout.activity_view_image);
  }
}
