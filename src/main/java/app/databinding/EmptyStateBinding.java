/*
 * Abstract data-binding holder for the empty_state layout: a ConstraintLayout container plus an
 * already-bound nested no-data binding. Each static bindView or inflate variant supplies
 * DataBindingUtil's default component when none is given. It then delegates to ViewDataBinding's
 * bind or inflateInternal with R.layout.empty_state and casts the result to this type.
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

public abstract class EmptyStateBinding extends ViewDataBinding {

@NonNull
public final ConstraintLayout containerLayout;

@NonNull
public final LayoutNoDataBinding noDataLayout;
  /**
   * Arguments are positional. The nested LayoutNoDataBinding is passed already bound, not as a raw view.
   */
  public EmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, LayoutNoDataBinding layoutNoData) {
    // _localFieldCount is passed to ViewDataBinding, which uses it to size the observable field
    // slots that the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = container;
    this.noDataLayout = layoutNoData;
  }

  public static EmptyStateBinding bindView(@NonNull View root) {
    // The default component is forwarded as is, even when none has been set.
    return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyStateBinding bindViewWithComponent(@NonNull View root,
      @Nullable Object component) {
    return (EmptyStateBinding)bind(component, root, R.layout.empty_state);
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyStateBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The attach flag goes straight to inflation, unlike the view-binding classes here, which
    // inflate detached and add the view themselves.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyStateBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EmptyStateBinding)inflateInternal(inflater, R.layout.empty_state, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EmptyStateBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container.
    return (EmptyStateBinding)inflateInternal(inflater, R.layout.empty_state, null, false, component);
  }
}
