/*
 * Holds typed references to the login screen's views, with the sign-up terms layout held as its
 * own binding, and offers static factories that inflate or bind that screen through the data
 * binding library. Overloads without a component add DataBindingUtil's default one and forward to
 * the component-taking overloads. Those pass AppResources.LayoutIds.login to ViewDataBinding. The
 * constructor only stores views and does no lookup.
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

import com.zendeno.coreapp.AppResources;
import com.google.android.material.button.MaterialButton;

public abstract class LoginBinding3 extends ViewDataBinding {
    @NonNull
    public final MaterialButton buttonHelp;
    @NonNull
    public final MaterialButton buttonLogin;
    @NonNull
    public final MaterialButton buttonRegister;
    @NonNull
    public final MaterialButton buttonUseApp;
    @NonNull
    public final ConstraintLayout constraintLogin;
    @NonNull
    public final SignUpTermsBinding layoutSignUpTerms;
    @NonNull
    public final AppCompatTextView textViewWelcome;
    @NonNull
    public final AppCompatImageView logo;

    /**
     * Each argument is stored by position, so a subclass must pass them in this order; the last
     * one, tvLogo, becomes the logo field.
     */
    public LoginBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton buttonHelp, MaterialButton buttonLogin, MaterialButton buttonRegister,
        MaterialButton buttonUseApp, ConstraintLayout constraintLogin,
        SignUpTermsBinding layoutSignUpTerms, AppCompatTextView textViewWelcome,
        AppCompatImageView tvLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonHelp = buttonHelp;
        this.buttonLogin = buttonLogin;
        this.buttonRegister = buttonRegister;
        this.buttonUseApp = buttonUseApp;
        this.constraintLogin = constraintLogin;
        this.layoutSignUpTerms = layoutSignUpTerms;
        this.textViewWelcome = textViewWelcome;
        this.logo = tvLogo;
    }

    /**
     * With attachToRoot true, root must be non-null because the inflated tree is added to it; with
     * false, root only provides layout parameters.
     */
    @NonNull
    public static LoginBinding3 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent; attaching the returned root is left to the caller.
     */
    @NonNull
    public static LoginBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LoginBinding3 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginBinding3 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Only the three-argument inflate reaches this overload; the one-argument inflate ends in
        // the overload below, which always inflates detached.
        return ViewDataBinding.<LoginBinding3>inflateInternal(inflater, AppResources.LayoutIds.login, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LoginBinding3 inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<LoginBinding3>inflateInternal(inflater, AppResources.LayoutIds.login, null, false, component);
    }

    @Deprecated
    public static LoginBinding3 bind(@NonNull View view, @Nullable Object component) {
        // The library returns a general ViewDataBinding, so the result is cast back. The view must
        // be the root of a tree inflated from the login layout.
        return (LoginBinding3)bind(component, view, AppResources.LayoutIds.login);
    }
}
