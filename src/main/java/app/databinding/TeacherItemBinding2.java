/*
 * Holds the views of the teacher item layout for direct access. The inflate overloads create the
 * layout detached, optionally add it to a parent, then call bind. bind casts the root and finds
 * three required children by ID, throwing a NullPointerException that names the first missing one.
 * The root ConstraintLayout is stored twice, as rootView and as constraintMain.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendeno.coreapp.AppResources;

public final class TeacherItemBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same view as rootView; it is the root itself, not a child found by ID.
     */
    @NonNull
    public final ConstraintLayout constraintMain;

    @NonNull
    public final AppCompatImageView ivTeacher;

    /**
     * A child found by ID, distinct from the root even though it shares its class.
     */
    @NonNull
    public final ConstraintLayout mainConstraintLayout;

    @NonNull
    public final AppCompatTextView tvName;

    public TeacherItemBinding2(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintMain,
            @NonNull AppCompatImageView ivTeacher,
            @NonNull ConstraintLayout mainConstraintLayout,
            @NonNull AppCompatTextView tvName
    ) {
        this.rootView = rootView;
        this.constraintMain = constraintMain;
        this.ivTeacher = ivTeacher;
        this.mainConstraintLayout = mainConstraintLayout;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TeacherItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TeacherItemBinding2 inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent still supplies layout parameters for the root while attachToParent false
        // defers attachment; a true flag with a null parent fails at addView.
        android.view.View root = inflater.inflate(AppResources.Layouts.teacher_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TeacherItemBinding2 bind(@NonNull android.view.View view) {
        int id;

        // No ID lookup for the root: a view whose class is not ConstraintLayout throws
        // ClassCastException here before any child is searched.
        ConstraintLayout constraintMain = (ConstraintLayout) view;

        id = AppResources.ViewIds.ivTeacher;
        // Each failed lookup throws at once, so later IDs are never checked.
        AppCompatImageView ivTeacher = ViewBindings.findChildViewById(view, id);
        if (ivTeacher == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = AppResources.ViewIds.mainConstraintLayout;
        ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(view, id);
        if (mainConstraintLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = AppResources.ViewIds.tvName;
        AppCompatTextView tvName = ViewBindings.findChildViewById(view, id);
        if (tvName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        return new TeacherItemBinding2(
                constraintMain,
                constraintMain,
                ivTeacher,
                mainConstraintLayout,
                tvName
        );
    }
}
