/*
 * Wraps the views of LayoutIds.mediaItem in final fields behind the ViewBinding interface. inflate
 * creates the layout unattached, adds it to the parent if asked, and hands the root to bind. bind
 * looks up each child by its ViewIds entry in a fixed order and builds the object only when every
 * lookup succeeds. The first missing view stops the search and is reported by resource name in a
 * NullPointerException. The root ConstraintLayout fills both root and constraintMain, so getRoot()
 * and constraintMain return one and the same view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendeno.coreapp.AppResources.LayoutIds;
import com.zendeno.coreapp.AppResources.ViewIds;

// media item
public final class MediaItemBinding implements ViewBinding {


    // root layout
    @NonNull
    public final ConstraintLayout root;

    /**
     * First in the lookup chain, so a layout lacking this view fails before any other view is
     * checked.
     */
    @NonNull
    public final AppCompatImageView buttonViewMore;


    @NonNull
    public final AppCompatImageView buttonViewPdf;


    /**
     * A CardView found by id among the root's descendants, separate from the ConstraintLayout
     * root.
     */
    @NonNull
    public final CardView cardViewImage;


    /**
     * Always the same object as root: bind fills it from the root view itself rather than from a
     * child lookup.
     */
    @NonNull
    public final ConstraintLayout constraintMain;


    /**
     * ivPlay and ivThumbnail are separate image views, and bind fails if either one is absent.
     */
    @NonNull
    public final AppCompatImageView ivPlay;


    @NonNull
    public final AppCompatImageView ivThumbnail;


    @NonNull
    public final LinearLayoutCompat linearLayoutCompat;


    /**
     * Unlike constraintMain, this is a child found by ViewIds.mainConstraintLayout, so it is a
     * different view from the root even though both are ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout mainConstraintLayout;


    /**
     * Looked up last; bind returns only after this view is found.
     */
    @NonNull
    public final AppCompatTextView tvTitle;



    // constructor
    public MediaItemBinding(@NonNull ConstraintLayout rootView,
                            // more button
                            @NonNull AppCompatImageView buttonViewMore,
                            // view pdf button
                            @NonNull AppCompatImageView buttonViewPdf,
                            // thumbnail view
                            @NonNull CardView cardViewImage,
                            // main layout
                            @NonNull ConstraintLayout constraintMain,
                            // video play button
                            @NonNull AppCompatImageView ivPlay,
                            // thumbnail image view
                            @NonNull AppCompatImageView ivThumbnail,
                            // linear layout compat
                            @NonNull LinearLayoutCompat linearLayoutCompat,
                            // constraint layout
                            @NonNull ConstraintLayout mainConstraintLayout,
                            // media item title
                            @NonNull AppCompatTextView tvTitle) {

        // initialize
        this.root = rootView;
        // Each argument is stored as given; the constructor does no lookups, so a direct caller
        // decides which views fill the fields.
        this.buttonViewMore = buttonViewMore;
        this.buttonViewPdf = buttonViewPdf;
        this.cardViewImage = cardViewImage;
        this.constraintMain = constraintMain;
        this.ivPlay = ivPlay;
        this.ivThumbnail = ivThumbnail;
        this.linearLayoutCompat = linearLayoutCompat;
        this.mainConstraintLayout = mainConstraintLayout;
        this.tvTitle = tvTitle;

    }


    /**
     * Bind
     *
     * @param view view
     *
     * @return MediaItemBinding
     */
    @NonNull
    public static MediaItemBinding bind(@NonNull View view) {

        // id
        int id;

        // more button
        AppCompatImageView buttonViewMore;
        // view pdf button
        AppCompatImageView buttonViewPdf;
        // thumbnail view
        CardView cardViewImage;
        // main layout (the root view)
        ConstraintLayout constraintMain;
        // video play button
        AppCompatImageView ivPlay;
        // thumbnail image view
        AppCompatImageView ivThumbnail;
        // linear layout compat
        LinearLayoutCompat linearLayoutCompat;
        // main constraint layout
        ConstraintLayout mainConstraintLayout;
        // media item title
        AppCompatTextView tvTitle;


        // more button
        id = ViewIds.buttonViewMore;
        // ViewBindings.findChildViewById searches the root's children and below but never matches
        // the root itself, which is why the root cannot be found by id here.
        buttonViewMore = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        // Each null check nests the next lookup. A failure falls through to the throw at the end,
        // with id still holding the view that was missing.
        if (buttonViewMore != null) {


            // view pdf button
            id = ViewIds.buttonViewPdf;
            buttonViewPdf = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            // Example: if buttonViewPdf is missing, id stays ViewIds.buttonViewPdf, the later
            // lookups never run, and the message carries that id's resource name.
            if (buttonViewPdf != null) {


                // thumbnail view
                id = ViewIds.cardViewImage;
                cardViewImage = (CardView) ViewBindings.findChildViewById(view, id);
                // The root cast just below runs only after the first three lookups pass. A root
                // that is not a ConstraintLayout throws ClassCastException there instead of the
                // missing-view error.
                if (cardViewImage != null) {


                    // main layout
                    constraintMain = (ConstraintLayout) view;


                    // video play button
                    id = ViewIds.ivPlay;
                    // Casting a null lookup result is allowed in Java, so a cast never hides a
                    // missing view; only a found view of the wrong class makes it throw.
                    ivPlay = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                    if (ivPlay != null) {


                        // thumbnail image view
                        id = ViewIds.ivThumbnail;
                        // If two descendants share this id, findChildViewById returns the first
                        // one reached in child order.
                        ivThumbnail = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                        if (ivThumbnail != null) {


                            // linear layout compat
                            id = ViewIds.linearLayoutCompat;
                            linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                            if (linearLayoutCompat != null) {


                                // main constraint
                                id = ViewIds.mainConstraintLayout;
                                mainConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                if (mainConstraintLayout != null) {


                                    // media item title
                                    id = ViewIds.tvTitle;
                                    tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                    // Final check and the only branch that returns. The root is
                                    // passed twice, once as root and once as constraintMain.
                                    if (tvTitle != null) {


                                        // return instance
                                        return new MediaItemBinding(constraintMain,
                                                buttonViewMore,
                                                buttonViewPdf,
                                                cardViewImage,
                                                constraintMain,
                                                ivPlay,
                                                ivThumbnail,
                                                linearLayoutCompat,
                                                mainConstraintLayout,
                                                tvTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }


        // missing resource ID
        String missingId = view.getResources().getResourceName(id);
        // throw
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    /**
     * Inflate
     *
     * @param inflater layout inflater
     *
     * @return MediaItemBinding
     */
    @NonNull
    public static MediaItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the other overload never reaches addView.
        return inflate(inflater,
                null,
                false);
    }


    /**
     * Inflate
     *
     * @param inflater layout inflater
     * @param parent parent view
     * @param attachToParent attach to parent
     *
     * @return MediaItemBinding
     */
    @NonNull
    public static MediaItemBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent,
                                           boolean attachToParent) {

        // root view
        View root = inflater.inflate(LayoutIds.mediaItem,
                parent,
                false);

        // attach to parent
        if (attachToParent) {
            // Inflating with attachToRoot false makes inflate return the layout's own root rather
            // than the parent, and the parent only supplies layout params; attaching happens here
            // instead. A null parent with attachToParent true throws NullPointerException at this
            // call.
            parent.addView(root);
        }

        // bind data
        return MediaItemBinding.bind(root);
    }


    /**
     * Returns the ConstraintLayout root, the same object held in constraintMain.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

}
