/*
 * Holds typed references to the views of the fragment_register layout: six TextInputEditText
 * fields, seven TextInputLayout views, an AutoCompleteTextView, a plain TextView, a button, an
 * image, a title text and a nested binding for an included layout. Static bind and inflate
 * overloads that omit the component supply DataBindingUtil.getDefaultComponent() and forward.
 * Every path therefore reaches ViewDataBinding.bind or ViewDataBinding.inflateInternal with that
 * layout id and casts the result to this abstract type. The constructor only stores views that a
 * concrete subclass has already looked up.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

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

public abstract class RegisterBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton buttonRegister;
    @NonNull
    public final ConstraintLayout constraintMain;
    @NonNull
    public final TextView errortext;
    /**
     * A nested binding rather than a View; the views of the included layout are reached through
     * this object.
     */
    @NonNull
    public final SignUpTermsBinding layoutSignUpTerms;
    @NonNull
    public final AutoCompleteTextView modulesTextView;
    @NonNull
    public final TextInputEditText textInputCity;
    @NonNull
    public final TextInputEditText textInputEmail;
    @NonNull
    public final TextInputEditText textInputName;
    @NonNull
    public final TextInputEditText textInputPassword;
    @NonNull
    public final TextInputEditText textInputPhone;
    @NonNull
    public final TextInputEditText textInputSchool;
    @NonNull
    public final TextInputLayout textLayoutCity;
    @NonNull
    public final TextInputLayout textLayoutEmail;
    @NonNull
    public final TextInputLayout textLayoutModules;
    @NonNull
    public final TextInputLayout textLayoutName;
    @NonNull
    public final TextInputLayout textLayoutPassword;
    @NonNull
    public final TextInputLayout textLayoutPhone;
    @NonNull
    public final TextInputLayout textLayoutSchool;
    @NonNull
    public final AppCompatTextView textViewWelcome;
    @NonNull
    public final AppCompatImageView tvLogo;

    /**
     * Within each type, the parameters follow the alphabetical order of their field names, for
     * example City, Email, Name, Password, Phone, School for the TextInputEditText fields.
     * Same-typed arguments can be swapped without a compile error, so a subclass must keep this
     * exact order.
     */
    public RegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonRegister,
            ConstraintLayout constraintMain, TextView errortext, SignUpTermsBinding layoutSignUpTerms,
            AutoCompleteTextView modulesTextView, TextInputEditText textInputCity, TextInputEditText textInputEmail,
            TextInputEditText textInputName, TextInputEditText textInputPassword, TextInputEditText textInputPhone,
            TextInputEditText textInputSchool, TextInputLayout textLayoutCity, TextInputLayout textLayoutEmail,
            TextInputLayout textLayoutModules, TextInputLayout textLayoutName, TextInputLayout textLayoutPassword,
            TextInputLayout textLayoutPhone, TextInputLayout textLayoutSchool, AppCompatTextView textViewWelcome,
            AppCompatImageView tvLogo) {
        // Each final field below is assigned exactly once, which ties this binding to the views of
        // a single inflation.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonRegister = buttonRegister;
        this.constraintMain = constraintMain;
        this.errortext = errortext;
        this.layoutSignUpTerms = layoutSignUpTerms;
        this.modulesTextView = modulesTextView;
        this.textInputCity = textInputCity;
        this.textInputEmail = textInputEmail;
        this.textInputName = textInputName;
        this.textInputPassword = textInputPassword;
        this.textInputPhone = textInputPhone;
        this.textInputSchool = textInputSchool;
        this.textLayoutCity = textLayoutCity;
        this.textLayoutEmail = textLayoutEmail;
        this.textLayoutModules = textLayoutModules;
        this.textLayoutName = textLayoutName;
        this.textLayoutPassword = textLayoutPassword;
        this.textLayoutPhone = textLayoutPhone;
        this.textLayoutSchool = textLayoutSchool;
        this.textViewWelcome = textViewWelcome;
        this.tvLogo = tvLogo;
    }

    // This method is used to bind the RegisterBinding object to the provided view using the default data binding component.
    public static RegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    // This method is used to bind the RegisterBinding object to the provided view.
    @Deprecated
    public static RegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_register, because the library looks up the binding for
        // that layout id and the result is cast to this type.
        return (RegisterBinding) ViewDataBinding.bind(component, view, com.zendeno.coreapp.R.layout.fragment_register);
    }

    // This method is used to inflate the RegisterBinding layout with default data binding components.
    @NonNull
    public static RegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Reaches the two-argument overload at the end of the class, which uses a null parent and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a non-null root and attachToRoot false, root only supplies layout params; with
     * attachToRoot true, the inflated tree is added to root.
     */
    @NonNull
    public static RegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All inflation ends here or in the overload below, and both repeat the layout id used by
     * bind; a change of layout resource must update all three places.
     */
    @Deprecated
    @NonNull
    public static RegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (RegisterBinding) ViewDataBinding.inflateInternal(inflater, com.zendeno.coreapp.R.layout.fragment_register, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The returned root is detached and gets no layout params from a parent.
        return (RegisterBinding) ViewDataBinding.inflateInternal(inflater, com.zendeno.coreapp.R.layout.fragment_register, null,
                false, component);
    }
}
