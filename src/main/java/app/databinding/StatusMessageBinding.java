/*
 * Holds the container, progress bar and message text of the statusMessage layout on top of
 * ViewDataBinding. Static factories either bind an existing view or inflate the layout. The
 * non-deprecated ones pass DataBindingUtil's default component to a deprecated counterpart, which
 * calls the library with the fixed layout id and casts the result.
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

public abstract class StatusMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView messageView;

  /**
   * textViewMessage fills the field messageView; the other two parameters keep their names.
   */
  public StatusMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ProgressBar progressBar, AppCompatTextView textViewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.progressBar = progressBar;
    this.messageView = textViewMessage;
  }

  @Deprecated
  public static StatusMessageBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library builds a binding of this type for the statusMessage layout.
    return (StatusMessageBinding)bind(component, view, com.zendeno.coreapp.AppResources.LayoutIds.statusMessage);
  }

  public static StatusMessageBinding bindView(@NonNull View root) {
    return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatusMessageBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root receives no layout parameters from one.
    return (StatusMessageBinding)inflateInternal(inflater, com.zendeno.coreapp.AppResources.LayoutIds.statusMessage, null, false, component);
  }

  @NonNull
  public static StatusMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatusMessageBinding inflateWithRootComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, attachToRoot true adds the view to root; with false, root only
    // supplies layout parameters.
    return (StatusMessageBinding)inflateInternal(inflater, com.zendeno.coreapp.AppResources.LayoutIds.statusMessage, root, attachToRoot, component);
  }

  @NonNull
  public static StatusMessageBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
