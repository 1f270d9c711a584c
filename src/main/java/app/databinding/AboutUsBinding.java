/*
 * Exposes the views of the layout LayoutIds.aboutUs as final fields on an abstract ViewDataBinding
 * subclass. Every static bind overload ends in ViewDataBinding.bind, and every inflate overload
 * ends in ViewDataBinding.inflateInternal. When the caller passes no component,
 * DataBindingUtil.getDefaultComponent() is filled in first. Each result is cast to AboutUsBinding,
 * so the library must return this type's binding for that layout id. The constructor only hands
 * the component, root and field count to the superclass and then stores the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendeno.coreapp.AppResources.LayoutIds;

/**
 * <b>AboutUsBinding</b>
 */
public abstract class AboutUsBinding extends ViewDataBinding {


    // views
    @NonNull
    public final AppBarHeaderBinding commonToolbar;
    /**
     * Like commonToolbar, this is typed as a binding class of its own rather than as a plain View.
     */
    @NonNull
    public final LayoutNoDataBinding layoutNoData;

    /**
     * The remaining fields are plain views. They are final and assigned once in the constructor,
     * so a binding never switches to a different view later.
     */
    @NonNull
    public final ConstraintLayout mainConstraintLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerAboutUs;
    @NonNull
    public final AppCompatTextView txtLoading;


    // Constructor
    public AboutUsBinding(Object _bindingComponent,
                          View _root,
                          int _localFieldCount,
                          AppBarHeaderBinding commonToolbar,
                          LayoutNoDataBinding layoutNoData,
                          ConstraintLayout mainConstraintLayout,
                          ProgressBar progressBar,
                          RecyclerView recyclerAboutUs,
                          AppCompatTextView txtLoading) {
        // The superclass records the binding component and root view, and uses _localFieldCount to
        // size its storage for observed fields.
        super(_bindingComponent,
                _root,
                _localFieldCount);
        // initialize
        this.commonToolbar = commonToolbar;
        // Views are stored exactly as passed; the constructor neither looks them up nor checks
        // them.
        this.layoutNoData = layoutNoData;
        this.mainConstraintLayout = mainConstraintLayout;
        this.progressBar = progressBar;
        this.recyclerAboutUs = recyclerAboutUs;
        this.txtLoading = txtLoading;
    }


    /**
     * Binds a view that already holds this layout, using the default component held by
     * DataBindingUtil.
     */
    public static AboutUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Marked deprecated, yet the one-argument bind above routes through it, so it stays on the
     * normal path.
     */
    @Deprecated
    public static AboutUsBinding bind(@NonNull View view,
                                      @Nullable Object component) {
        // ViewDataBinding's static bind picks the binding by layout id. Passing LayoutIds.aboutUs
        // selects this layout's binding, and the cast relies on that choice.
        return (AboutUsBinding) bind(component,
                view,
                LayoutIds.aboutUs);
    }



    /**
     * Inflate
     *
     * @param layoutInflater layout inflater
     *
     * @return AboutUsBinding
     */
    @NonNull
    public static AboutUsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Forwards to the deprecated two-argument inflate, so the result is inflated with no
        // parent and is not attached anywhere.
        return inflate(layoutInflater,
                DataBindingUtil.getDefaultComponent());
    }


    /**
     * Inflate
     *
     * @param layoutInflater layout inflater
     * @param viewGroup view group
     * @param isAttachedToRoot is attached to root
     *
     * @return AboutUsBinding
     */
    @NonNull
    public static AboutUsBinding inflate(@NonNull LayoutInflater layoutInflater,
                                         @Nullable ViewGroup viewGroup,
                                         boolean isAttachedToRoot) {
        // Only adds the default component; viewGroup and isAttachedToRoot pass through unchanged.
        return inflate(layoutInflater,
                viewGroup,
                isAttachedToRoot,
                DataBindingUtil.getDefaultComponent());
    }


    /**
     * Inflate
     *
     * @param layoutInflater layout inflater
     * @param viewGroup view group
     * @param isAttachedToRoot is attached to root
     * @param component binding component
     *
     * @return AboutUsBinding
     */
    @Deprecated
    @NonNull
    public static AboutUsBinding inflate(@NonNull LayoutInflater layoutInflater,
                                         @Nullable ViewGroup viewGroup,
                                         boolean isAttachedToRoot,
                                         @Nullable Object component) {
        // With isAttachedToRoot true, the new layout is added to viewGroup. With false, a non-null
        // viewGroup only supplies layout params.
        return (AboutUsBinding) ViewDataBinding.inflateInternal(layoutInflater,
                LayoutIds.aboutUs,
                viewGroup,
                isAttachedToRoot,
                component);
    }


    /**
     * Inflate
     *
     * @param layoutInflater layout inflater
     * @param component binding component
     *
     * @return AboutUsBinding
     */
    @Deprecated
    @NonNull
    public static AboutUsBinding inflate(@NonNull LayoutInflater layoutInflater,
                                         @Nullable Object component) {
        // Same as the overload above with viewGroup null and attach false, so no parent supplies
        // layout params and the caller must place the root view itself.
        return (AboutUsBinding) ViewDataBinding.inflateInternal(layoutInflater,
                LayoutIds.aboutUs,
                null,
                false,
                component);
    }


}
