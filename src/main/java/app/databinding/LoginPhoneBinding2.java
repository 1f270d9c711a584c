/*
 * Holds typed references to the views of the fragment_main_phone layout and provides static entry
 * points that create or look up such a binding. Each bind or inflate overload without a component
 * argument supplies DataBindingUtil.getDefaultComponent() and forwards to the overload that takes
 * one. Every path therefore ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * that layout id. The class is abstract: a concrete subclass looks up the views and passes them to
 * the constructor, which stores them in final fields.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginPhoneBinding2 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final MaterialButton buttonHelp;
    @NonNull
    public final MaterialButton buttonLogin;
    @NonNull
    public final MaterialButton buttonUseApp;
    @NonNull
    public final ConstraintLayout constraintPhone;
    /**
     * A nested binding for an included layout, not a View; the views inside that layout are
     * reached through this object.
     */
    @NonNull
    public final SignUpTermsBinding layoutSignUpTerms;
    @NonNull
    public final TextInputEditText textInputPhone;
    @NonNull
    public final TextInputLayout textLayoutPhone;
    @NonNull
    public final AppCompatTextView textMessage;
    @NonNull
    public final AppCompatTextView textViewWelcome;
    @NonNull
    public final AppCompatImageView tvLogo;

    /**
     * There are three MaterialButton parameters and two AppCompatTextView parameters, so swapping
     * same-typed arguments still compiles but fills the wrong fields; a subclass must keep this
     * exact order. _localFieldCount is handed to ViewDataBinding unchanged.
     */
    public LoginPhoneBinding2(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
            , com.google.android.material.button.MaterialButton buttonHelp, com.google.android.material.button.MaterialButton buttonLogin
            , com.google.android.material.button.MaterialButton buttonUseApp, androidx.constraintlayout.widget.ConstraintLayout constraintPhone
            , SignUpTermsBinding layoutSignUpTerms, com.google.android.material.textfield.TextInputEditText textInputPhone
            , com.google.android.material.textfield.TextInputLayout textLayoutPhone, androidx.appcompat.widget.AppCompatTextView textMessage
            , androidx.appcompat.widget.AppCompatTextView textViewWelcome, androidx.appcompat.widget.AppCompatImageView tvLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonHelp = buttonHelp;
        this.buttonLogin = buttonLogin;
        this.buttonUseApp = buttonUseApp;
        this.constraintPhone = constraintPhone;
        this.layoutSignUpTerms = layoutSignUpTerms;
        this.textInputPhone = textInputPhone;
        this.textLayoutPhone = textLayoutPhone;
        this.textMessage = textMessage;
        this.textViewWelcome = textViewWelcome;
        this.tvLogo = tvLogo;
    }

    /**
     * Only wraps a view that was already inflated; nothing is inflated here.
     */
    public static LoginPhoneBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginPhoneBinding2 bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_main_phone, because the library looks up a binding for
        // that layout id and the result is cast to this type.
        return (LoginPhoneBinding2) ViewDataBinding.bind(component, view, com.zendeno.coreapp.R.layout.fragment_main_phone);
    }

    @NonNull
    public static LoginPhoneBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a non-null root and attachToRoot false, root only supplies layout params for the
     * inflated view; with attachToRoot true, the inflated tree is added to root.
     */
    @NonNull
    public static LoginPhoneBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginPhoneBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (LoginPhoneBinding2) ViewDataBinding.inflateInternal(inflater, com.zendeno.coreapp.R.layout.fragment_main_phone, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LoginPhoneBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root view is detached and
        // gets no layout params from a container.
        return (LoginPhoneBinding2) ViewDataBinding.inflateInternal(inflater, com.zendeno.coreapp.R.layout.fragment_main_phone, null,
                false, component);
    }
}
