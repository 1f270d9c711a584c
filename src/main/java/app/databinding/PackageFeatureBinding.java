/*
 * Exposes the views of the package_feature layout: two text views, a constraint layout, a card and
 * a recycler view for the package data. Instances come only from the static factories, since the
 * class is abstract. Each factory either inflates the layout or binds an existing view through
 * ViewDataBinding and casts the result to this type. The plain overloads fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads, which take the component explicitly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendeno.coreapp.AppResources;

public abstract class PackageFeatureBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView featureNameView;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatTextView packageTypeView;

  @NonNull
  public final RecyclerView packageDataList;

  @NonNull
  public final CardView featuresCard;

  /**
   * Called with views already looked up in the inflated tree; the references are fixed once
   * stored, so they keep pointing at those views for the binding's life.
   */
  public PackageFeatureBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppCompatTextView featureNameView,
      final ConstraintLayout mainLayout, final AppCompatTextView packageTypeView,
      final RecyclerView packageDataList, final CardView featuresCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.featureNameView = featureNameView;
    this.mainLayout = mainLayout;
    this.packageTypeView = packageTypeView;
    this.packageDataList = packageDataList;
    this.featuresCard = featuresCard;
  }

  @NonNull
  public static PackageFeatureBinding inflateView(@NonNull final LayoutInflater inflater) {
    return inflateViewWithComponentOnly(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PackageFeatureBinding inflateViewWithParent(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // attachToRoot is passed on unchanged; with a null root the view cannot be attached and the
    // inflater ignores the flag.
    return inflateViewWithComponent(inflater, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from package_feature, since that layout id is what selects the binding
   * class to build.
   */
  public static PackageFeatureBinding bindView(@NonNull final View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PackageFeatureBinding inflateViewWithComponent(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object component) {
    return (PackageFeatureBinding) ViewDataBinding.inflateInternal(inflater,
        AppResources.LayoutIds.package_feature, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PackageFeatureBinding inflateViewWithComponentOnly(
      @NonNull final LayoutInflater inflater, @Nullable final Object component) {
    // Behaves like inflateViewWithComponent with a null root and attachToRoot false, so the root
    // comes back detached.
    return (PackageFeatureBinding) ViewDataBinding.inflateInternal(inflater,
        AppResources.LayoutIds.package_feature, null, false, component);
  }

  @Deprecated
  public static PackageFeatureBinding bindViewWithComponent(@NonNull final View view,
      @Nullable final Object component) {
    return (PackageFeatureBinding) bind(component, view, AppResources.LayoutIds.package_feature);
  }
}
