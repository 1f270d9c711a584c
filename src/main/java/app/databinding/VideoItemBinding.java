/*
 * Holds the views of the video item layout for direct access by the code that fills each item.
 * Inflation always happens detached; if asked, the root is then added to the parent before bind
 * runs. bind looks up eight required children by ID in field order and throws a
 * NullPointerException naming the first missing ID. The root itself must be a CardView and becomes
 * rootView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendeno.coreapp.AppResources;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class VideoItemBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final MaterialButton buttonDelete;

    @NonNull
    public final MaterialButton buttonWatch;

    /**
     * A nested card found by ID and a separate view from rootView, unlike CourseItemBinding3,
     * where the card field is the root.
     */
    @NonNull
    public final CardView cardViewVideo;

    /**
     * Typed as MaterialTextView, so the layout must use that class or a subclass under this ID.
     */
    @NonNull
    public final MaterialTextView chipQuality;

    @NonNull
    public final AppCompatImageView ivVideosImage;

    /**
     * Looked up under the linearLayoutCompat ID but typed ConstraintLayout; the layout's view
     * under that ID must be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout linearLayout;

    @NonNull
    public final ConstraintLayout mainConstraintLayout;

    @NonNull
    public final AppCompatTextView videoTitle;

    public VideoItemBinding(
            @NonNull CardView rootView,
            @NonNull MaterialButton buttonDelete,
            @NonNull MaterialButton buttonWatch,
            @NonNull CardView cardViewVideo,
            @NonNull MaterialTextView chipQuality,
            @NonNull AppCompatImageView ivVideosImage,
            @NonNull ConstraintLayout linearLayout,
            @NonNull ConstraintLayout mainConstraintLayout,
            @NonNull AppCompatTextView videoTitle
    ) {
        this.rootView = rootView;
        this.buttonDelete = buttonDelete;
        this.buttonWatch = buttonWatch;
        this.cardViewVideo = cardViewVideo;
        this.chipQuality = chipQuality;
        this.ivVideosImage = ivVideosImage;
        this.linearLayout = linearLayout;
        this.mainConstraintLayout = mainConstraintLayout;
        this.videoTitle = videoTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout parameters are not resolved and it is
        // returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToParent false keeps inflate from attaching, so the attach step below runs at most
        // once; parent still supplies layout parameters when non-null.
        android.view.View root = inflater.inflate(AppResources.Layouts.video_item, parent, false);
        if (attachToParent) {
            // With a null parent this call throws a NullPointerException, so a true flag requires
            // a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoItemBinding bind(@NonNull android.view.View view) {
        int id;

        id = AppResources.ViewIds.buttonDelete;
        // Each lookup searches below view, never view itself, and stops the method at the first
        // miss.
        MaterialButton buttonDelete = ViewBindings.findChildViewById(view, id);
        if (buttonDelete == null) {
            // The message carries the resource name from getResources, which throws
            // Resources.NotFoundException instead if the ID has none.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = AppResources.ViewIds.buttonWatch;
        MaterialButton buttonWatch = ViewBindings.findChildViewById(view, id);
        if (buttonWatch == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = AppResources.ViewIds.cardViewVideo;
        CardView cardViewVideo = ViewBindings.findChildViewById(view, id);
        if (cardViewVideo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = AppResources.ViewIds.chipQuality;
        MaterialTextView chipQuality = ViewBindings.findChildViewById(view, id);
        if (chipQuality == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = AppResources.ViewIds.ivVideosImage;
        AppCompatImageView ivVideosImage = ViewBindings.findChildViewById(view, id);
        if (ivVideosImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = AppResources.ViewIds.linearLayoutCompat;
        // A view of another class under this ID causes a ClassCastException on this assignment,
        // before the null check.
        ConstraintLayout linearLayout = ViewBindings.findChildViewById(view, id);
        if (linearLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = AppResources.ViewIds.mainConstraintLayout;
        ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(view, id);
        if (mainConstraintLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = AppResources.ViewIds.videoTitle;
        AppCompatTextView videoTitle = ViewBindings.findChildViewById(view, id);
        if (videoTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        return new VideoItemBinding(
                (CardView) view,
                buttonDelete,
                buttonWatch,
                cardViewVideo,
                chipQuality,
                ivVideosImage,
                linearLayout,
                mainConstraintLayout,
                videoTitle
        );
    }
}
