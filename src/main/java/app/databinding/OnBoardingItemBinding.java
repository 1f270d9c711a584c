/*
 * Holds typed references to the four views of the onBoardingItem layout and provides static
 * factories that inflate or bind that layout through the data binding library. Each overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the onBoardingItem layout id,
 * and the result is cast to this abstract class. Overloads with no component argument use
 * DataBindingUtil.getDefaultComponent(), which is null unless the app set a default.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class OnBoardingItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView descriptionText;
    @NonNull
    public final AppCompatTextView headingText;

    /**
     * Arguments fill the fields by position: constraintMain becomes rootLayout,
     * imageViewOnBoarding becomes imageView, textViewDescription becomes descriptionText and
     * textViewHeading becomes headingText.
     */
    public OnBoardingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout constraintMain, AppCompatImageView imageViewOnBoarding,
            AppCompatTextView textViewDescription, AppCompatTextView textViewHeading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = constraintMain;
        this.imageView = imageViewOnBoarding;
        this.descriptionText = textViewDescription;
        this.headingText = textViewHeading;
    }

    @NonNull
    public static OnBoardingItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attaches nothing, so the caller must add the returned root
        // view to a hierarchy.
        return OnBoardingItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OnBoardingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; when attachToRoot is false it only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OnBoardingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (OnBoardingItemBinding) ViewDataBinding.inflateInternal(inflater, com.zendeno.coreapp.AppResources.LayoutIds.onBoardingItem, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static OnBoardingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (OnBoardingItemBinding) ViewDataBinding.inflateInternal(inflater, com.zendeno.coreapp.AppResources.LayoutIds.onBoardingItem, null, false, component);
    }

    public static OnBoardingItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OnBoardingItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view was inflated from onBoardingItem, because the layout id
        // decides which binding class the library builds.
        return (OnBoardingItemBinding) ViewDataBinding.bind(component, view, com.zendeno.coreapp.AppResources.LayoutIds.onBoardingItem);
    }
}
