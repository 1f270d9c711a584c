/*
 * Keeps typed references to the views of the free-course layout and supplies factories that bind
 * an already inflated view or inflate that layout first. Each path reaches ViewDataBinding's bind
 * or inflateInternal with the free_course resource and casts the result to this abstract type.
 * Three of the references are nested bindings of included layouts: the toolbar, the loader and the
 * empty-state block. Their child views are reached through those objects.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class FreeCourseBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonJoinFreeTelegram;

  @NonNull
  public final MaterialButton buttonSubmit;

  @NonNull
  public final AppBarHeaderBinding commonToolbar;

  @NonNull
  public final LinearLayoutCompat layoutMain;

  @NonNull
  public final ConstraintLayout layoutBottom;

  /**
   * Binding of an included loader layout rather than a single view.
   */
  @NonNull
  public final LottieLoaderBinding layoutLottie;

  /**
   * Binding of an included empty-state layout rather than a single view.
   */
  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatTextView textFreeCourse;

  @NonNull
  public final AppCompatTextView txtDetails;

  /**
   * Positional parameters follow field order, except that the one named layout is the one that
   * ends up in layoutMain.
   */
  public FreeCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonCancel, MaterialButton buttonJoinFreeTelegram,
      MaterialButton buttonSubmit, AppBarHeaderBinding commonToolbar,
      LinearLayoutCompat layout, ConstraintLayout layoutBottom,
      LottieLoaderBinding layoutLottie, LayoutNoDataBinding layoutNoData,
      ConstraintLayout mainConstraintLayout, NestedScrollView nestedScrollView,
      AppCompatTextView textFreeCourse, AppCompatTextView txtDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonJoinFreeTelegram = buttonJoinFreeTelegram;
    this.buttonSubmit = buttonSubmit;
    this.commonToolbar = commonToolbar;
    // This is the only field whose parameter name differs from the field name, so a rename on
    // either side must keep this assignment.
    this.layoutMain = layout;
    this.layoutBottom = layoutBottom;
    this.layoutLottie = layoutLottie;
    this.layoutNoData = layoutNoData;
    this.mainConstraintLayout = mainConstraintLayout;
    this.nestedScrollView = nestedScrollView;
    this.textFreeCourse = textFreeCourse;
    this.txtDetails = txtDetails;
  }

  public static FreeCourseBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreeCourseBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binding works only if the view came from the free_course layout; the cast depends on it.
    return (FreeCourseBinding)bind(component, view, com.zendeno.coreapp.AppResources.Layouts.free_course);
  }

  @NonNull
  public static FreeCourseBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FreeCourseBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent choice straight through and adds only the default component.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FreeCourseBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends layout parameters; with true, the
    // inflated view is added to the root.
    return (FreeCourseBinding)inflateInternal(inflater, com.zendeno.coreapp.AppResources.Layouts.free_course, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FreeCourseBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no parent layout parameters.
    return (FreeCourseBinding)inflateInternal(inflater, com.zendeno.coreapp.AppResources.Layouts.free_course, null, false, component);
  }
}
