/*
 * View binding for a notifications layout whose root is a ConstraintLayout holding a button and a
 * text view. inflate always inflates detached, then adds the root to the parent itself if asked.
 * Both inflate paths end in bind, which looks up each required child and throws when one is
 * absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendeno.coreapp.AppResources;

public final class NotificationsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final TextView textNotifications;

    public NotificationsBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
        @NonNull TextView textNotifications) {
        this.rootView = rootView;
        this.button = button;
        this.textNotifications = textNotifications;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView below gives the same tree as attaching during
        // inflate. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(AppResources.LayoutIds.notifications, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out leaves id naming the view
        // that was missing. For example, if the button is found but the text view is not, id holds
        // the text view's id.
        missingId: {
            id = AppResources.ViewIds.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = AppResources.ViewIds.textNotifications;
            TextView textNotifications = ViewBindings.findChildViewById(rootView, id);
            if (textNotifications == null) {
                break missingId;
            }

            // The cast requires rootView to be a ConstraintLayout.
            return new NotificationsBinding((ConstraintLayout) rootView, button,
                    textNotifications);
        }
        // getResourceName turns the numeric id into a readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
