/*
 * Holds typed references to the views of the calendar layout for data binding, and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. The class is
 * abstract, so every instance comes from a subclass that resolves the views and passes them to the
 * constructor, which sets each final field once. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with AppResources.LayoutIds.calendar, and both bind overloads
 * end in ViewDataBinding's bind with the same id. Overloads without a component fill in whatever
 * default component DataBindingUtil holds at call time.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zendeno.coreapp.AppResources;
import com.google.android.material.tabs.TabLayout;

public abstract class CalendarBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView filterButton;

  @NonNull
  public final TabLayout calendarDateTabLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mainConstraintLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView dayOfWeekText;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final Toolbar viewMoreToolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores each already resolved view in its final field. The root, the binding component and the
   * count of observed local fields go to ViewDataBinding, which sizes its per-field listener slots
   * from that count.
   */
  public CalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            AppCompatImageView backButton, AppCompatImageView filterButton,
                            TabLayout calenderDateTabLayout,
                            androidx.constraintlayout.widget.ConstraintLayout mainConstraintLayout,
                            ProgressBar progressBar, AppCompatTextView textViewDayOfWeek,
                            AppCompatTextView textViewHeaderText,
                            AppCompatTextView textViewMessage, Toolbar viewMoreToolbar,
                            ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.filterButton = filterButton;
    this.calendarDateTabLayout = calenderDateTabLayout;
    this.mainConstraintLayout = mainConstraintLayout;
    this.progressBar = progressBar;
    this.dayOfWeekText = textViewDayOfWeek;
    this.headerText = textViewHeaderText;
    this.messageText = textViewMessage;
    this.viewMoreToolbar = viewMoreToolbar;
    this.viewPager = viewPager;
  }

  /**
   * Inflates with no parent, so the root view receives no layout parameters from one and is
   * attached nowhere.
   */
  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the type of layout parameters for the inflated root, and attachToRoot decides
   * whether the inflated tree is also added to root.
   */
  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                        boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result needs no explicit cast, because the generic return type of inflateInternal is
   * inferred as CalendarBinding from this method's return type.
   */
  @NonNull
  @Deprecated
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                        boolean attachToRoot, @Nullable Object component) {
    return
        ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.calendar, root, attachToRoot,
                                        component);
  }

  /**
   * Behaves like the four-argument form with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable Object component) {
    return
        ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.calendar, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from the calendar layout, using the default component.
   */
  public static CalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding for view by the calendar layout id and narrows the general
   * ViewDataBinding result to CalendarBinding.
   */
  @Deprecated
  public static CalendarBinding bind(@NonNull View view, @Nullable Object component) {
    return (CalendarBinding) bind(component, view, AppResources.LayoutIds.calendar);
  }
}
