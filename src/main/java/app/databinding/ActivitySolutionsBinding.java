/*
 * Gives typed access to the solutions activity layout: a language button, a header
 * ConstraintLayout, a CoordinatorLayout, a Spinner and the solutions RecyclerView. Static
 * factories inflate that layout or bind a view already inflated from it. Every overload lacking a
 * component argument passes DataBindingUtil's default component to the overload that takes one. A
 * concrete subclass calls the constructor with the views it located, and the constructor stores
 * them in final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySolutionsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView buttonLanguage;

  @NonNull
  public final ConstraintLayout cardViewHeader;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final Spinner customSpinner;

  @NonNull
  public final RecyclerView recyclerViewSolutions;

  /**
   * Each view parameter goes to the field of the same name. A change to the layout's views means
   * changing this parameter list and any subclass call together.
   */
  public ActivitySolutionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView buttonLanguage, ConstraintLayout cardViewHeader,
      CoordinatorLayout coordinatorLayout, Spinner customSpinner, RecyclerView recyclerViewSolutions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLanguage = buttonLanguage;
    this.cardViewHeader = cardViewHeader;
    this.coordinatorLayout = coordinatorLayout;
    this.customSpinner = customSpinner;
    this.recyclerViewSolutions = recyclerViewSolutions;
  }

  @NonNull
  public static ActivitySolutionsBinding inflateFrom(@NonNull LayoutInflater inflater) {
    return inflateFrom(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass attachToRoot true to add the inflated tree to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivitySolutionsBinding inflateFrom(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateFrom(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySolutionsBinding inflateFrom(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySolutionsBinding>inflateInternal(inflater, com.zendeno.coreapp.AppResources.LayoutIds.activitySolutions, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySolutionsBinding inflateFrom(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false, so the result is
    // detached.
    return ViewDataBinding.<ActivitySolutionsBinding>inflateInternal(inflater, com.zendeno.coreapp.AppResources.LayoutIds.activitySolutions, null, false, component);
  }

  public static ActivitySolutionsBinding bindTo(@NonNull View view) {
    return bindTo(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySolutionsBinding bindTo(@NonNull View view, @Nullable Object component) {
    // view must be the root of a layout inflated from activitySolutions for the cast to succeed.
    return (ActivitySolutionsBinding)bind(component, view, com.zendeno.coreapp.AppResources.LayoutIds.activitySolutions);
  }
}
