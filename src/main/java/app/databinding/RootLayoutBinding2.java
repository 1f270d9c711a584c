/*
 * Wraps layout_root, a single ConstraintLayout with no child views bound, in a view binding. The
 * inflate overloads inflate without attaching, add the view to the parent when asked, and pass it
 * to bind. bind checks for null and casts the view, so a root of another type throws
 * ClassCastException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendeno.coreapp.R;

public final class RootLayoutBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public RootLayoutBinding2(
            @NonNull ConstraintLayout rootView
    ) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RootLayoutBinding2 inflate(
            @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RootLayoutBinding2 inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.layout_root, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RootLayoutBinding2 bind(
            @NonNull View rootView
    ) {
        // Casting null does not throw, so without this check a null view would reach the
        // constructor.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new RootLayoutBinding2(
                (ConstraintLayout) rootView
        );
    }
}
