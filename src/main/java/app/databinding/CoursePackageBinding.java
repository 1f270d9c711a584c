/*
 * Abstract data binding for the course package screen: a pay button, an included header binding, a
 * pager with its scrolling indicator, and the main constraint layout. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with the coursePackage layout id. The variants without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The data binding library supplies
 * the concrete subclass that calls the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zendeno.coreapp.AppResources;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class CoursePackageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView payButton;

  @NonNull
  public final AppBarHeaderBinding coursePackageToolbar;

  @NonNull
  public final ScrollingPagerIndicator pageIndicator;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The views arrive already found by the concrete subclass. _localFieldCount goes to
   * ViewDataBinding, which uses it to size its tracking of observed fields.
   */
  public CoursePackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView buttonPay, AppBarHeaderBinding coursePackageToolbar,
      ScrollingPagerIndicator indicator, ConstraintLayout mainConstraintLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payButton = buttonPay;
    this.coursePackageToolbar = coursePackageToolbar;
    this.pageIndicator = indicator;
    this.mainLayout = mainConstraintLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static CoursePackageBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CoursePackageBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoursePackageBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.coursePackage, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CoursePackageBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the root gets no layout params from a parent,
    // and the caller must add it to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.coursePackage, null , false, component);
  }

  public static CoursePackageBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoursePackageBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding registered for the coursePackage layout. The cast relies on that
    // binding extending CoursePackageBinding, so view must be that layout's root.
    return (CoursePackageBinding)bind(component, view, AppResources.LayoutIds.coursePackage);
  }
}
