/*
 * Gives typed, final access to the views of LayoutIds.testCard through the ViewBinding interface.
 * inflate builds the layout unattached, adds it to the parent if asked, and passes the root to
 * bind. bind casts the root to CardView, then fetches eighteen children by their ViewIds entries
 * in constructor order, each lookup nested inside the previous one's null check. Only when all
 * eighteen succeed does bind assign cardViewEcgOption from the root and construct the object.
 * Otherwise the first missing id is turned into its resource name and thrown in a
 * NullPointerException.
 */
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

import com.google.android.material.textview.MaterialTextView;

import com.zendeno.coreapp.AppResources.LayoutIds;
import com.zendeno.coreapp.AppResources.ViewIds;

/**
 * <b>TestCardBinding</b>
 */
public final class TestCardBinding implements ViewBinding {


    /** view/s */
    @NonNull
    public final CardView root;

    /**
     * Never looked up by id: bind sets it to the root, so this field and root refer to one
     * CardView object.
     */
    @NonNull
    public final CardView cardViewEcgOption;

    /**
     * The first lookup, so a layout without this view fails before any other view is checked.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * This field and the other AppCompatTextView fields are each resolved by the ViewIds entry of
     * the same name.
     */
    @NonNull
    public final AppCompatTextView featureName;

    /**
     * ivCalender, ivQuestion, ivStart and ivTestReattempt are four separate image views, and bind
     * fails if any one of them is absent.
     */
    @NonNull
    public final AppCompatImageView ivCalender;

    @NonNull
    public final AppCompatImageView ivQuestion;

    @NonNull
    public final AppCompatImageView ivStart;

    @NonNull
    public final AppCompatImageView ivTestReattempt;

    /**
     * layoutBottom, layoutButton, layoutDetails and layoutReAttempt are ConstraintLayouts found
     * below the root card. They are never the root itself, because the lookup skips the root.
     */
    @NonNull
    public final ConstraintLayout layoutBottom;

    @NonNull
    public final ConstraintLayout layoutButton;

    @NonNull
    public final ConstraintLayout layoutDetails;

    @NonNull
    public final ConstraintLayout layoutReAttempt;

    /**
     * Found by ViewIds.mainConstraintLayout among the root's descendants, so, unlike
     * cardViewEcgOption, it cannot be the root card.
     */
    @NonNull
    public final ConstraintLayout mainConstraintLayout;

    /**
     * The only MaterialTextView here. bind casts the found view to that class, so a plain
     * AppCompatTextView under this id throws ClassCastException.
     */
    @NonNull
    public final MaterialTextView textFreeTest;

    @NonNull
    public final AppCompatTextView textStartDate;

    /**
     * The field name matches the ViewIds.textStartDateLable entry that bind uses to find it.
     */
    @NonNull
    public final AppCompatTextView textStartDateLable;

    @NonNull
    public final AppCompatTextView textTopic;

    @NonNull
    public final AppCompatTextView textViewTotalMarks;

    /**
     * Second to last in the lookup order, checked just before tvTestReAttemptTitle.
     */
    @NonNull
    public final AppCompatTextView tvButtonTile;

    /**
     * Looked up last; finding it is the final condition before the binding is built.
     */
    @NonNull
    public final AppCompatTextView tvTestReAttemptTitle;


    // constructor
    public TestCardBinding(@NonNull CardView rootView,
                           @NonNull CardView cardViewEcgOption,
                           @NonNull ConstraintLayout constraintLayout,
                           @NonNull AppCompatTextView featureName,
                           @NonNull AppCompatImageView ivCalender,
                           @NonNull AppCompatImageView ivQuestion,
                           @NonNull AppCompatImageView ivStart,
                           @NonNull AppCompatImageView ivTestReattempt,
                           @NonNull ConstraintLayout layoutBottom,
                           @NonNull ConstraintLayout layoutButton,
                           @NonNull ConstraintLayout layoutDetails,
                           @NonNull ConstraintLayout layoutReAttempt,
                           @NonNull ConstraintLayout mainConstraintLayout,
                           @NonNull MaterialTextView textFreeTest,
                           @NonNull AppCompatTextView textStartDate,
                           @NonNull AppCompatTextView textStartDateLable,
                           @NonNull AppCompatTextView textTopic,
                           @NonNull AppCompatTextView textViewTotalMarks,
                           @NonNull AppCompatTextView tvButtonTile,
                           @NonNull AppCompatTextView tvTestReAttemptTitle) {

        // initialize
        this.root = rootView;
        // Each parameter is stored unchanged. The constructor checks neither types nor nulls, so a
        // direct caller carries the @NonNull contract.
        this.cardViewEcgOption = cardViewEcgOption;
        this.constraintLayout = constraintLayout;
        this.featureName = featureName;
        this.ivCalender = ivCalender;
        this.ivQuestion = ivQuestion;
        this.ivStart = ivStart;
        this.ivTestReattempt = ivTestReattempt;
        this.layoutBottom = layoutBottom;
        this.layoutButton = layoutButton;
        this.layoutDetails = layoutDetails;
        this.layoutReAttempt = layoutReAttempt;
        this.mainConstraintLayout = mainConstraintLayout;
        this.textFreeTest = textFreeTest;
        this.textStartDate = textStartDate;
        this.textStartDateLable = textStartDateLable;
        this.textTopic = textTopic;
        this.textViewTotalMarks = textViewTotalMarks;
        this.tvButtonTile = tvButtonTile;
        this.tvTestReAttemptTitle = tvTestReAttemptTitle;

    }


