/*
 * Gives typed, final references to the views of R.layout.activity_course_detail, including two
 * included layouts held as nested bindings (commonToolbar and layoutNoData) rather than as plain
 * views. Callers get an instance only through the static inflate and bind methods. The short
 * overloads supply DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads
 * that take a component. Those hand the layout id to ViewDataBinding, which builds the view tree
 * and the binding together.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.whinc.widget.ratingbar.RatingBar;

/**
 * Declared abstract, so any instance is a concrete subclass, and the fields are filled only
 * through the constructor below.
 */
public abstract class ActivityCourseDetailBinding extends ViewDataBinding {

  @NonNull
  public final FloatingActionButton buttonAddFeedback;

  @NonNull
  public final AppBarHeaderBinding commonToolbar;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatTextView ivNameText;

  @NonNull
  public final ConstraintLayout layoutImage;

  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final AppCompatTextView textAchievement;

  @NonNull
  public final AppCompatTextView textAchievementLabel;

  @NonNull
  public final AppCompatTextView textCourseProgramme;

  @NonNull
  public final AppCompatTextView textCourseProgrammeLabel;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView txtLoading;

  /**
   * Stores each view argument in the matching field; the parameters textAchievementLable and
   * textCourseProgrammeLable fill textAchievementLabel and textCourseProgrammeLabel. Adding a view
   * means keeping the parameter, the field and the assignment in step.
   */
  public ActivityCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton buttonAddFeedback, AppBarHeaderBinding commonToolbar,
      AppCompatImageView ivImage, AppCompatTextView ivNameText, ConstraintLayout layoutImage,
      LayoutNoDataBinding layoutNoData, ConstraintLayout mainConstraintLayout,
      NestedScrollView nestedScrollView, ProgressBar progressBar, RatingBar ratingBar,
      AppCompatTextView textAchievement, AppCompatTextView textAchievementLable,
      AppCompatTextView textCourseProgramme, AppCompatTextView textCourseProgrammeLable,
      AppCompatTextView tvDescription, AppCompatTextView tvName, AppCompatTextView txtLoading) {
    // Must come first, so the base class records the binding component, the root view and the
    // count of observed local fields before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddFeedback = buttonAddFeedback;
    this.commonToolbar = commonToolbar;
    this.ivImage = ivImage;
    this.ivNameText = ivNameText;
    this.layoutImage = layoutImage;
    this.layoutNoData = layoutNoData;
    this.mainConstraintLayout = mainConstraintLayout;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.textAchievement = textAchievement;
    this.textAchievementLabel = textAchievementLable;
    this.textCourseProgramme = textCourseProgramme;
    this.textCourseProgrammeLabel = textCourseProgrammeLable;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.txtLoading = txtLoading;
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component may be null if none was set. Forwarding reaches inflateInternal with
    // no parent, so the root gets no layout params until a caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root and returns the binding created for that layout id; the view
    // is attached only when attachToRoot is true.
    return ViewDataBinding.<ActivityCourseDetailBinding>inflateInternal(inflater, R.layout.activity_course_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseDetailBinding>inflateInternal(inflater, R.layout.activity_course_detail, null, false, component);
  }

  public static ActivityCourseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds only if the view came from
    // activity_course_detail.
    return (ActivityCourseDetailBinding)bind(component, view, R.layout.activity_course_detail);
  }
}
