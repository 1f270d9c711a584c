/*
 * Holds typed references to the views of the calendarTabs layout as an abstract ViewDataBinding,
 * so instances come only from ViewDataBinding.inflateInternal or ViewDataBinding.bind. Every
 * inflate overload ends in inflateInternal with AppResources.LayoutIds.calendarTabs, and both bind
 * overloads end in ViewDataBinding.bind with that same id. The overloads that take no component
 * fill in DataBindingUtil.getDefaultComponent() and delegate to the ones that take a component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zendeno.coreapp.AppResources;
import com.google.android.material.tabs.TabLayout;

public abstract class CalendarTabsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout calendarTabs;

  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final SearchBuyNowBinding layoutPackageData;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView textViewMessage;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments are stored by position, and two of them are renamed on the way:
   * calenderDateTabLayout becomes calendarTabs and swipeTT becomes swipeRefresh. _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  public CalendarTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout calenderDateTabLayout, LayoutNoDataBinding layoutNoData,
      SearchBuyNowBinding layoutPackageData, ConstraintLayout mainConstraintLayout,
      ProgressBar progressBar, SwipeRefreshLayout swipeTT, AppCompatTextView textViewMessage,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarTabs = calenderDateTabLayout;
    this.layoutNoData = layoutNoData;
    this.layoutPackageData = layoutPackageData;
    this.mainConstraintLayout = mainConstraintLayout;
    this.progressBar = progressBar;
    this.swipeRefresh = swipeTT;
    this.textViewMessage = textViewMessage;
    this.viewPager = viewPager;
  }

  @NonNull
  public static CalendarTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // This goes through the two-argument overload, which inflates with a null parent and no
    // attaching, so the returned root has no parent yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CalendarTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalendarTabsBinding>inflateInternal(inflater, AppResources.LayoutIds.calendarTabs, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CalendarTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<CalendarTabsBinding>inflateInternal(inflater, AppResources.LayoutIds.calendarTabs, null, false, component);
  }

  public static CalendarTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarTabsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast is needed; it throws
    // ClassCastException if the returned binding is not a CalendarTabsBinding.
    return (CalendarTabsBinding)bind(component, view, AppResources.LayoutIds.calendarTabs);
  }
}