    /**
     * Bind
     *
     * @param rootView root view
     *
     * @return TestCardBinding
     */
    @NonNull
    public static TestCardBinding bind(@NonNull View rootView) {

        // initialize
        int id;

        // views
        CardView root = (CardView) rootView;
        // Starts as null and stays null until every lookup passes. It is then set to root, so a
        // built binding never holds null here. The root cast just above runs before any lookup, so
        // a root of another class throws ClassCastException at once.
        CardView cardViewEcgOption = null;
        ConstraintLayout constraintLayout;
        AppCompatTextView featureName;
        AppCompatImageView ivCalender;
        AppCompatImageView ivQuestion;
        AppCompatImageView ivStart;
        AppCompatImageView ivTestReattempt;
        ConstraintLayout layoutBottom;
        ConstraintLayout layoutButton;
        ConstraintLayout layoutDetails;
        ConstraintLayout layoutReAttempt;
        ConstraintLayout mainConstraintLayout;
        MaterialTextView textFreeTest;
        AppCompatTextView textStartDate;
        AppCompatTextView textStartDateLable;
        AppCompatTextView textTopic;
        AppCompatTextView textViewTotalMarks;
        AppCompatTextView tvButtonTile;
        AppCompatTextView tvTestReAttemptTitle;


        // find view and assign
        id = ViewIds.constraintLayout;
        // constraint layout
        constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        // Every later lookup sits inside this check. A null here skips straight to the throw, with
        // id still holding ViewIds.constraintLayout.
        if (constraintLayout != null) {

            // find view and assign
            id = ViewIds.featureName;
            // feature name
            featureName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            // Example: with constraintLayout present but featureName missing, control leaves the
            // chain here, id holds ViewIds.featureName, and the message ends with that id's
            // resource name.
            if (featureName != null) {

                // find view and assign
                id = ViewIds.ivCalender;
                // calender icon
                ivCalender = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                // Lookups follow constructor parameter order, so when several views are missing
                // only the earliest one in that order is reported.
                if (ivCalender != null) {

                    // find view and assign
                    id = ViewIds.ivQuestion;
                    // question icon
                    ivQuestion = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    // findChildViewById walks the root's children in order and calls findViewById
                    // on each, so a duplicated id resolves to the first match reached.
                    if (ivQuestion != null) {

                        // find view and assign
                        id = ViewIds.ivStart;
                        // start icon
                        ivStart = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                        // Casting null is allowed in Java, so the cast before each check never
                        // throws for a missing view; the null check alone decides that case.
                        if (ivStart != null) {

                            // find view and assign
                            id = ViewIds.ivTestReattempt;
                            // reattempt icon
                            ivTestReattempt = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                            // The last of the four image lookups; passing it leads into the
                            // ConstraintLayout lookups.
                            if (ivTestReattempt != null) {

                                // find view and assign
                                id = ViewIds.layoutBottom;
                                // bottom layout
                                layoutBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                // This lookup and the next three cast to ConstraintLayout. A view
                                // of another class under one of these ids throws
                                // ClassCastException rather than the missing-view error.
                                if (layoutBottom != null) {

                                    // find view and assign
                                    id = ViewIds.layoutButton;
                                    // layout button
                                    layoutButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                    // There are no else branches, so a failure at any depth lands
                                    // at the same throw, and only id tells which lookup failed.
                                    if (layoutButton != null) {

                                        // find view and assign
                                        id = ViewIds.layoutDetails;
                                        // question/mark details layout
                                        layoutDetails = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                        // Once this check passes, nine of the eighteen lookups
                                        // have succeeded.
                                        if (layoutDetails != null) {

                                            // find view and assign
                                            id = ViewIds.layoutReAttempt;
                                            // re attempt layout
                                            layoutReAttempt = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (layoutReAttempt != null) {

                                                // find view and assign
                                                id = ViewIds.mainConstraintLayout;
                                                // main constraint layout
                                                mainConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                // The eleventh lookup: it only searches below the
                                                // root, so the result is a nested layout and not the
                                                // card itself.
                                                if (mainConstraintLayout != null) {

                                                    // find view and assign
                                                    id = ViewIds.textFreeTest;
                                                    // is test free of cost
                                                    textFreeTest = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                                                    // A failure here reports ViewIds.textFreeTest, even
                                                    // though the eleven views before it were all found.
                                                    if (textFreeTest != null) {

                                                        // find view and assign
                                                        id = ViewIds.textStartDate;
                                                        // start date
                                                        textStartDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (textStartDate != null) {

                                                            // find view and assign
                                                            id = ViewIds.textStartDateLable;
                                                            // start date label
                                                            textStartDateLable = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (textStartDateLable != null) {

                                                                // find view and assign
                                                                id = ViewIds.textTopic;
                                                                // text topic
                                                                textTopic = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (textTopic != null) {

                                                                    // find view and assign
                                                                    id = ViewIds.textViewTotalMarks;
                                                                    // text view total marks
                                                                    textViewTotalMarks = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                    // When a lookup fails, the throw converts id with
                                                                    // Resources.getResourceName, so the message shows
                                                                    // the name in package:type/entry form rather than a
                                                                    // number.
                                                                    if (textViewTotalMarks != null) {

                                                                        // find view and assign
                                                                        id = ViewIds.tvButtonTile;
                                                                        // text button title
                                                                        tvButtonTile = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                        // Seventeenth lookup; only tvTestReAttemptTitle
                                                                        // remains after it.
                                                                        if (tvButtonTile != null) {

                                                                            // find view and assign
                                                                            id = ViewIds.tvTestReAttemptTitle;
                                                                            // re attempt title
                                                                            tvTestReAttemptTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                            // The innermost check and the only branch that
                                                                            // returns. Here cardViewEcgOption takes the root, so
                                                                            // the constructor receives the same CardView twice.
                                                                            if (tvTestReAttemptTitle != null) {

                                                                                //cardview ecg option
                                                                                cardViewEcgOption = root;

                                                                                // return instance
                                                                                return new TestCardBinding(
                                                                                        root,
                                                                                        cardViewEcgOption,
                                                                                        constraintLayout,
                                                                                        featureName,
                                                                                        ivCalender,
                                                                                        ivQuestion,
                                                                                        ivStart,
                                                                                        ivTestReattempt,
                                                                                        layoutBottom,
                                                                                        layoutButton,
                                                                                        layoutDetails,
                                                                                        layoutReAttempt,
                                                                                        mainConstraintLayout,
                                                                                        textFreeTest,
                                                                                        textStartDate,
                                                                                        textStartDateLable,
                                                                                        textTopic,
                                                                                        textViewTotalMarks,
                                                                                        tvButtonTile,
                                                                                        tvTestReAttemptTitle);
                                                                            }

                                                                        }

                                                                    }

                                                                }

                                                            }

                                                        }

                                                    }

                                                }

                                            }

                                        }

                                    }

                                }

                            }

                        }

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
     * @return TestCardBinding
     */
    @NonNull
    public static TestCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the card gets no layout params from a parent and is not
        // attached.
        return inflate(inflater, null, false);
    }


    /**
     * Inflate
     *
     * @param inflater layout inflater
     * @param parent parent view
     * @param attachToParent attach to parent
     *
     * @return TestCardBinding
     */
    @NonNull
    public static TestCardBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent,
                                          boolean attachToParent) {

        // root view
        View root = inflater.inflate(LayoutIds.testCard, parent, false);
        // attach to parent
        if (attachToParent) {
            // Inflating with attachToRoot false makes inflate return the card itself rather than
            // the parent; attaching happens here instead. A null parent with attachToParent true
            // fails at this call.
            parent.addView(root);
        }

        // bind data
        return TestCardBinding.bind(root);
    }


    /**
     * Returns the same CardView that cardViewEcgOption holds.
     */
    @NonNull
    @Override
    public CardView getRoot() {
        return root;
    }

}
