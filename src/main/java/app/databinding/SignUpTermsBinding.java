/*
 * Binds layout_sign_up_terms, a ConstraintLayout holding four text views and a LinearLayout, to
 * typed fields. Inflation goes through bind, which looks up each child by id in a fixed order
 * inside a labeled block. Any miss breaks out of the block to throw a NullPointerException naming
 * that id. Only when all five are found does it build the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendeno.coreapp.R;

public final class SignUpTermsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView textViewAnd;

    @NonNull
    public final LinearLayout textViewHolder;

    @NonNull
    public final AppCompatTextView textViewPrivacy;

    @NonNull
    public final AppCompatTextView textViewSignUpTerms;

    @NonNull
    public final AppCompatTextView textViewTerms;

    public SignUpTermsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView textViewAnd,
            @NonNull LinearLayout textViewHolder,
            @NonNull AppCompatTextView textViewPrivacy,
            @NonNull AppCompatTextView textViewSignUpTerms,
            @NonNull AppCompatTextView textViewTerms
    ) {
        this.rootView = rootView;
        this.textViewAnd = textViewAnd;
        this.textViewHolder = textViewHolder;
        this.textViewPrivacy = textViewPrivacy;
        this.textViewSignUpTerms = textViewSignUpTerms;
        this.textViewTerms = textViewTerms;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SignUpTermsBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignUpTermsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Attaching is done separately below, so bind always receives the inflated root. A null
        // parent with attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.layout_sign_up_terms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignUpTermsBinding bind(
            @NonNull View rootView
    ) {
        int id;
        // break missingId jumps past the block with id still holding the failed lookup. The return
        // inside the block is the only way out that avoids the throw.
        missingId: {
            // The lookup order decides which id is reported when several are missing: with
            // text_view_and and text_view_terms both absent, only text_view_and is named.
            id = R.id.text_view_and;
            AppCompatTextView textViewAnd = ViewBindings.findChildViewById(rootView, id);
            if (textViewAnd == null) {
                break missingId;
            }

            id = R.id.text_view_holder;
            LinearLayout textViewHolder = ViewBindings.findChildViewById(rootView, id);
            if (textViewHolder == null) {
                break missingId;
            }

            id = R.id.text_view_privacy;
            AppCompatTextView textViewPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (textViewPrivacy == null) {
                break missingId;
            }

            id = R.id.text_view_sign_up_terms;
            AppCompatTextView textViewSignUpTerms = ViewBindings.findChildViewById(rootView, id);
            if (textViewSignUpTerms == null) {
                break missingId;
            }

            id = R.id.text_view_terms;
            AppCompatTextView textViewTerms = ViewBindings.findChildViewById(rootView, id);
            if (textViewTerms == null) {
                break missingId;
            }

            // The root is cast last, so a root that is not a ConstraintLayout throws
            // ClassCastException only after all children are found.
            return new SignUpTermsBinding((ConstraintLayout) rootView, textViewAnd, textViewHolder,
                    textViewPrivacy, textViewSignUpTerms, textViewTerms);
        }
        // getResourceName turns the numeric id back into its package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
