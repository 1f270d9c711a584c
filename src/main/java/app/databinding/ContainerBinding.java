/*
 * Gives typed access to the container layout of the PDF screen, either by binding an existing view
 * or by inflating the layout. Each entry point that takes no component passes DataBindingUtil's
 * default component and delegates to the library's bind or inflateInternal.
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
 * Abstract binding for R.layout.activity_assignment_show_pdf, exposing only the container ConstraintLayout.
 */
public abstract class ContainerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  public ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * The result is cast to ContainerBinding, so the view must come from
   * activity_assignment_show_pdf and that layout id must map to a subclass of this class.
   */
  public static ContainerBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContainerBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ContainerBinding)bind(component, view, R.layout.activity_assignment_show_pdf);
  }

  @NonNull
  public static ContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContainerBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies layout parameters.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContainerBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ContainerBinding)inflateInternal(inflater, R.layout.activity_assignment_show_pdf, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ContainerBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ContainerBinding)inflateInternal(inflater, R.layout.activity_assignment_show_pdf, null, false, component);
  }
}
