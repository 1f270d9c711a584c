/*
 * Concrete data binding for the onboarding pager screen. The two-argument constructor maps seven
 * view slots, hands six of them to OnboardingBinding by type, and keeps the root ConstraintLayout
 * itself. Construction ends by marking the binding dirty and requesting a rebind, and
 * executeBindings only clears the flag.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public class OnboardingPagerBinding extends OnboardingBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// The numbers are slot indexes in the array built by mapBindings. Slot 0 is reserved for
		// the root, which is why seven slots are requested for six ids.
		sViewsWithIds.put(AppResources.ViewIds.onboarding_pager, 1);
		sViewsWithIds.put(AppResources.ViewIds.scrolling_page_indicator, 2);
		sViewsWithIds.put(AppResources.ViewIds.onboarding_night_mode, 3);
		sViewsWithIds.put(AppResources.ViewIds.onboarding_back, 4);
		sViewsWithIds.put(AppResources.ViewIds.onboarding_more, 5);
		sViewsWithIds.put(AppResources.ViewIds.onboarding_finish, 6);
	}
	public long mDirtyFlags = -1L;
	// views
	@NonNull
	public final ConstraintLayout constraintLayout;

	public OnboardingPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}
	public OnboardingPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The superclass takes the views in its own order, not in slot order: slot 6 (finish)
		// comes first and slot 1 (pager) comes last. Reordering the ids above must be mirrored
		// here.
		super(bindingComponent, root, 0
			, (MaterialButton) bindings[6]
			, (FloatingActionButton) bindings[4]
			, (FloatingActionButton) bindings[5]
			, (FloatingActionButton) bindings[3]
			, (ScrollingPagerIndicator) bindings[2]
			, (ViewPager2) bindings[1]
		);
		this.constraintLayout = (ConstraintLayout) bindings[0];
		// Clears the root's plain tag. setRootTag then records this binding on the root so that it
		// can be looked up from the view.
		this.constraintLayout.setTag(null);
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
