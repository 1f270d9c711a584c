/*
 * Gives a data binding over R.layout.activity_bundle_details with a tab strip, a ViewPager2, a
 * progress bar, a message text and a ConstraintLayout container. The short inflate and bind
 * overloads pull DataBindingUtil's default component and forward to the deprecated overloads that
 * take a component. Those pass the layout id to ViewDataBinding.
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
import androidx.viewpager2.widget.ViewPager2;

import com.zendeno.coreapp.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of R.layout.activity_bundle_details. The included layouts toolbarLayout and layoutNoData
 * are kept as nested bindings. Obtain instances only through inflate or bind.
 */
public abstract class TabbedPagerBinding2 extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * tabLayout and viewPager are separate views here; nothing in this binding links the tabs to the
   * pages.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView textViewMessage;

  @NonNull
  public final AppBarHeaderBinding toolbarLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the seven view arguments in order after the base class has recorded the component, the
   * root and the observed field count.
   */
  public TabbedPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, LayoutNoDataBinding layoutNoData, ProgressBar progressBar,
      TabLayout tabLayout, AppCompatTextView textViewMessage, AppBarHeaderBinding toolbarLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.layoutNoData = layoutNoData;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.textViewMessage = textViewMessage;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static TabbedPagerBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which may be null, and no parent, so the new root has no layout
    // params until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabbedPagerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabbedPagerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one call. The view joins root only when attachToRoot is true, while a
    // non-null root still supplies layout params.
    return ViewDataBinding.<TabbedPagerBinding2>inflateInternal(inflater, R.layout.activity_bundle_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TabbedPagerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TabbedPagerBinding2>inflateInternal(inflater, R.layout.activity_bundle_details, null, false, component);
  }

  public static TabbedPagerBinding2 bind(@NonNull View view) {
    // Binding an existing view goes through the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabbedPagerBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of R.layout.activity_bundle_details. The cast assumes bind returns a binding
    // for that layout.
    return (TabbedPagerBinding2)bind(component, view, R.layout.activity_bundle_details);
  }
}
