package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendeno.coreapp.AppResources.LayoutIds;
import com.zendeno.coreapp.AppResources.ViewIds;

/**
 * <b>CallMessageCardBinding</b>
 */
public final class CallMessageCardBinding implements ViewBinding {


    /** view/s */
    @NonNull
    public final CardView root;
    // main card (same as root)
    @NonNull
    public final CardView constraintMain;
    // image view
    @NonNull
    public final AppCompatImageView ivImage;
    // main constraint layout
    @NonNull
    public final ConstraintLayout mainConstraintLayout;
    // free call minutes
    @NonNull
    public final AppCompatTextView tvCallMinutes;
    // tv message
    @NonNull
    public final AppCompatTextView tvMessage;


    // constructor
    public CallMessageCardBinding(@NonNull CardView rootView,
                                  @NonNull CardView constraintMain,
                                  @NonNull AppCompatImageView ivImage,
                                  @NonNull ConstraintLayout mainConstraintLayout,
                                  @NonNull AppCompatTextView tvCallMinuts,
                                  @NonNull AppCompatTextView tvMessage) {

        // initialize views
        this.root = rootView;
        // constraintMain always holds the same CardView as root, because bind passes the root for
        // both.
        this.constraintMain = constraintMain;
        this.ivImage = ivImage;
        this.mainConstraintLayout = mainConstraintLayout;
        this.tvCallMinutes = tvCallMinuts;
        this.tvMessage = tvMessage;

    }


    /**
     * Bind
     *
     * @param rootView root view
     *
     * @return CallMessageCardBinding
     */
    @NonNull
    public static CallMessageCardBinding bind(@NonNull View rootView) {

        // initialize
        int id;

        // root view
        CardView root = (CardView) rootView;
        // main card
        CardView constraintMain = null;
        // image view
        AppCompatImageView ivImage;
        // main constraint layout
        ConstraintLayout mainConstraintLayout;
        // free call minutes
        AppCompatTextView tvCallMinutes;
        // tv message
        AppCompatTextView tvMessage;


        // find view and assign
        id = ViewIds.ivImage;
        // image view
        ivImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        // rootView must be a CardView, or the cast above throws ClassCastException before any
        // lookup. The lookups are nested, so each one runs only after the earlier view was found.
        // id keeps the last ID tried, so the exception below names the first missing view in this
        // order.
        if (ivImage != null) {

            // find view and assign
            id = ViewIds.mainConstraintLayout;
            // main constraint layout
            mainConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (mainConstraintLayout != null) {

                // find view and assign
                id = ViewIds.tvCallMinutes;
                // free call minutes
                tvCallMinutes = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (tvCallMinutes != null) {

                    // find view and assign
                    id = ViewIds.tvMessage;
                    // tv message
                    tvMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    // findChildViewById searches only below rootView, so the card itself cannot be
                    // found by id. It is reused as constraintMain once all four children are
                    // present.
                    if (tvMessage != null) {

                        // constraint main
                        constraintMain = root;

                        // return instance
                        return new CallMessageCardBinding(root,
                                constraintMain,
                                ivImage,
                                mainConstraintLayout,
                                tvCallMinutes,
                                tvMessage);

                    }

                }

            }

        }


        // missing resource ID
        String missingId = rootView.getResources().getResourceName(id);
        // throw
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }


    /**
     * Inflate
     *
     * @param inflater layout inflater
     *
     * @return CallMessageCardBinding
     */
    @NonNull
    public static CallMessageCardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root's layout parameters have no container to resolve
        // against yet.
        return inflate(inflater, null, false);
    }


    /**
     * Inflate
     *
     * @param inflater layout inflater
     * @param parent parent view
     * @param attachToParent attach to parent
     *
     * @return CallMessageCardBinding
     */
    @NonNull
    public static CallMessageCardBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent,
                                           boolean attachToParent) {

        // root view
        View root = inflater.inflate(LayoutIds.callMessageCard, parent, false);
        // attach to parent
        if (attachToParent) {
            // The layout is inflated with attachToRoot false and added here instead, so the
            // returned root is the card rather than the parent. attachToParent true with a null
            // parent throws NullPointerException.
            parent.addView(root);
        }

        // bind data
        return CallMessageCardBinding.bind(root);
    }


    @NonNull
    @Override
    public CardView getRoot() {
        // This is the outermost view of the layout, the same card also exposed as constraintMain.
        return root;
    }

}
