/*
 * Declares the typed fields for a login form layout, with three text inputs and their input
 * layouts, plus two buttons and two ConstraintLayouts. It also provides the static factories that
 * produce a binding for that layout. Inflate overloads reduce to inflateLayoutWithComponent, which
 * calls ViewDataBinding.inflateInternal with the login layout id. Bind overloads reduce to
 * bindLayoutWithComponent and ViewDataBinding.bind. A concrete subclass supplies every view
 * through the constructor, which only stores them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginBinding2 extends ViewDataBinding {
    @NonNull
    public final MaterialButton buttonLogin;
    /**
     * This is a text view rather than a MaterialButton, so it offers only plain view click
     * handling.
     */
    @NonNull
    public final AppCompatTextView buttonReset;
    /**
     * container and mainConstraintLayout are two separate constructor arguments, so each comes
     * from its own slot in the subclass.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ConstraintLayout mainConstraintLayout;
    @NonNull
    public final TextInputEditText textInputEmail;
    @NonNull
    public final TextInputEditText textInputPassword;
    @NonNull
    public final TextInputEditText textInputPhone;
    @NonNull
    public final TextInputLayout textLayoutEmail;
    @NonNull
    public final TextInputLayout textLayoutPassword;
    @NonNull
    public final TextInputLayout textLayoutPhone;
    public LoginBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton buttonLogin, AppCompatTextView buttonReset, ConstraintLayout container,
        ConstraintLayout mainConstraintLayout, TextInputEditText textInputEmail,
        TextInputEditText textInputPassword, TextInputEditText textInputPhone,
        TextInputLayout textLayoutEmail, TextInputLayout textLayoutPassword,
        TextInputLayout textLayoutPhone) {
        // The superclass stores the component, the root and the observable field count before the
        // views are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLogin = buttonLogin;
        this.buttonReset = buttonReset;
        this.container = container;
        this.mainConstraintLayout = mainConstraintLayout;
        this.textInputEmail = textInputEmail;
        this.textInputPassword = textInputPassword;
        this.textInputPhone = textInputPhone;
        this.textLayoutEmail = textLayoutEmail;
        this.textLayoutPassword = textLayoutPassword;
        this.textLayoutPhone = textLayoutPhone;
    }
    @NonNull
    public static LoginBinding2 inflateLayout(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent, so the returned root view is unattached.
        return inflateLayoutNoRoot(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LoginBinding2 inflateLayoutNoRoot(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
        // A null root with attachToRoot false gives a detached view with no parent layout params.
        return inflateLayoutWithComponent(inflater, null, false, _bindingComponent);
    }
    @NonNull
    public static LoginBinding2 inflateLayoutWithRoot(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true, the inflated view is added to root, so root must then be
        // non-null.
        return inflateLayoutWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LoginBinding2 inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // inflateInternal creates whichever concrete binding class belongs to the login layout id.
        // The type argument only fixes the return type.
        return ViewDataBinding.<LoginBinding2>inflateInternal(inflater, com.zendeno.coreapp.AppResources.LayoutIds.loginForm, root, attachToRoot, _bindingComponent);
    }
    public static LoginBinding2 bindLayout(@NonNull View view) {
        // Uses the default component, like the inflate overload without a component argument.
        return bindLayoutWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoginBinding2 bindLayoutWithComponent(@NonNull View view,
        @Nullable Object _bindingComponent) {
        // The cast holds only for a view inflated from the login layout, because that layout id
        // determines which binding class bind returns.
        return (LoginBinding2)bind(_bindingComponent, view, com.zendeno.coreapp.AppResources.LayoutIds.loginForm);
    }
}
