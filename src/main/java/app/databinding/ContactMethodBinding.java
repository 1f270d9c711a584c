/*
 * Abstract data binding holder for the contact method layout, exposing its three buttons, the root
 * constraint layout and the email and phone inputs with their wrapping TextInputLayouts. The
 * static bind and inflate overloads fill in DataBindingUtil's default component when none is
 * given. All of them end in the base class's bind or inflateInternal with
 * AppResources.LayoutIds.contactMethod and cast the result to this type.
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

import com.zendeno.coreapp.AppResources;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ContactMethodBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final MaterialButton helpButton;

  @NonNull
  public final MaterialButton useAppButton;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout phoneLayout;

  /**
   * Arguments are assigned to the same-named fields in parameter order, so callers must pass both
   * edit texts before their TextInputLayout wrappers.
   */
  public ContactMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton continueButton, MaterialButton helpButton, MaterialButton useAppButton,
      ConstraintLayout mainConstraintLayout, TextInputEditText emailInput,
      TextInputEditText phoneInput, TextInputLayout emailLayout, TextInputLayout phoneLayout) {
    // _localFieldCount sizes the base class's listener slots for observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.helpButton = helpButton;
    this.useAppButton = useAppButton;
    this.mainConstraintLayout = mainConstraintLayout;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.emailLayout = emailLayout;
    this.phoneLayout = phoneLayout;
  }

  public static ContactMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactMethodBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the binding found for this view does not extend
    // ContactMethodBinding.
    return (ContactMethodBinding)bind(bindingComponent, view, AppResources.LayoutIds.contactMethod);
  }

  @NonNull
  public static ContactMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContactMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return (ContactMethodBinding)inflateInternal(inflater, AppResources.LayoutIds.contactMethod, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ContactMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ContactMethodBinding)inflateInternal(inflater, AppResources.LayoutIds.contactMethod, null, false, bindingComponent);
  }
}
