/*
 * Binds the app bar header layout, whose root is an AppBarLayout, to typed fields for its back
 * button, header text view and toolbar. Both inflate overloads inflate without attaching and hand
 * the root to bind. bind looks up each child by id and either builds the binding or throws a
 * NullPointerException naming the id that was missing. The root is stored twice, as rootView and
 * as appBar.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendeno.coreapp.AppResources;
import com.google.android.material.appbar.AppBarLayout;

public final class AppBarHeaderBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final AppCompatImageView buttonBack;

    @NonNull
    public final AppCompatTextView textViewHeaderText;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Only stores the views; imageViewButtonBack becomes buttonBack and appBarLayout becomes
     * appBar, which is the same object as rootView when called from bind.
     */
    public AppBarHeaderBinding(
        @NonNull AppBarLayout rootView,
        @NonNull AppBarLayout appBarLayout,
        @NonNull AppCompatImageView imageViewButtonBack,
        @NonNull AppCompatTextView textViewHeaderText,
        @NonNull Toolbar toolbar
    ) {
        this.rootView = rootView;
        this.appBar = appBarLayout;
        this.buttonBack = imageViewButtonBack;
        this.textViewHeaderText = textViewHeaderText;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppBarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppBarHeaderBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Attach is always false here, so the parent only provides layout params; if
        // attachToParent is true, parent must not be null or addView throws.
        View root = inflater.inflate(AppResources.LayoutIds.appBarHeader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppBarHeaderBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it on the view that failed: if the
        // toolbar is absent, the back button and header text are found first and the message names
        // ViewIds.toolbar.
        missingId: {
            // Cast first, so a root of another type fails with a ClassCastException before any
            // lookup.
            AppBarLayout appBarLayout = (AppBarLayout) rootView;
            id = AppResources.ViewIds.buttonBack;
            AppCompatImageView imageViewButtonBack = ViewBindings.findChildViewById(rootView, id);
            if (imageViewButtonBack == null) break missingId;

            id = AppResources.ViewIds.textViewHeaderText;
            AppCompatTextView textViewHeaderText = ViewBindings.findChildViewById(rootView, id);
            if (textViewHeaderText == null) break missingId;

            id = AppResources.ViewIds.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;

            return new AppBarHeaderBinding((AppBarLayout) rootView, appBarLayout, imageViewButtonBack,
                textViewHeaderText, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
