/*
 * Declares the typed fields for a notes list layout, together with the static factories that
 * create a binding for it. Three fields are nested bindings for included layouts rather than
 * views: a header, an empty-data layout and a package data layout. Every inflate overload funnels
 * into inflateLayoutWithComponent and ViewDataBinding.inflateInternal with the notes list layout
 * id. The bind overloads go through ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil's default component.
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

public abstract class NotesListBinding extends ViewDataBinding {
    /**
     * A nested binding object rather than a view. The included layout's views are reached through
     * its own fields.
     */
    @NonNull
    public final AppBarHeaderBinding commonToolbar;
    @NonNull
    public final LayoutNoDataBinding layoutNoData;
    /**
     * A nested SearchBuyNowBinding for another included layout, supplied by the subclass like the
     * other two nested bindings.
     */
    @NonNull
    public final SearchBuyNowBinding layoutPackageData;
    @NonNull
    public final ConstraintLayout mainConstraintLayout;
    @NonNull
    public final RecyclerView notesRecycleView;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * A second, separate ProgressBar field. Each of the two bars comes from its own constructor
     * argument.
     */
    @NonNull
    public final ProgressBar progressBarMore;
    @NonNull
    public final SwipeRefreshLayout swipeNotesList;
    @NonNull
    public final AppCompatTextView textViewMessage;
    public NotesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarHeaderBinding commonToolbar, LayoutNoDataBinding layoutNoData,
        SearchBuyNowBinding layoutPackageData, ConstraintLayout mainConstraintLayout,
        RecyclerView notesRecycleView, ProgressBar progressBar, ProgressBar progressBarMore,
        SwipeRefreshLayout swipeNotesList, AppCompatTextView textViewMessage) {
        // The superclass records the component, the root and the observable field count before
        // these fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.commonToolbar = commonToolbar;
        this.layoutNoData = layoutNoData;
        this.layoutPackageData = layoutPackageData;
        this.mainConstraintLayout = mainConstraintLayout;
        this.notesRecycleView = notesRecycleView;
        this.progressBar = progressBar;
        this.progressBarMore = progressBarMore;
        this.swipeNotesList = swipeNotesList;
        this.textViewMessage = textViewMessage;
    }
    @NonNull
    public static NotesListBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // Uses the default component with no parent, so the result is detached.
        return inflateLayoutNoRoot(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NotesListBinding inflateLayoutNoRoot(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
        // A null parent with attach false means no parent layout params are applied.
        return inflateLayoutWithComponent(inflater, null, false, _bindingComponent);
    }
    @NonNull
    public static NotesListBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root, which must then be
        // non-null.
        return inflateLayoutWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NotesListBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The layout id picks the concrete binding class that gets constructed. The type argument
        // only shapes the return type.
        return ViewDataBinding.<NotesListBinding>inflateInternal(inflater, com.zendeno.coreapp.AppResources.LayoutIds.notesList, root, attachToRoot, _bindingComponent);
    }
    public static NotesListBinding bindLayout(@NonNull View view) {
        // Uses the default component for an already inflated view.
        return bindLayoutWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NotesListBinding bindLayoutWithComponent(@NonNull View view,
        @Nullable Object _bindingComponent) {
        // The cast holds only for a view inflated from the notes list layout, because that id
        // decides the class bind returns.
        return (NotesListBinding)bind(_bindingComponent, view, com.zendeno.coreapp.AppResources.LayoutIds.notesList);
    }
}
