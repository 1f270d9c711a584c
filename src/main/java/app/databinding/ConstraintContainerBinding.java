/*
 * Wraps a layout whose root is a single ConstraintLayout and exposes that one view both as
 * rootView and as container. The inflate overloads inflate without attaching, optionally add the
 * root to parent, and hand it to bind, which rejects null and casts the root.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ConstraintContainerBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public ConstraintContainerBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull androidx.constraintlayout.widget.ConstraintLayout container) {
        this.rootView = rootView;
        this.container = container;
    }
    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static ConstraintContainerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ConstraintContainerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so that addView can attach it explicitly; attachToParent true
        // with a null parent throws NullPointerException.
        android.view.View root = inflater.inflate(com.zendeno.coreapp.AppResources.LayoutIds.constraint_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static ConstraintContainerBinding bind(@NonNull android.view.View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The root itself is the container, so no child lookup is needed; a root of another type
        // throws ClassCastException.
        androidx.constraintlayout.widget.ConstraintLayout container = (androidx.constraintlayout.widget.ConstraintLayout) rootView;
        return new ConstraintContainerBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, container);
    }
}
