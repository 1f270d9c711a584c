/*
 * Wraps the course_item layout, whose root is a CardView, in an object with one final field per
 * required child view, using plain view binding rather than the data binding runtime. inflateView
 * inflates the layout and hands the root to bindView. bindView looks up each child by id in a
 * fixed order and throws if any is absent, so an instance it returns has every field filled.
 * getRoot returns the root card, which callers use as the item's view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CourseItemBinding6 implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final CardView cardViewImage;

    @NonNull
    public final AppCompatImageView ivThumbnail;

    @NonNull
    public final LinearLayoutCompat linearLayoutCompat;

    @NonNull
    public final AppCompatTextView textPackageName;

    @NonNull
    public final AppCompatTextView textViewDiscount;

    @NonNull
    public final AppCompatTextView textViewMRP;

    @NonNull
    public final AppCompatTextView tvCoursePrice;

    @NonNull
    public final AppCompatTextView tvTitle;

    public CourseItemBinding6(@NonNull CardView rootView, @NonNull CardView cardViewImage,
            @NonNull AppCompatImageView ivThumbnail,
            @NonNull LinearLayoutCompat linearLayoutCompat,
            @NonNull AppCompatTextView textPackageName,
            @NonNull AppCompatTextView textViewDiscount, @NonNull AppCompatTextView textViewMRP,
            @NonNull AppCompatTextView tvCoursePrice, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.cardViewImage = cardViewImage;
        this.ivThumbnail = ivThumbnail;
        this.linearLayoutCompat = linearLayoutCompat;
        this.textPackageName = textPackageName;
        this.textViewDiscount = textViewDiscount;
        this.textViewMRP = textViewMRP;
        this.tvCoursePrice = tvCoursePrice;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseItemBinding6 inflateView(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout parameters from a container until
        // it is added to one.
        return inflateView(inflater, null, false);
    }

    @NonNull
    public static CourseItemBinding6 inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false so that inflate returns the layout root, not the parent;
        // the parent, if given, only supplies layout parameters. Attaching is done by hand on the
        // next line, which needs parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(com.zendeno.coreapp.AppResources.LayoutIds.course_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bindView(root);
    }

    @NonNull
    public static CourseItemBinding6 bindView(@NonNull View rootView) {
        int id;
        // This is a labelled block. Each failed lookup breaks out of it and skips the return,
        // while id still holds the id that was not found, so the exception names the first missing
        // view in the order checked. For example, if cardViewImage is found but ivThumbnail is
        // absent, the checks stop there and the message carries the resource name of ivThumbnail.
        missingId: {
            id = com.zendeno.coreapp.AppResources.ViewIds.cardViewImage;
            // findChildViewById searches only the descendants of rootView, never rootView itself.
            CardView cardViewImage = ViewBindings.findChildViewById(rootView, id);
            if (cardViewImage == null) {
                break missingId;
            }

            id = com.zendeno.coreapp.AppResources.ViewIds.ivThumbnail;
            AppCompatImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (ivThumbnail == null) {
                break missingId;
            }

            id = com.zendeno.coreapp.AppResources.ViewIds.linearLayoutCompat;
            LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutCompat == null) {
                break missingId;
            }

            id = com.zendeno.coreapp.AppResources.ViewIds.textPackageName;
            AppCompatTextView textPackageName = ViewBindings.findChildViewById(rootView, id);
            if (textPackageName == null) {
                break missingId;
            }

            id = com.zendeno.coreapp.AppResources.ViewIds.textViewDiscount;
            AppCompatTextView textViewDiscount = ViewBindings.findChildViewById(rootView, id);
            if (textViewDiscount == null) {
                break missingId;
            }

            id = com.zendeno.coreapp.AppResources.ViewIds.textViewMRP;
            AppCompatTextView textViewMRP = ViewBindings.findChildViewById(rootView, id);
            if (textViewMRP == null) {
                break missingId;
            }

            id = com.zendeno.coreapp.AppResources.ViewIds.tvCoursePrice;
            AppCompatTextView tvCoursePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCoursePrice == null) {
                break missingId;
            }

            id = com.zendeno.coreapp.AppResources.ViewIds.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the course_item root to be a CardView; any other root type fails
            // here with a ClassCastException.
            return new CourseItemBinding6((CardView) rootView, cardViewImage, ivThumbnail,
                    linearLayoutCompat, textPackageName, textViewDiscount, textViewMRP, tvCoursePrice,
                    tvTitle);
        }
        // This is reached only after a break. getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
