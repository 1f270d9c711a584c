/*
 * Wraps an inflated layout_container view in a view binding that exposes its ConstraintLayout root
 * as both rootView and container. Each inflate overload inflates without attaching, adds the view
 * to the parent when asked, and passes it to bind, which rejects null and casts the view.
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

public final class ContainerBinding5 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    public ContainerBinding5(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container
    ) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContainerBinding5 inflate(
            @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContainerBinding5 inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent lets the inflater build layout params from it, while false leaves
        // attaching to the next step. If attachToParent is true with a null parent, addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.layout_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContainerBinding5 bind(
            @NonNull View rootView
    ) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The layout has no child to look up, so both fields get this one object. A root that is
        // not a ConstraintLayout throws ClassCastException here.
        ConstraintLayout container = (ConstraintLayout) rootView;

        return new ContainerBinding5(
                (ConstraintLayout) rootView,
                container
        );
    }
}
