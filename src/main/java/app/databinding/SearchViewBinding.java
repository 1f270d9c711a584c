/*
 * Concrete data binding over ChatBinding. The two-argument constructor maps the layout into eight
 * slots, passes the views to the superclass by type and position, and then marks the binding
 * dirty. setVariable returns true for any id and stores nothing, and executeBindings only resets
 * mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendeno.coreapp.AppResources;
import com.google.android.material.button.MaterialButton;

public class SearchViewBinding extends ChatBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(AppResources.ViewIds.send_button2, 1);
		sViewsWithIds.put(AppResources.ViewIds.setting_end_click, 2);
		sViewsWithIds.put(AppResources.ViewIds.chat_recycle_view, 3);
		sViewsWithIds.put(AppResources.ViewIds.chat_text_input, 4);
		sViewsWithIds.put(AppResources.ViewIds.search_text, 5);
		sViewsWithIds.put(AppResources.ViewIds.clear_text, 6);
		sViewsWithIds.put(AppResources.ViewIds.imageView2, 7);
	}
	public long mDirtyFlags = -1L;

	public SearchViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The eight slots are slot 0 for the root plus the seven ids registered above.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	public SearchViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot order and argument order differ. For example, slot 5 (search_text) is passed second
		// as a CardView, and slot 0, the root, goes in as a ConstraintLayout, so both lists must
		// change together.
		super(bindingComponent, root, 0
			, (MaterialButton) bindings[1]
			, (CardView) bindings[5]
			, (View) bindings[2]
			, (EditText) bindings[6]
			, (ConstraintLayout) bindings[4]
			, (ImageButton) bindings[7]
			, (ConstraintLayout) bindings[0]
			, (RecyclerView) bindings[3]
		);
		// mainConstraintLayout is the inherited field filled from slot 0, so this line clears the
		// root's own plain tag.
		this.mainConstraintLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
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
