/*
 * Keeps typed references to the views of the forgot-password layout and offers factories that bind
 * an inflated view or inflate that layout first. Every factory ends in ViewDataBinding's bind or
 * inflateInternal with the forgot_password resource and casts the result to this abstract type.
 * The overloads without a component add DataBindingUtil's default component and forward to the
 * deprecated overloads that take one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonForgot;

  /**
   * Declared as a CoordinatorLayout, so code that expects a ConstraintLayout here will not
   * compile.
   */
  @NonNull
  public final CoordinatorLayout constraintLayoutMain;

  /**
   * Binding of an included header layout, whose views are reached through it.
   */
  @NonNull
  public final AppBarHeaderBinding forgotToolbar;

  @NonNull
  public final TextInputEditText textInputEmail;

  @NonNull
  public final TextInputLayout textLayoutEmail;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvInfo;

  /**
   * Takes the views in field order, after the component, the root and the local field count that
   * go to ViewDataBinding.
   */
  public ForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonForgot, CoordinatorLayout constraintLayoutMain,
      AppBarHeaderBinding forgotToolbar, TextInputEditText textInputEmail,
      TextInputLayout textLayoutEmail, AppCompatTextView tvDescription, AppCompatTextView tvInfo) {
    // Must come first by Java rules, so the fields are assigned after the base binding is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonForgot = buttonForgot;
    this.constraintLayoutMain = constraintLayoutMain;
    this.forgotToolbar = forgotToolbar;
    this.textInputEmail = textInputEmail;
    this.textLayoutEmail = textLayoutEmail;
    this.tvDescription = tvDescription;
    this.tvInfo = tvInfo;
  }

  public static ForgotPasswordBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForgotPasswordBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the forgot_password layout.
    return (ForgotPasswordBinding)bind(component, view, com.zendeno.coreapp.AppResources.Layouts.forgot_password);
  }

  @NonNull
  public static ForgotPasswordBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ForgotPasswordBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForgotPasswordBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters; with
    // true, the view is attached to it.
    return (ForgotPasswordBinding)inflateInternal(inflater, com.zendeno.coreapp.AppResources.Layouts.forgot_password, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ForgotPasswordBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view gets no parent layout parameters until it is added
    // somewhere.
    return (ForgotPasswordBinding)inflateInternal(inflater, com.zendeno.coreapp.AppResources.Layouts.forgot_password, null, false, component);
  }
}
