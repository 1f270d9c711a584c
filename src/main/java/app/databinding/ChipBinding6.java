/*
 * Wraps the chip layout, whose root view is itself a Chip, so binding needs no child lookups. Both
 * inflate overloads inflate the layout, optionally add it to the parent, and hand the result to
 * bind, which checks for null and casts the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendeno.coreapp.AppResources;
import com.google.android.material.chip.Chip;

/**
 * ViewBinding for the chip layout, whose root is a single Chip.
 */
public final class ChipBinding6 implements ViewBinding {
    @NonNull
    public final Chip root;

    public ChipBinding6(@NonNull Chip root) {
        this.root = root;
    }

    @NonNull
    public static ChipBinding6 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChipBinding6 inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        int layout = AppResources.LayoutIds.chip;

        // The view is inflated with attach set to false and added by addView afterwards, so
        // attachToParent set with a null parent fails at addView with NullPointerException.
        View rootView = inflater.inflate(layout, parent, false);

        if (attachToParent) {
            parent.addView(rootView);
        }

        return bind(rootView);
    }

    @NonNull
    public static ChipBinding6 bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any class other than Chip throws ClassCastException here.
        return new ChipBinding6((Chip) rootView);
    }

    @NonNull
    @Override
    public Chip getRoot() {
        return root;
    }
}
