/*
 * Exposes each identified view of the courseDetail layout as a final field, so callers reach them
 * without findViewById. The views include an app bar with a collapsing toolbar, many image and
 * text views, cards, a tab layout and a ViewPager2. Instances come only from the static methods,
 * which pass the courseDetail layout id to ViewDataBinding.bind or to inflateInternal and cast the
 * result. The class is abstract, so a concrete subclass must pass every view into the thirty-view
 * constructor below. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zendeno.coreapp.AppResources;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class CourseDetailBinding7 extends ViewDataBinding {

	/**
	 * Every field is final and assigned once in the constructor. The NonNull annotations document
	 * intent, but nothing here rejects a null argument.
	 */
	@NonNull
	public final AppBarLayout appBarLayout;

	@NonNull
	public final AppCompatImageView buttonBack;

	@NonNull
	public final MaterialButton buttonBuyNow;

	@NonNull
	public final FloatingActionButton buttonShareCourse;

	@NonNull
	public final CollapsingToolbarLayout collapsingToolbar;

	@NonNull
	public final ConstraintLayout container;

	@NonNull
	public final CoordinatorLayout coordinatorLayout;

	@NonNull
	public final AppCompatImageView ivCalendarValidity;

	@NonNull
	public final AppCompatImageView ivCourse;

	@NonNull
	public final AppCompatImageView ivDemoPdf;

	@NonNull
	public final AppCompatImageView ivLottie;

	@NonNull
	public final AppCompatImageView ivTrailer;

	@NonNull
	public final ConstraintLayout layoutDemoVideo;

	@NonNull
	public final LinearLayoutCompat layoutDetails;

	@NonNull
	public final ConstraintLayout layoutLikeTotalCounts;

	@NonNull
	public final ConstraintLayout layoutSyllabus;

	@NonNull
	public final MaterialCardView mcvCourse;

	@NonNull
	public final AppCompatImageView rateStarImage;

	@NonNull
	public final AppCompatTextView rateValue;

	@NonNull
	public final CardView ratingCard;

	@NonNull
	public final TabLayout tabLayout;

	@NonNull
	public final AppCompatTextView textViewHeaderText;

	@NonNull
	public final Toolbar toolbar;

	@NonNull
	public final AppCompatTextView tvCourseValidity;

	@NonNull
	public final AppCompatTextView tvDemoPDF;

	@NonNull
	public final AppCompatTextView tvLikeCount;

	@NonNull
	public final AppCompatTextView tvTitle;

	@NonNull
	public final AppCompatTextView tvTrailer;

	/**
	 * Typed as a plain View, so only View methods are available without a cast.
	 */
	@NonNull
	public final View viewDivider;

	/**
	 * Sits beside tabLayout, but nothing in this class links the tabs to the pager pages; that
	 * wiring has to happen wherever the binding is used.
	 */
	@NonNull
	public final ViewPager2 viewPager;

	/**
	 * The arguments must follow the field list exactly. Seven parameters are AppCompatImageView,
	 * seven are AppCompatTextView and four are ConstraintLayout. Swapping two arguments of the
	 * same type still compiles but puts the wrong view in a field: passing tvTrailer's view first
	 * would leave tvTitle showing the trailer text view.
	 */
	public CourseDetailBinding7(Object _bindingComponent, View _root, int _localFieldCount,
			AppBarLayout appBarLayout, AppCompatImageView buttonBack, MaterialButton buttonBuyNow,
			FloatingActionButton buttonShareCourse,
			CollapsingToolbarLayout collapsingToolbar,
			ConstraintLayout container,
			CoordinatorLayout coordinatorLayout, AppCompatImageView ivCalendarValidity,
			AppCompatImageView ivCourse,
			AppCompatImageView ivDemoPdf,
			AppCompatImageView ivLottie, AppCompatImageView ivTrailer,
			ConstraintLayout layoutDemoVideo,
			LinearLayoutCompat layoutDetails,
			ConstraintLayout layoutLikeTotalCounts, ConstraintLayout layoutSyllabus,
			MaterialCardView mcvCourse,
			AppCompatImageView rateStarImage,
			AppCompatTextView rateValue, CardView ratingCard, TabLayout tabLayout,
			AppCompatTextView textViewHeaderText, Toolbar toolbar,
			AppCompatTextView tvCourseValidity,
			AppCompatTextView tvDemoPDF,
			AppCompatTextView tvLikeCount, AppCompatTextView tvTitle, AppCompatTextView tvTrailer,
			View viewDivider, ViewPager2 viewPager) {
		// super records the binding component, the root view and the observed-field count before
		// any field is filled, and Java requires it to come first.
		super(_bindingComponent, _root, _localFieldCount);
		this.appBarLayout = appBarLayout;
		this.buttonBack = buttonBack;
		this.buttonBuyNow = buttonBuyNow;
		this.buttonShareCourse = buttonShareCourse;
		this.collapsingToolbar = collapsingToolbar;
		this.container = container;
		this.coordinatorLayout = coordinatorLayout;
		this.ivCalendarValidity = ivCalendarValidity;
		this.ivCourse = ivCourse;
		this.ivDemoPdf = ivDemoPdf;
		this.ivLottie = ivLottie;
		this.ivTrailer = ivTrailer;
		this.layoutDemoVideo = layoutDemoVideo;
		this.layoutDetails = layoutDetails;
		this.layoutLikeTotalCounts = layoutLikeTotalCounts;
		this.layoutSyllabus = layoutSyllabus;
		this.mcvCourse = mcvCourse;
		this.rateStarImage = rateStarImage;
		this.rateValue = rateValue;
		this.ratingCard = ratingCard;
		this.tabLayout = tabLayout;
		this.textViewHeaderText = textViewHeaderText;
		this.toolbar = toolbar;
		this.tvCourseValidity = tvCourseValidity;
		this.tvDemoPDF = tvDemoPDF;
		this.tvLikeCount = tvLikeCount;
		this.tvTitle = tvTitle;
		this.tvTrailer = tvTrailer;
		this.viewDivider = viewDivider;
		this.viewPager = viewPager;
	}

	/**
	 * view should be the root inflated from courseDetail. The default component is whatever
	 * DataBindingUtil.setDefaultComponent last stored, which may be null.
	 */
	public static CourseDetailBinding7 bindView(@NonNull View view) {
		return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static CourseDetailBinding7 bindViewWithComponent(@NonNull View view,
			@Nullable Object component) {
		return (CourseDetailBinding7)bind(component, view, AppResources.LayoutIds.courseDetail);
	}

	@NonNull
	public static CourseDetailBinding7 inflateView(@NonNull LayoutInflater layoutInflater) {
		return inflateViewWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * With attachToParent true the new root is added to parent. With false, parent only supplies
	 * layout params and the returned root stays detached.
	 */
	@NonNull
	public static CourseDetailBinding7 inflateViewWithParent(@NonNull LayoutInflater layoutInflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		return inflateViewWithParentAndComponent(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static CourseDetailBinding7 inflateViewWithParentAndComponent(
			@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent,
			@Nullable Object component) {
		return (CourseDetailBinding7)inflateInternal(layoutInflater, AppResources.LayoutIds.courseDetail, parent, attachToParent, component);
	}

	@Deprecated
	@NonNull
	public static CourseDetailBinding7 inflateViewWithComponent(@NonNull LayoutInflater layoutInflater,
			@Nullable Object component) {
		// Passes a null parent and false, so the root comes back detached and the layout params
		// declared on the layout's root are not applied.
		return (CourseDetailBinding7)inflateInternal(layoutInflater, AppResources.LayoutIds.courseDetail, null, false, component);
	}
}
