/*
 * Holds typed, final references to the views of the activity_home layout: an app bar, a toolbar, a
 * bottom navigation view, a FrameLayout, and several image, text and container views. It provides
 * static factories that inflate the layout or wrap a view already inflated from it. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads, which pass the activity_home layout id to ViewDataBinding. Being abstract, the class
 * gets its instances from a subclass that supplies every view through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView ivCategory;

  @NonNull
  public final AppCompatImageView logoIcon;

  @NonNull
  public final ConstraintLayout layoutCategory;

  @NonNull
  public final ConstraintLayout mainLogoLayout;

  @NonNull
  public final FrameLayout mainNavFragment;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView categoryText;

  /**
   * Each argument is stored by position, and several are renamed on the way (ivLogo to logoIcon,
   * navHost to mainNavFragment, navView to bottomNav, tvCategory to categoryText), so callers must
   * keep this exact order.
   */
  public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatImageView ivCategory, AppCompatImageView ivLogo,
      ConstraintLayout layoutCategory, ConstraintLayout layoutMainLogo,
      FrameLayout navHost, BottomNavigationView navView, Toolbar toolbar,
      AppCompatTextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBarLayout;
    this.ivCategory = ivCategory;
    this.logoIcon = ivLogo;
    this.layoutCategory = layoutCategory;
    this.mainLogoLayout = layoutMainLogo;
    this.mainNavFragment = navHost;
    this.bottomNav = navView;
    this.toolbar = toolbar;
    this.categoryText = tvCategory;
  }

  /**
   * Creates the layout without a parent and without attaching it, leaving placement of the root
   * view to the caller.
   */
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, com.zendeno.coreapp.R.layout.activity_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, com.zendeno.coreapp.R.layout.activity_home, null, false, component);
  }

  /**
   * Wraps an existing activity_home view instead of inflating one, using the default component.
   */
  public static MainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainActivityBinding)bind(component, view, com.zendeno.coreapp.R.layout.activity_home);
  }
}
