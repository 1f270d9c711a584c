/*
 * Declares the data-binding surface of the login tabs layout: its constraint layout, an included
 * sign-up terms binding, the tab strip, welcome text, logo image and view pager. The class is
 * abstract, and every static factory routes through ViewDataBinding, which inflates or binds the
 * layout by its id and returns the implementation the data binding library maps to that layout.
 * The non-deprecated forms use DataBindingUtil's default component, while the deprecated forms
 * take one explicitly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zendeno.coreapp.AppResources;
import com.google.android.material.tabs.TabLayout;

public abstract class LoginTabsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout loginConstraintLayout;

  @NonNull
  public final SignUpTermsBinding signUpTermsLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView welcomeText;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount sizes the superclass's table of observed fields; the view references are then
   * stored exactly as passed.
   */
  public LoginTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLogin, SignUpTermsBinding layoutSignUpTerms, TabLayout tabLayout,
      AppCompatTextView textViewWelcome, AppCompatImageView tvLogo, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginConstraintLayout = constraintLogin;
    this.signUpTermsLayout = layoutSignUpTerms;
    this.tabLayout = tabLayout;
    this.welcomeText = textViewWelcome;
    this.logoImage = tvLogo;
    this.viewPager = viewPager;
  }

  @NonNull
  public static LoginTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding the library maps to it;
    // attachToRoot decides whether the inflated tree is added to root.
    return ViewDataBinding.<LoginTabsBinding>inflateInternal(inflater, AppResources.LayoutIds.loginTabs, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoginTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with no container, so the root is neither attached nor given
    // layout params from a parent.
    return ViewDataBinding.<LoginTabsBinding>inflateInternal(inflater, AppResources.LayoutIds.loginTabs, null, false, component);
  }

  public static LoginTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginTabsBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the layout id, then narrows its generic result to
    // this type.
    return (LoginTabsBinding)bind(component, view, AppResources.LayoutIds.loginTabs);
  }
}
