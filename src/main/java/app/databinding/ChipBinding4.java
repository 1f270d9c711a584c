/*
 * Wraps a layout whose root view is itself a Chip, so there are no child lookups and the binding
 * stores only that root. The inflate overloads inflate without attaching, add the root to the
 * parent when asked, and then call bind.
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

public final class ChipBinding4 implements ViewBinding {
    @NonNull
    public final Chip rootView;

    public ChipBinding4(@NonNull Chip rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public Chip getRoot() {
        return rootView;
    }

    @NonNull
    public static ChipBinding4 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChipBinding4 inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent only supplies layout params; with attachToParent true it must not be null.
        View root = inflater.inflate(AppResources.LayoutIds.chip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChipBinding4 bind(@NonNull View rootView) {
        // An explicit check turns a null root into a NullPointerException with the message
        // rootView; a non-null root that is not a Chip fails at the cast with a
        // ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ChipBinding4((Chip) rootView);
    }
}
