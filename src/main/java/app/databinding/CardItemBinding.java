/*
 * Connects the views of one layout to fields. The constructor runs mapBindings over the root view
 * to fill an 11-slot array. It passes most slots to PdfViewBinding, keeps slot 1 as container, and
 * then marks the binding dirty. The layout has no variables, so invalidateAll, hasPendingBindings
 * and executeBindings only set, test or clear dirtyFlags, always under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.AppResources;

public class CardItemBinding extends PdfViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the bindings array; for example the toolbar id lands in
     * bindings[2]. Slots 0 and 1 have no entry, so mapBindings fills them from the binding tags on
     * those views.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts non-zero so a binding counts as pending from construction; executeBindings sets it to
     * 0 and invalidateAll sets it back to 1.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final ConstraintLayout container;
    static {
        viewIds.put(AppResources.ViewIds.toolbar, 2);
        viewIds.put(AppResources.ViewIds.noDataLayout, 3);
        viewIds.put(AppResources.ViewIds.contentCard, 4);
        viewIds.put(AppResources.ViewIds.contentImage, 5);
        viewIds.put(AppResources.ViewIds.nameText, 6);
        viewIds.put(AppResources.ViewIds.contentLayout, 7);
        viewIds.put(AppResources.ViewIds.messageText, 8);
        viewIds.put(AppResources.ViewIds.progressBar, 9);
        viewIds.put(AppResources.ViewIds.statusText, 10);
    }

    public CardItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIds));

    }
    public CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 hold the roots of included layouts, and each is wrapped in its own binding
        // only when the view was found, so those arguments can be null. The 0 means no observable
        // fields are tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , bindings[3] != null ? LayoutNoDataBinding.bindView((View) bindings[3]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , bindings[2] != null ? AppBarHeaderBinding.bind((View) bindings[2]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Clears the binding tags from the tag-mapped views once mapping is done; setRootTag then
        // links the root view to this binding.
        this.mainConstraintLayout.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
