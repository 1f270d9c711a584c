/*
 * Abstract data binding for a list layout made of a RecyclerView, an included no-data layout and
 * the main constraint layout. Every static factory reduces to ViewDataBinding.inflateInternal or
 * bind with the taldaRiaList layout id. DataBindingUtil.getDefaultComponent() is passed when no
 * component is given. The subclass chosen by the library supplies the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zendeno.coreapp.AppResources;

public abstract class TaldaRiaListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A binding for the included no-data layout, so its own views are reached through this object.
   */
  @NonNull
  public final LayoutNoDataBinding noDataLayout;

  @NonNull
  public final ConstraintLayout mainLayout;

  public TaldaRiaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView taldaRiaSubCataRcv, LayoutNoDataBinding layoutNoData,
      ConstraintLayout mainConstraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = taldaRiaSubCataRcv;
    this.noDataLayout = layoutNoData;
    this.mainLayout = mainConstraintLayout;
  }

  @NonNull
  public static TaldaRiaListBinding inflateView(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is not attached
    // anywhere.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaldaRiaListBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaldaRiaListBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // A non-null root with attachToRoot false still lets the inflater take layout params from root
    // without adding the view to it.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.taldaRiaList, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TaldaRiaListBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.taldaRiaList, null , false, component);
  }

  public static TaldaRiaListBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as bindView, but with an explicit component, which may be null.
   */
  @Deprecated
  public static TaldaRiaListBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a taldaRiaList layout.
    return (TaldaRiaListBinding)bind(component, view, AppResources.LayoutIds.taldaRiaList);
  }
}
