/*
 * Concrete data binding for a page layout that holds a frame, an image view and an optional
 * included loading layout. The two-argument constructor maps the views into a three-slot array,
 * passes them to PageViewBinding, and marks the binding dirty so that a rebind is scheduled.
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.AppResources;

public class ImageFrameBinding extends PageViewBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slot 2 receives the view with this id. Slot 0 is the root and slot 1 is the included
		// layout.
		sViewsWithIds.put(AppResources.ViewIds.image_page, 2);
	}
	public long mDirtyFlags = -1L;
	// views
	@Nullable
	public final PdfPageLoadingBinding includedBinding;

	public ImageFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	public ImageFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (FrameLayout) bindings[0]
			, (ImageView) bindings[2]
		);
		this.containerView.setTag(null);
		// The included layout may be absent from the array, and in that case includedBinding stays
		// null.
		this.includedBinding =
				bindings[1] != null ? PdfPageLoadingBinding.bind((View) bindings[1]) : null;
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Setting bit 0 is enough for hasPendingBindings to report true until executeBindings
			// resets the flags to zero.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
