/*
 * Abstract data-binding holder for a layout made of an image view and an included header layout,
 * reached as a nested AppBarHeaderBinding. A concrete subclass supplies the view instances through
 * the constructor. All inflate and bind overloads resolve to the same layout id, and those without
 * a component argument pass DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.AppResources;

public abstract class ImageToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageItem;

  @NonNull
  public final AppBarHeaderBinding imageToolbar;

  public ImageToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageItem, AppBarHeaderBinding imageToolbar) {
    // _localFieldCount goes straight to ViewDataBinding; the two view references are stored
    // exactly as passed, with no lookup here.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageItem = imageItem;
    this.imageToolbar = imageToolbar;
  }

  @NonNull
  public static ImageToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root, which then must not be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the imageToolbar layout and returns the binding the data-binding
    // framework creates for that layout id, typed as this class.
    return ViewDataBinding.<ImageToolbarBinding>inflateInternal(inflater, AppResources.LayoutIds.imageToolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ImageToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the root detached, with no layout params taken from a
    // container.
    return ViewDataBinding.<ImageToolbarBinding>inflateInternal(inflater, AppResources.LayoutIds.imageToolbar, null, false, component);
  }

  public static ImageToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind builds the binding for this layout id over a view that already holds that
    // layout, rather than inflating a new one.
    return (ImageToolbarBinding)bind(component, view, AppResources.LayoutIds.imageToolbar);
  }
}
