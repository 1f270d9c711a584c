/*
 * Declares the view fields of the home layout binding and the static factories that produce it. A
 * concrete subclass passes every located view into the constructor, which stores each one in a
 * public final field that callers then use to reach the views. bind attaches to a view tree that
 * already exists, and inflate creates a new one. Both go through the ViewDataBinding helpers with
 * AppResources.LayoutIds.home, so the binding runtime picks the matching subclass. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads that take one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.zendeno.coreapp.AppResources;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Abstract, so instances come only from a concrete subclass; every static method returns that
 * subclass typed as HomeBinding.
 */
public abstract class HomeBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout announcementLayout;

    @NonNull
    public final FloatingActionButton buttonNext;

    @NonNull
    public final FloatingActionButton buttonPrevious;

    @NonNull
    public final MaterialButton buttonStudentAddFirst;

    @NonNull
    public final MaterialButton buttonViewMoreFeedBack;

    @NonNull
    public final MaterialButton buttonViewMoreTeacher;

    @NonNull
    public final MaterialButton buttonViewMoreYoutube;

    @NonNull
    public final CardView cardViewAnnouncement;

    @NonNull
    public final ConstraintLayout cardViewSocial;

    @NonNull
    public final ScrollingPagerIndicator indicator;

    @NonNull
    public final ScrollingPagerIndicator indicatorStudent;

    @NonNull
    public final AppCompatImageView ivAnnouncement;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final ConstraintLayout layoutAnnouncement;

    @NonNull
    public final ConstraintLayout layoutFirst;

    @NonNull
    public final ConstraintLayout layoutMain;

    @NonNull
    public final ConstraintLayout layoutMainAnnouncement;

    @NonNull
    public final ConstraintLayout layoutMainTIData;

    /**
     * Holds the binding of an included layout, not a view, so that layout's own views are reached
     * through this object's fields.
     */
    @NonNull
    public final LayoutNoDataBinding layoutNoData;

    @NonNull
    public final ConstraintLayout layoutTeachers;

    @NonNull
    public final ConstraintLayout layoutTestImonialData;

    @NonNull
    public final ConstraintLayout layoutViewMoreButtonFeedBack;

    @NonNull
    public final ConstraintLayout layoutViewMoreButtonTeacher;

    @NonNull
    public final ConstraintLayout layoutViewMoreButtonYoutube;

    @NonNull
    public final ConstraintLayout layoutViewPager;

    @NonNull
    public final ConstraintLayout layoutViewSocial;

    @NonNull
    public final ConstraintLayout layoutYoutubePlayList;

    @NonNull
    public final LottieAnimationView lottieAnimation;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rcvTeacher;

    @NonNull
    public final RecyclerView rcvYoutubePlayList;

    @NonNull
    public final RecyclerView recyclerViewFeature;

    @NonNull
    public final RecyclerView recyclerViewSocialHelp;

    @NonNull
    public final RecyclerView recyclerViewSubCategory;

    @NonNull
    public final SwipeRefreshLayout swipeBanner;

    @NonNull
    public final AppCompatTextView textMessage;

    @NonNull
    public final AppCompatTextView textSocial;

    @NonNull
    public final AppCompatTextView textStudent;

    @NonNull
    public final AppCompatTextView textViewLoading;

    @NonNull
    public final AppCompatTextView tvAnnouncement;

    @NonNull
    public final AppCompatTextView tvAnnouncementTitle;

    @NonNull
    public final AppCompatTextView tvButtonViewMoreFeedBack;

    @NonNull
    public final AppCompatTextView tvButtonViewMoreTeacher;

    @NonNull
    public final AppCompatTextView tvButtonViewMoreYoutube;

    @NonNull
    public final AppCompatTextView tvPlayListLabel;

    @NonNull
    public final AppCompatTextView tvTeacher;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final ViewPager2 viewpagerStudent;

    /**
     * Takes the component, root view and observable-field count for ViewDataBinding, then one
     * argument per field in the order the fields are declared. A subclass must keep this order
     * exactly: many neighbouring parameters share a type, so a swap would still compile but would
     * wire the wrong view.
     */
    public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout announcementLayoutUi, FloatingActionButton buttonNext,
            FloatingActionButton buttonPrevious, MaterialButton buttonStudentAddFirst,
            MaterialButton buttonViewMoreFeedBack, MaterialButton buttonViewMoreTeacher,
            MaterialButton buttonViewMoreYoutube, CardView cardViewAnnouncement,
            ConstraintLayout cardViewSocial, ScrollingPagerIndicator indicator,
            ScrollingPagerIndicator indicatorStudent, AppCompatImageView ivAnnouncement,
            ConstraintLayout layout, ConstraintLayout layoutAnnouncement,
            ConstraintLayout layoutFirst, ConstraintLayout layoutMain,
            ConstraintLayout layoutMainAnnouncement, ConstraintLayout layoutMainTIData,
            LayoutNoDataBinding layoutNoData, ConstraintLayout layoutTeachers,
            ConstraintLayout layoutTestImonialData,
            ConstraintLayout layoutViewMoreButtonFeedBack,
            ConstraintLayout layoutViewMoreButtonTeacher,
            ConstraintLayout layoutViewMoreButtonYoutube,
            ConstraintLayout layoutViewPager, ConstraintLayout layoutViewSocial,
            ConstraintLayout layoutYoutubePlayList, LottieAnimationView lottieAnimation,
            ProgressBar progressBar, RecyclerView rcvTeacher, RecyclerView rcvYoutubePlayList,
            RecyclerView recyclerViewFeature, RecyclerView recyclerViewSocialHelp,
            RecyclerView recyclerViewSubCategory, SwipeRefreshLayout swipeBanner,
            AppCompatTextView textMessage, AppCompatTextView textSocial,
            AppCompatTextView textStudent, AppCompatTextView textViewLoading,
            AppCompatTextView tvAnnouncement, AppCompatTextView tvAnnouncementTitle,
            AppCompatTextView tvButtonViewMoreFeedBack, AppCompatTextView tvButtonViewMoreTeacher,
            AppCompatTextView tvButtonViewMoreYoutube, AppCompatTextView tvPlayListLabel,
            AppCompatTextView tvTeacher, ViewPager2 viewPager, ViewPager2 viewpagerStudent) {
        // ViewDataBinding stores the component, the root and the count of observed local fields;
        // every field below is assigned only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        // announcementLayoutUi is the only parameter whose name differs from the field it fills.
        this.announcementLayout = announcementLayoutUi;
        this.buttonNext = buttonNext;
        this.buttonPrevious = buttonPrevious;
        this.buttonStudentAddFirst = buttonStudentAddFirst;
        this.buttonViewMoreFeedBack = buttonViewMoreFeedBack;
        this.buttonViewMoreTeacher = buttonViewMoreTeacher;
        this.buttonViewMoreYoutube = buttonViewMoreYoutube;
        this.cardViewAnnouncement = cardViewAnnouncement;
        this.cardViewSocial = cardViewSocial;
        this.indicator = indicator;
        this.indicatorStudent = indicatorStudent;
        this.ivAnnouncement = ivAnnouncement;
        this.layout = layout;
        this.layoutAnnouncement = layoutAnnouncement;
        this.layoutFirst = layoutFirst;
        this.layoutMain = layoutMain;
        this.layoutMainAnnouncement = layoutMainAnnouncement;
        this.layoutMainTIData = layoutMainTIData;
        this.layoutNoData = layoutNoData;
        this.layoutTeachers = layoutTeachers;
        this.layoutTestImonialData = layoutTestImonialData;
        this.layoutViewMoreButtonFeedBack = layoutViewMoreButtonFeedBack;
        this.layoutViewMoreButtonTeacher = layoutViewMoreButtonTeacher;
        this.layoutViewMoreButtonYoutube = layoutViewMoreButtonYoutube;
        this.layoutViewPager = layoutViewPager;
        this.layoutViewSocial = layoutViewSocial;
        this.layoutYoutubePlayList = layoutYoutubePlayList;
        this.lottieAnimation = lottieAnimation;
        this.progressBar = progressBar;
        this.rcvTeacher = rcvTeacher;
        this.rcvYoutubePlayList = rcvYoutubePlayList;
        this.recyclerViewFeature = recyclerViewFeature;
        this.recyclerViewSocialHelp = recyclerViewSocialHelp;
        this.recyclerViewSubCategory = recyclerViewSubCategory;
        this.swipeBanner = swipeBanner;
        this.textMessage = textMessage;
        this.textSocial = textSocial;
        this.textStudent = textStudent;
        this.textViewLoading = textViewLoading;
        this.tvAnnouncement = tvAnnouncement;
        this.tvAnnouncementTitle = tvAnnouncementTitle;
        this.tvButtonViewMoreFeedBack = tvButtonViewMoreFeedBack;
        this.tvButtonViewMoreTeacher = tvButtonViewMoreTeacher;
        this.tvButtonViewMoreYoutube = tvButtonViewMoreYoutube;
        this.tvPlayListLabel = tvPlayListLabel;
        this.tvTeacher = tvTeacher;
        this.viewPager = viewPager;
        this.viewpagerStudent = viewpagerStudent;
    }

    /**
     * Attaches to a view that was already inflated from the home layout, using the default
     * component; it wraps the existing views and inflates nothing.
     */
    public static HomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind looks up the binding for the given view and layout id; the cast
        // relies on that id being the home layout, so the result is a HomeBinding subclass.
        return (HomeBinding)bind(component, view, AppResources.LayoutIds.home);
    }

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent by delegating to the deprecated two-argument overload with the
        // default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Inflates into an optional parent: root supplies layout params for the new view, and
        // attachToRoot decides whether the view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the home layout and creates its binding with the caller's
        // component in place of the default one.
        return (HomeBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.home, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the new root view gets no layout params from a parent, so
        // the caller must add it to a container itself.
        return (HomeBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.home, null, false, component);
    }
}
