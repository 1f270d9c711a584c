/*
 * Declares the data-binding type for the change-password layout. It holds ten final view
 * references, among them a submit button, two password inputs with their wrapping layouts and a
 * nested binding for the included toolbar, and the constructor sets each one once. Instances come
 * only from the static factories, which pass R.layout.layoutChangePassword to ViewDataBinding so
 * the library builds the concrete binding. Each factory without a component argument hands
 * DataBindingUtil's default component to the deprecated overload that takes one explicitly.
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

import com.zendeno.coreapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ChangePasswordBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton buttonSubmit;

    /**
     * This is a nested binding for an included layout, not a view; reach the toolbar's own views
     * through its fields.
     */
    @NonNull
    public final AppBarHeaderBinding commonToolbar;

    @NonNull
    public final ConstraintLayout constraintLayoutMain;

    @NonNull
    public final AppCompatImageView ivLogo;

    @NonNull
    public final AppCompatTextView textChange;

    @NonNull
    public final AppCompatTextView textChangeLable;

    @NonNull
    public final TextInputEditText textInputConfirmPass;

    @NonNull
    public final TextInputEditText textInputNewPass;

    @NonNull
    public final TextInputLayout textLayoutConfirmPass;

    @NonNull
    public final TextInputLayout textLayoutNewPass;

    /**
     * The three leading parameters go straight to ViewDataBinding, and _localFieldCount is how
     * many observable fields the base class tracks. Two AppCompatTextView and two
     * TextInputEditText parameters sit next to each other, so swapping them still compiles but
     * wires the wrong views.
     */
    public ChangePasswordBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialButton buttonSubmit, AppBarHeaderBinding commonToolbar,
            ConstraintLayout constraintLayoutMain, AppCompatImageView ivLogo,
            AppCompatTextView textChange, AppCompatTextView textChangeLable,
            TextInputEditText textInputConfirmPass, TextInputEditText textInputNewPass,
            TextInputLayout textLayoutConfirmPass, TextInputLayout textLayoutNewPass) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSubmit = buttonSubmit;
        this.commonToolbar = commonToolbar;
        this.constraintLayoutMain = constraintLayoutMain;
        this.ivLogo = ivLogo;
        this.textChange = textChange;
        this.textChangeLable = textChangeLable;
        this.textInputConfirmPass = textInputConfirmPass;
        this.textInputNewPass = textInputNewPass;
        this.textLayoutConfirmPass = textLayoutConfirmPass;
        this.textLayoutNewPass = textLayoutNewPass;
    }

    /**
     * Binds a view already inflated from the change-password layout, using the app-wide default
     * component.
     */
    public static ChangePasswordBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChangePasswordBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding to build for this view, and the result is
        // cast to this abstract type.
        return (ChangePasswordBinding) ViewDataBinding.<ChangePasswordBinding>bind(bindingComponent, view, R.layout.layoutChangePassword);
    }

    @NonNull
    public static ChangePasswordBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup group, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to group; with false, group only
        // supplies layout parameters.
        return inflateView(inflater, group, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChangePasswordBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup group, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ChangePasswordBinding) ViewDataBinding.<ChangePasswordBinding>inflateInternal(inflater, R.layout.layoutChangePassword, group, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ChangePasswordBinding inflateView(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is unattached and its layout parameters are not
        // resolved against any container; the caller must add getRoot() to a view tree itself.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChangePasswordBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ChangePasswordBinding) ViewDataBinding.<ChangePasswordBinding>inflateInternal(inflater, R.layout.layoutChangePassword, null, false, bindingComponent);
    }
}
