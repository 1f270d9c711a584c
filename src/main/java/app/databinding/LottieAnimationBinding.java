/*
 * Binds the Lottie animation layout, whose single view is its LottieAnimationView root. inflate
 * inflates without attaching, adds the view to the parent when asked, and calls bind, which
 * null-checks and casts the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zendeno.coreapp.AppResources;

/**
 * ViewBinding for the Lottie animation layout.
 * <p>
 * The root LottieAnimationView is also the only bound view.
 */
public final class LottieAnimationBinding implements ViewBinding {
    @NonNull
    public final LottieAnimationView root;

    @NonNull
    public final LottieAnimationView animationView;

    public LottieAnimationBinding(@NonNull LottieAnimationView root, @NonNull LottieAnimationView animationView) {
        this.root = root;
        this.animationView = animationView;
    }

    @NonNull
    public static LottieAnimationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LottieAnimationBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        int layout = AppResources.LayoutIds.lottieAnimation;

        // attachToParent true with a null parent fails at addView below with NullPointerException.
        View rootView = inflater.inflate(layout, parent, false);

        if (attachToParent) {
            parent.addView(rootView);
        }

        return bind(rootView);
    }

    @NonNull
    public static LottieAnimationBinding bind(@NonNull View rootView) {
        // Casting null would succeed silently, so this check is what stops a binding with null
        // fields from being built.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A single cast object fills both fields, so root and animationView are always the same
        // instance. A root of another class throws ClassCastException here.
        LottieAnimationView lottieAnimationView = (LottieAnimationView) rootView;
        return new LottieAnimationBinding(lottieAnimationView, lottieAnimationView);
    }

    @NonNull
    @Override
    public LottieAnimationView getRoot() {
        return root;
    }
}
