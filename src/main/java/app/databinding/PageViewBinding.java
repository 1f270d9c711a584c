/*
 * Holds the two views of the page layout, a FrameLayout container and an ImageView, as a
 * data-binding base class. All bind and inflate factories pass AppResources.LayoutIds.pageView to
 * the library. The library creates the concrete subclass, which calls this constructor. Overloads
 * without a component use the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.AppResources;

public abstract class PageViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final ImageView pageView;

  /**
   * containerView and pageView are assigned in argument order, and _localFieldCount goes to the
   * base class for observable-field tracking.
   */
  public PageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerView, ImageView pageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
    this.pageView = pageView;
  }

  public static PageViewBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageViewBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // bind ties an already inflated view to this layout id, and the returned object is cast to
    // this abstract type.
    return (PageViewBinding)bind(bindingComponent, view, AppResources.LayoutIds.pageView);
  }

  @NonNull
  public static PageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PageViewBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithRootAndComponent(inflater, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageViewBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (PageViewBinding)inflateInternal(inflater, AppResources.LayoutIds.pageView, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PageViewBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and a false attach flag leave the root detached, with no layout params
    // supplied by a container.
    return (PageViewBinding)inflateInternal(inflater, AppResources.LayoutIds.pageView, null, false, bindingComponent);
  }
}
