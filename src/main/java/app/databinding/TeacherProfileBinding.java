/*
 * Declares the data-binding class for the teacher details layout. Its fields expose the toolbar
 * and empty-state sub-bindings, an image, a scroll container, a progress bar and text views, and
 * its static methods create instances or attach them to existing views. The overloads without a
 * component fetch DataBindingUtil's default component and forward to the deprecated
 * component-taking versions. Those fix the layout id and hand off to ViewDataBinding, so every
 * path ends in inflateInternal or the base bind.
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

/**
 * Data-binding handle for R.layout.layout_teacher_details_dialog. The class is abstract, so instances come only
 * from the inflate and bind methods, which go through ViewDataBinding. layoutNoData is itself a
 * binding object, not a view.
 */
public abstract class TeacherProfileBinding extends ViewDataBinding {
  /**
   * Like layoutNoData, this is a nested binding object; reach its views through its own fields.
   */
  @NonNull
  public final AppBarHeaderBinding commonToolbar;

  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final AppCompatImageView ivTeacher;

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
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTeacherDescription;

  @NonNull
  public final AppCompatTextView tvTeacherExperience;

  @NonNull
  public final AppCompatTextView tvTeacherExperienceLable;

  @NonNull
  public final AppCompatTextView tvTeacherSubject;

  @NonNull
  public final AppCompatTextView tvTeacherSubjectLable;

  @NonNull
  public final AppCompatTextView txtLoading;

  /**
   * Because the class is abstract, this runs only from a subclass constructor. It passes
   * _bindingComponent, _root and _localFieldCount to ViewDataBinding and stores the remaining
   * arguments without checks.
   */
  public TeacherProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarHeaderBinding commonToolbar, ConstraintLayout constraintMain, AppCompatImageView ivTeacher,
      ConstraintLayout layoutImage, LayoutNoDataBinding layoutNoData,
      ConstraintLayout mainConstraintLayout, NestedScrollView nestedScrollView,
      ProgressBar progressBar, AppCompatTextView tvEmail, AppCompatTextView tvName,
      AppCompatTextView tvTeacherDescription, AppCompatTextView tvTeacherExperience,
      AppCompatTextView tvTeacherExperienceLable, AppCompatTextView tvTeacherSubject,
      AppCompatTextView tvTeacherSubjectLable, AppCompatTextView txtLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
    this.constraintMain = constraintMain;
    this.ivTeacher = ivTeacher;
    this.layoutImage = layoutImage;
    this.layoutNoData = layoutNoData;
    this.mainConstraintLayout = mainConstraintLayout;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvTeacherDescription = tvTeacherDescription;
    this.tvTeacherExperience = tvTeacherExperience;
    this.tvTeacherExperienceLable = tvTeacherExperienceLable;
    this.tvTeacherSubject = tvTeacherSubject;
    this.tvTeacherSubjectLable = tvTeacherSubjectLable;
    this.txtLoading = txtLoading;
  }

  @NonNull
  public static TeacherProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and then the two-argument overload, which inflates with no parent
    // and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeacherProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; unlike the view-binding classes,
    // attaching to root is left to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeacherProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the result is always a binding for this layout; the type
    // argument only sets the return type of inflateInternal.
    return ViewDataBinding.<TeacherProfileBinding>inflateInternal(inflater, R.layout.layout_teacher_details_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TeacherProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TeacherProfileBinding>inflateInternal(inflater, R.layout.layout_teacher_details_dialog, null, false, component);
  }

  public static TeacherProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeacherProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding built for this view and layout is a TeacherProfileBinding; any
    // other type surfaces as ClassCastException.
    return (TeacherProfileBinding)bind(component, view, R.layout.layout_teacher_details_dialog);
  }
}
