/*
 * Declares the typed views of the download notes layout for the data binding library: an included
 * no-data layout, the main constraint layout, the notes RecyclerView and a SwipeRefreshLayout. The
 * static factories all go through ViewDataBinding.bind or inflateInternal with the download notes
 * layout ID. The overloads without a component fill in DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendeno.coreapp.AppResources;

public abstract class DownloadNotesBinding extends ViewDataBinding {
    @NonNull
    public final LayoutNoDataBinding noDataLayout;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final RecyclerView downloadNotesList;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    public DownloadNotesBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            LayoutNoDataBinding noDataLayout,
            ConstraintLayout mainLayout,
            RecyclerView downloadNotesList,
            SwipeRefreshLayout swipeRefresh
    ) {
        // Java requires super to run first, so the view fields are assigned only after the base
        // binding is set up with the root and its local field count.
        super(bindingComponent, root, localFieldCount);

        this.noDataLayout = noDataLayout;
        this.mainLayout = mainLayout;
        this.downloadNotesList = downloadNotesList;
        this.swipeRefresh = swipeRefresh;
    }

    public static DownloadNotesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DownloadNotesBinding bind(@NonNull View view, @Nullable Object component) {
        // The library creates whichever binding class it maps to this layout ID. The cast assumes
        // that class is a DownloadNotesBinding and throws ClassCastException otherwise.
        return (DownloadNotesBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.downloadNotes);
    }

    @NonNull
    public static DownloadNotesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DownloadNotesBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DownloadNotesBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent,
            @Nullable Object component
    ) {
        // Unlike the ViewBinding classes, attachment is left to inflateInternal, which receives
        // attachToParent directly.
        return (DownloadNotesBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.downloadNotes,
                parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static DownloadNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and no attachment, so the root's XML layout params are not applied.
        return (DownloadNotesBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.downloadNotes,
                null, false, component);
    }
}
