/*
 * A concrete data binding for a layout made of a root ConstraintLayout, a TabLayout and a
 * ViewPager2, with no variables and no observed fields. The first constructor has mapBindings walk
 * the view tree into a three-slot array: viewIndexMap places the tab layout at slot 1 and the
 * pager at slot 2, and slot 0 takes the root. The second constructor hands those slots to
 * MainTabsBinding3. pendingFlags, guarded by this, records whether a rebind is pending:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zendeno.coreapp.AppResources;
import com.google.android.material.tabs.TabLayout;

public class TabPagerBinding3 extends MainTabsBinding3 {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts includedLayouts;

	@Nullable
	public static final SparseIntArray viewIndexMap;

	public long pendingFlags = -1L;

	static {
		includedLayouts = null;
		viewIndexMap = new SparseIntArray();
		viewIndexMap.put(AppResources.ViewIds.tabLayout, 1);
		viewIndexMap.put(AppResources.ViewIds.viewPager, 2);
	}

	public TabPagerBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIndexMap));
	}

	public TabPagerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (ConstraintLayout) bindings[0]
				, (TabLayout) bindings[1]
				, (ViewPager2) bindings[2]
		);
		// Clears the tag that mapBindings read to place the root. setRootTag then stores this
		// binding on root, so later lookups on root return this object.
		this.mainConstraintLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			pendingFlags = 1;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (pendingFlags != 0) {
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
			pendingFlags = 0;
		}
	}
}
