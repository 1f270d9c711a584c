/*
 * Abstract data binding for a layout showing a progress bar and a message text inside a constraint
 * layout container. Every inflation and binding factory resolves to
 * ViewDataBinding.inflateInternal or bind with the progressMessage layout id. The overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The views are handed to the
 * constructor by the concrete subclass.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.AppResources;

public abstract class ProgressMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView messageText;

  /**
   * The fields are final and set once, so the same view objects stay in the binding for its whole
   * life.
   */
  public ProgressMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ProgressBar progressBar, AppCompatTextView textViewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.progressBar = progressBar;
    this.messageText = textViewMessage;
  }

  @NonNull
  public static ProgressMessageBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProgressMessageBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root, but the binding still wraps
    // the inflated layout, not root.
    return inflateViewWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgressMessageBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.progressMessage, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProgressMessageBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.progressMessage, null , false, component);
  }

  public static ProgressMessageBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressMessageBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast fails if view comes from a layout whose registered binding is not a
    // ProgressMessageBinding.
    return (ProgressMessageBinding)bind(component, view, AppResources.LayoutIds.progressMessage);
  }
}
