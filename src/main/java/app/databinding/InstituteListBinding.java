/*
 * Holds the views of LayoutIds.instituteList on an abstract ViewDataBinding subclass, including a
 * SwipeRefreshLayout and a RecyclerView. Each bind overload ends in ViewDataBinding.bind, and each
 * inflate overload ends in ViewDataBinding.inflateInternal. DataBindingUtil.getDefaultComponent()
 * is filled in when the caller gives no component. Every result is cast to InstituteListBinding.
 * The one-argument bind and inflate forward to overloads marked deprecated, so those overloads
 * remain on the normal call path.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendeno.coreapp.AppResources.LayoutIds;

/**
 * Abstract: the library's bind and inflate calls supply the concrete binding for
 * LayoutIds.instituteList, and the casts below assume that binding extends this class.
 */
public abstract class InstituteListBinding extends ViewDataBinding {


    // views
    @NonNull
    public final AppBarHeaderBinding toolbar;
    /**
     * Typed as a binding class, as toolbar is, rather than as a single View.
     */
    @NonNull
    public final LayoutNoDataBinding layoutNoData;

    @NonNull
    public final ConstraintLayout mainConstraintLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerInstitute;
    /**
     * A SwipeRefreshLayout that this class only holds; no refresh listener is set here.
     */
    @NonNull
    public final SwipeRefreshLayout swipeInstitute;
    @NonNull
    public final AppCompatTextView textViewLoading;


    // Constructor
    public InstituteListBinding(Object _bindingComponent,
                                View _root,
                                int _localFieldCount,
                                AppBarHeaderBinding toolbar,
                                LayoutNoDataBinding layoutNoData,
                                ConstraintLayout mainConstraintLayout,
                                ProgressBar progressBar,
                                RecyclerView recyclerInstitute,
                                SwipeRefreshLayout swipeInstitute,
                                AppCompatTextView textViewLoading
    ) {
        // Passes the component, the root and the count of observed fields to ViewDataBinding
        // before the view fields are stored.
        super(_bindingComponent,
                _root,
                _localFieldCount);
        // initialize
        this.toolbar = toolbar;
        // Each field is assigned once here and cannot change afterwards, since all of them are
        // final.
        this.layoutNoData = layoutNoData;
        this.mainConstraintLayout = mainConstraintLayout;
        this.progressBar = progressBar;
        this.recyclerInstitute = recyclerInstitute;
        this.swipeInstitute = swipeInstitute;
        this.textViewLoading = textViewLoading;
    }


    /**
     * Binds a view that already carries this layout, using the default component from
     * DataBindingUtil.
     */
    public static InstituteListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Deprecated, but the one-argument bind above calls it, so every bind goes through here.
     */
    @Deprecated
    public static InstituteListBinding bind(@NonNull View view,
                                      @Nullable Object component) {
        // ViewDataBinding's static bind resolves the binding from the layout id.
        // LayoutIds.instituteList selects this layout's binding, and the cast assumes that type.
        return (InstituteListBinding) bind(component,
                view,
                LayoutIds.instituteList);
    }


    /**
     * Inflate
     *
     * @param layoutInflater layout inflater
     *
     * @return InstituteListBinding
     */
    @NonNull
    public static InstituteListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Forwards to the deprecated two-argument form, which inflates with a null parent and no
        // attach.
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
     * @return InstituteListBinding
     */
    @NonNull
    public static InstituteListBinding inflate(@NonNull LayoutInflater layoutInflater,
                                         @Nullable ViewGroup viewGroup,
                                         boolean isAttachedToRoot) {
        // Adds the default component; viewGroup and isAttachedToRoot reach inflateInternal as
        // given.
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
     * @return InstituteListBinding
     */
    @Deprecated
    @NonNull
    public static InstituteListBinding inflate(@NonNull LayoutInflater layoutInflater,
                                         @Nullable ViewGroup viewGroup,
                                         boolean isAttachedToRoot,
                                         @Nullable Object component) {
        // With isAttachedToRoot true, the inflated layout is added to viewGroup. With false, a
        // non-null viewGroup only lends its layout params.
        return (InstituteListBinding) ViewDataBinding.inflateInternal(layoutInflater,
                LayoutIds.instituteList,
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
     * @return InstituteListBinding
     */
    @Deprecated
    @NonNull
    public static InstituteListBinding inflate(@NonNull LayoutInflater layoutInflater,
                                         @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller is left to place the root view.
        return (InstituteListBinding) ViewDataBinding.inflateInternal(layoutInflater,
                LayoutIds.instituteList,
                null,
                false,
                component);
    }


}
