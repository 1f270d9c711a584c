/*
 * Binds or inflates the activity_free_pdf_course_subjectctivity layout and exposes its root
 * CoordinatorLayout as one final field. Every static factory ends in ViewDataBinding's bind or
 * inflateInternal with that one layout id. The variants without a component argument pass
 * DataBindingUtil's default component, and each factory casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.R;

public abstract class CoordinatorBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout container;

  /**
   * Passes the binding component, root and local field count straight to ViewDataBinding, then
   * stores container once; it is never reassigned.
   */
  public CoordinatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public static CoordinatorBinding bindView(@NonNull View view) {
    return CoordinatorBinding.bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoordinatorBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if bind returns a binding of any other type for this
    // view.
    return (CoordinatorBinding)bind(component, view, R.layout.activity_free_pdf_course_subjectctivity);
  }

  @NonNull
  public static CoordinatorBinding inflateView(@NonNull LayoutInflater inflater) {
    return CoordinatorBinding.inflateViewForComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CoordinatorBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return CoordinatorBinding.inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoordinatorBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CoordinatorBinding)inflateInternal(inflater, R.layout.activity_free_pdf_course_subjectctivity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CoordinatorBinding inflateViewForComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view whose layout params come from no
    // parent, so the caller must add it to a hierarchy itself.
    return (CoordinatorBinding)inflateInternal(inflater, R.layout.activity_free_pdf_course_subjectctivity, null, false, component);
  }
}
