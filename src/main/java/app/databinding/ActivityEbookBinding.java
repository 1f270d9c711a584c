/*
 * Abstract binding base for the activity_ebook layout, declaring no view fields, only static
 * factories. The short inflate and bind overloads fill in DataBindingUtil's default component and
 * forward to the deprecated ones. Those hand the layout id to ViewDataBinding, so the registered
 * mapper builds the concrete binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_ebook. EBookActivity reads no views through it; the mapper builds
 * IncludeBindingImpl for this layout.
 */
public abstract class ActivityEbookBinding extends ViewDataBinding {

  /**
   * The local field count is the number of observable fields the subclass tracks, passed through
   * unchanged.
   */
  public ActivityEbookBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityEbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEbookBinding>inflateInternal(inflater, com.zendeno.coreapp.R.layout.activity_ebook, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityEbookBinding>inflateInternal(inflater, com.zendeno.coreapp.R.layout.activity_ebook, null, false, component);
  }

  public static ActivityEbookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEbookBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the mapper's binding for this view and layout id, cast to this type.
    return (ActivityEbookBinding)bind(component, view, com.zendeno.coreapp.R.layout.activity_ebook);
  }
}
