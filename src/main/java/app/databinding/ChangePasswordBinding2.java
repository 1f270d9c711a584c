/*
 * Holds typed references to the views of the change-password layout and provides static factories
 * that inflate or bind that layout through the data binding library. The short inflate and bind
 * overloads add DataBindingUtil's default component and pass on to the component-taking overloads.
 * Those give ViewDataBinding the layout id AppResources.LayoutIds.changePassword so the library
 * can return the matching binding. The constructor does no view lookup; it only stores the views a
 * subclass hands it.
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

import com.airbnb.lottie.LottieAnimationView;
import com.zendeno.coreapp.AppResources;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ChangePasswordBinding2 extends ViewDataBinding {
    @NonNull
    public final MaterialButton buttonPassword;
    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final LottieAnimationView lottieAnimation;
    @NonNull
    public final TextInputEditText confirmPassInput;
    @NonNull
    public final TextInputEditText newPassInput;
    @NonNull
    public final TextInputEditText oldPassInput;
    @NonNull
    public final TextInputLayout confirmPassLayout;
    @NonNull
    public final TextInputLayout newPassLayout;
    @NonNull
    public final TextInputLayout oldPassLayout;
    @NonNull
    public final AppBarHeaderBinding toolbar;

    /**
     * Views are assigned purely by position, so a subclass must pass them in this exact order; the
     * fourth view argument, for example, becomes confirmPassInput. The toolbar arrives as its own
     * included binding rather than as a plain view.
     */
    public ChangePasswordBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton buttonPassword, ConstraintLayout constraintLayoutMain,
        LottieAnimationView lottieAnimation, TextInputEditText textInputConfirmPass,
        TextInputEditText textInputNewPass, TextInputEditText textInputOldPass,
        TextInputLayout textLayoutConfirmPass, TextInputLayout textLayoutNewPass,
        TextInputLayout textLayoutOldPass, AppBarHeaderBinding updatePassToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonPassword = buttonPassword;
        this.mainLayout = constraintLayoutMain;
        this.lottieAnimation = lottieAnimation;
        this.confirmPassInput = textInputConfirmPass;
        this.newPassInput = textInputNewPass;
        this.oldPassInput = textInputOldPass;
        this.confirmPassLayout = textLayoutConfirmPass;
        this.newPassLayout = textLayoutNewPass;
        this.oldPassLayout = textLayoutOldPass;
        this.toolbar = updatePassToolbar;
    }

    /**
     * When attachToRoot is true the inflated tree is added to root, so root must then be non-null;
     * when false, root only supplies layout parameters.
     */
    @NonNull
    public static ChangePasswordBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root view itself.
     */
    @NonNull
    public static ChangePasswordBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a tree inflated from the change-password layout.
     */
    public static ChangePasswordBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChangePasswordBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChangePasswordBinding2>inflateInternal(inflater, AppResources.LayoutIds.changePassword, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ChangePasswordBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ChangePasswordBinding2>inflateInternal(inflater, AppResources.LayoutIds.changePassword, null, false, component);
    }

    @Deprecated
    public static ChangePasswordBinding2 bind(@NonNull View view, @Nullable Object component) {
        // The library's bind returns the general ViewDataBinding type, so the result is cast back
        // to this class.
        return (ChangePasswordBinding2)bind(component, view, AppResources.LayoutIds.changePassword);
    }
}
