/*
 * Holds the views of the layoutNoData layout with plain view binding, so it has no variables, no
 * observed fields and no rebinding. bindView looks up a home button, a Lottie animation view and a
 * text view under a given root, and either builds the holder or throws. The inflate methods
 * inflate the layout and send its root through bindView, so every instance passes the same checks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zendeno.coreapp.AppResources;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for the empty-state layout. NotificationListBinding and TaldaRiaSubjectBinding hold
 * it as a field.
 */
public final class LayoutNoDataBinding implements ViewBinding {

	@NonNull
	public final ConstraintLayout rootView;

	@NonNull
	public final MaterialButton buttonHome;

	@NonNull
	public final LottieAnimationView lottieAnimation;

	@NonNull
	public final AppCompatTextView textSearch;

	public LayoutNoDataBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonHome,
			@NonNull LottieAnimationView lottieAnimation, @NonNull AppCompatTextView textSearch) {
		this.rootView = rootView;
		this.buttonHome = buttonHome;
		this.lottieAnimation = lottieAnimation;
		this.textSearch = textSearch;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static LayoutNoDataBinding bindView(@NonNull View rootView) {
		// id always holds the last id looked up, so after a break it names the missing view. The
		// checks run in field order: if both lottieAnimation and textSearch are absent, the
		// message names lottieAnimation.
		int id;
		missingId:
		{
			id = AppResources.ViewIds.buttonHome;
			// findChildViewById searches the descendants of rootView, not rootView itself, and
			// returns null when none has the id.
			MaterialButton buttonHome = ViewBindings.findChildViewById(rootView, id);
			if(buttonHome == null){
				break missingId;
			}
			id = AppResources.ViewIds.lottieAnimation;
			LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
			if(lottieAnimation == null) {
				break missingId;
			}
			id = AppResources.ViewIds.textSearch;
			AppCompatTextView textSearch = ViewBindings.findChildViewById(rootView, id);
			if(textSearch == null){
				break missingId;
			}
			// The cast throws ClassCastException if rootView is not a ConstraintLayout, for
			// example when a child view is passed instead of the layout root.
			return new LayoutNoDataBinding((ConstraintLayout)rootView, buttonHome, lottieAnimation, textSearch);
		}
		String resourceName = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@NonNull
	public static LayoutNoDataBinding inflateView(@NonNull LayoutInflater inflater) {
		return inflateViewWithParent(inflater, null, false);
	}

	@NonNull
	public static LayoutNoDataBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The method inflates with attach false and adds the view by hand. This keeps root as the
		// inflated view, because inflate with true would return parent instead. attachToParent
		// true requires a non-null parent, since addView is called on it.
		View root = inflater.inflate(AppResources.LayoutIds.layoutNoData, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bindView(root);
	}
}
