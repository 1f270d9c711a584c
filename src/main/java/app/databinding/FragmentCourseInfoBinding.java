/*
 * Gives typed access to the course info fragment layout: a join button, a card, an image view, a
 * nested no-data binding, a ConstraintLayout, and text views for the description and syllabus.
 * Static factories inflate the layout or bind a view already inflated from it. Overloads without a
 * component forward DataBindingUtil's default component. A concrete subclass locates the views and
 * passes them to the constructor, which keeps them in final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentCourseInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonJoinFreeTelegram;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivPdf;

  /**
   * Holds a binding for an included layout rather than a plain view, so callers reach its views
   * through this object.
   */
  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final AppCompatTextView tvCourseDescription;

  @NonNull
  public final AppCompatTextView tvCourseSyllabus;

  public FragmentCourseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonJoinFreeTelegram, CardView cardView, AppCompatImageView ivPdf,
      LayoutNoDataBinding layoutNoData, ConstraintLayout mainConstraintLayout,
      AppCompatTextView tvCourseDescription, AppCompatTextView tvCourseSyllabus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonJoinFreeTelegram = buttonJoinFreeTelegram;
    this.cardView = cardView;
    this.ivPdf = ivPdf;
    this.layoutNoData = layoutNoData;
    this.mainConstraintLayout = mainConstraintLayout;
    this.tvCourseDescription = tvCourseDescription;
    this.tvCourseSyllabus = tvCourseSyllabus;
  }

  @NonNull
  public static FragmentCourseInfoBinding inflateFrom(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, reaching inflateInternal with a null root and attachToRoot false.
    return inflateFrom(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCourseInfoBinding inflateFrom(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateFrom(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseInfoBinding inflateFrom(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding from the fragmentCourseInfo layout id; with attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentCourseInfoBinding>inflateInternal(inflater, com.zendeno.coreapp.AppResources.LayoutIds.fragmentCourseInfo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCourseInfoBinding inflateFrom(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseInfoBinding>inflateInternal(inflater, com.zendeno.coreapp.AppResources.LayoutIds.fragmentCourseInfo, null, false, component);
  }

  public static FragmentCourseInfoBinding bindTo(@NonNull View view) {
    return bindTo(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseInfoBinding bindTo(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a layout inflated from fragmentCourseInfo.
    return (FragmentCourseInfoBinding)bind(component, view, com.zendeno.coreapp.AppResources.LayoutIds.fragmentCourseInfo);
  }
}
