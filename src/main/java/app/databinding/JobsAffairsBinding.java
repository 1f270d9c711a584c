/*
 * Typed handle to the JOBS_AFFAIRS layout: twenty-three view references fixed by the constructor,
 * five of them nested bindings for included layouts, plus static factories that inflate the layout
 * or bind an existing view. Each factory without a component supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload. Those overloads
 * call the inherited bind or inflateInternal with the JOBS_AFFAIRS id and cast the result. Callers
 * reach views only through these final fields, so which view a field holds is decided solely by
 * argument order in the constructor.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class JobsAffairsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonCFViewMore;

  @NonNull
  public final MaterialButton buttonJBViewMore;

  @NonNull
  public final AppBarHeaderBinding commonToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * The indicator is only stored; this class makes no link between it and viewPager.
   */
  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * layoutInternet, layoutNoAllData, layoutNoDataAffair and layoutNoDataJob are four fields of the
   * same binding type. Which included view each one holds depends only on its constructor
   * position, not on its name.
   */
  @NonNull
  public final LayoutNoDataBinding layoutInternet;

  @NonNull
  public final LayoutNoDataBinding layoutNoAllData;

  @NonNull
  public final LayoutNoDataBinding layoutNoDataAffair;

  @NonNull
  public final LayoutNoDataBinding layoutNoDataJob;

  @NonNull
  public final ConstraintLayout layoutViewMoreButton;

  @NonNull
  public final ConstraintLayout layoutViewMoreButtonJob;

  @NonNull
  public final ConstraintLayout mainCurrentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclePelvaZo;

  @NonNull
  public final RecyclerView recycleJob;

  /**
   * The SwipeRefreshLayout is held as swipeNotification. No refresh listener or state is set on it
   * here.
   */
  @NonNull
  public final SwipeRefreshLayout swipeNotification;

  @NonNull
  public final AppCompatTextView textViewMessage;

  @NonNull
  public final AppCompatTextView tvCFButtonViewMore;

  @NonNull
  public final AppCompatTextView tvCFTitle;

  @NonNull
  public final AppCompatTextView tvJBButtonViewMore;

  @NonNull
  public final AppCompatTextView tvJobTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments are positional. Several types repeat: four LayoutNoDataBinding, three
   * ConstraintLayout, five AppCompatTextView, two RecyclerView and two MaterialButton. Swapping
   * two of the same type compiles silently but wires, for example, the job list to
   * recyclePelvaZo. Keep the order matched to the field list.
   */
  public JobsAffairsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonCFViewMore, MaterialButton buttonJBViewMore, AppBarHeaderBinding commonToolbar,
      CoordinatorLayout coordinatorLayout, ScrollingPagerIndicator indicator,
      ConstraintLayout layoutRoot, LayoutNoDataBinding layoutInternet,
      LayoutNoDataBinding layoutNoAllData, LayoutNoDataBinding layoutNoDataAffair,
      LayoutNoDataBinding layoutNoDataJob, ConstraintLayout layoutViewMoreButton,
      ConstraintLayout layoutViewMoreButtonJob, ConstraintLayout mainCurrentLayout,
      ProgressBar progressBar, RecyclerView recyclePelvaZo, RecyclerView recycleJob,
      SwipeRefreshLayout swipeNotification, AppCompatTextView textViewMessage,
      AppCompatTextView tvCFButtonViewMore, AppCompatTextView tvCFTitle,
      AppCompatTextView tvJBButtonViewMore, AppCompatTextView tvJobTitle, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments run in parameter order, each field taking the argument of the same name. The
    // @NonNull annotations are not checked at runtime, so a null argument surfaces only when that
    // field is first used.
    this.buttonCFViewMore = buttonCFViewMore;
    this.buttonJBViewMore = buttonJBViewMore;
    this.commonToolbar = commonToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.indicator = indicator;
    this.layoutRoot = layoutRoot;
    this.layoutInternet = layoutInternet;
    this.layoutNoAllData = layoutNoAllData;
    this.layoutNoDataAffair = layoutNoDataAffair;
    this.layoutNoDataJob = layoutNoDataJob;
    this.layoutViewMoreButton = layoutViewMoreButton;
    this.layoutViewMoreButtonJob = layoutViewMoreButtonJob;
    this.mainCurrentLayout = mainCurrentLayout;
    this.progressBar = progressBar;
    this.recyclePelvaZo = recyclePelvaZo;
    this.recycleJob = recycleJob;
    this.swipeNotification = swipeNotification;
    this.textViewMessage = textViewMessage;
    this.tvCFButtonViewMore = tvCFButtonViewMore;
    this.tvCFTitle = tvCFTitle;
    this.tvJBButtonViewMore = tvJBButtonViewMore;
    this.tvJobTitle = tvJobTitle;
    this.viewPager = viewPager;
  }

  public static JobsAffairsBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobsAffairsBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind result is cast to this type, relying on the JOBS_AFFAIRS id to select a
    // JobsAffairsBinding subclass.
    return (JobsAffairsBinding)bind(component, view, com.zendeno.coreapp.AppResources.LayoutIds.JOBS_AFFAIRS);
  }

  @NonNull
  public static JobsAffairsBinding inflateFrom(@NonNull LayoutInflater inflater) {
    // This routes through inflateWithoutRoot with the default component, so the returned root view
    // has no parent.
    return inflateWithoutRoot(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JobsAffairsBinding inflateFromParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in and root and attachToRoot are forwarded unchanged to the
    // component overload.
    return inflateFromParentWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JobsAffairsBinding inflateFromParentWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (JobsAffairsBinding)inflateInternal(inflater, com.zendeno.coreapp.AppResources.LayoutIds.JOBS_AFFAIRS, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static JobsAffairsBinding inflateWithoutRoot(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is inflated detached and its layout_ attributes are not
    // resolved against a parent.
    return (JobsAffairsBinding)inflateInternal(inflater, com.zendeno.coreapp.AppResources.LayoutIds.JOBS_AFFAIRS, null, false, component);
  }
}
