/*
 * Exposes the views of the edit-profile layout as final fields: an image picker, name, email,
 * phone and city inputs, a modules dropdown, error texts, submit and verify buttons, and an
 * included toolbar binding. Instances come from the static inflate and bind factories, which hand
 * the editProfile layout id to ViewDataBinding so that it builds the concrete binding. The
 * constructor only stores what it is given. Overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EditProfileBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView pickImageButton;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final MaterialButton verifyButton;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final AppCompatTextView errorEmailText;

  @NonNull
  public final AppCompatImageView studentImage;

  @NonNull
  public final AppCompatImageView successImage;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AutoCompleteTextView modulesText;

  @NonNull
  public final TextInputEditText cityInput;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputLayout cityLayout;

  /**
   * Unlike the other input containers, the email container is a plain ConstraintLayout and not a
   * TextInputLayout, so setError and similar TextInputLayout calls cannot be made on it.
   */
  @NonNull
  public final ConstraintLayout emailLayout;

  @NonNull
  public final TextInputLayout modulesLayout;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputLayout phoneLayout;

  /**
   * The toolbar is the binding of an included layout, so its views are reached through this object
   * rather than as fields of this class.
   */
  @NonNull
  public final AppBarHeaderBinding toolbar;

  /**
   * Arguments are positional and stored under different names, for example errortextEmail becomes
   * errorEmailText and ivSuccess becomes successImage. Many arguments share a type, such as the
   * four TextInputEditText inputs, so swapping two of them still compiles but wires the wrong
   * views.
   */
  public EditProfileBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView buttonPickImage, MaterialButton buttonSubmit, MaterialButton buttonVerify,
      AppCompatTextView errortext, AppCompatTextView errortextEmail, AppCompatImageView imageStudent,
      AppCompatImageView ivSuccess, ConstraintLayout mainConstraintLayout,
      AutoCompleteTextView modulesTextView, TextInputEditText textInputCity,
      TextInputEditText textInputEmail, TextInputEditText textInputName,
      TextInputEditText textInputPhone, TextInputLayout textLayoutCity,
      ConstraintLayout textLayoutEmail, TextInputLayout textLayoutModules,
      TextInputLayout textLayoutName, TextInputLayout textLayoutPhone,
      AppBarHeaderBinding toolbarUpdateProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pickImageButton = buttonPickImage;
    this.submitButton = buttonSubmit;
    this.verifyButton = buttonVerify;
    this.errorText = errortext;
    this.errorEmailText = errortextEmail;
    this.studentImage = imageStudent;
    this.successImage = ivSuccess;
    this.mainLayout = mainConstraintLayout;
    this.modulesText = modulesTextView;
    this.cityInput = textInputCity;
    this.emailInput = textInputEmail;
    this.nameInput = textInputName;
    this.phoneInput = textInputPhone;
    this.cityLayout = textLayoutCity;
    this.emailLayout = textLayoutEmail;
    this.modulesLayout = textLayoutModules;
    this.nameLayout = textLayoutName;
    this.phoneLayout = textLayoutPhone;
    this.toolbar = toolbarUpdateProfile;
  }

  @NonNull
  public static EditProfileBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Goes through inflate(inflater, component), which inflates with no parent and without
    // attaching, so the caller must add the returned root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditProfileBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditProfileBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the editProfile layout and returns its binding cast to this type; a
    // non-null root supplies layout parameters even when attachToRoot is false.
    return ViewDataBinding.<EditProfileBinding2>inflateInternal(inflater, com.zendeno.coreapp.AppResources.LayoutIds.editProfile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EditProfileBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the inflated view gets no parent layout parameters until it is added to a
    // container.
    return ViewDataBinding.<EditProfileBinding2>inflateInternal(inflater, com.zendeno.coreapp.AppResources.LayoutIds.editProfile, null, false, component);
  }

  public static EditProfileBinding2 bind(@NonNull View view) {
    // The one-argument bind differs from the deprecated overload only in supplying the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditProfileBinding2 bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for this view and layout id, and the cast assumes
    // the view was inflated from the editProfile layout.
    return (EditProfileBinding2)bind(component, view, com.zendeno.coreapp.AppResources.LayoutIds.editProfile);
  }
}
