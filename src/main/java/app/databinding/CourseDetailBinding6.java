/*
 * Typed view holder for the fragment_course_description layout. Nine final fields give direct
 * access to its button, card, image, three text views and two ConstraintLayouts, plus a nested
 * LayoutNoDataBinding for an included layout. Callers obtain an instance through the static
 * factories: bindView works on an existing view and the inflate methods create one. Each factory
 * calls ViewDataBinding's bind or inflateInternal with the same layout id and casts the result,
 * using DataBindingUtil's default component unless one is passed in.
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

import com.zendeno.coreapp.R;
import com.google.android.material.button.MaterialButton;

public abstract class CourseDetailBinding6 extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonJoinFreeTelegram;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView ivVideos;

  /**
   * Holds a nested binding object, not a View, so the included layout's views are reached through
   * that binding's own fields.
   */
  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final AppCompatTextView tvAllContent;

  @NonNull
  public final AppCompatTextView tvAllContentType;

  @NonNull
  public final AppCompatTextView tvCourseDescription;

  /**
   * Parameters follow alphabetical field order, not layout order. Types alone cannot tell the two
   * ConstraintLayouts or the three AppCompatTextViews apart, so a subclass that swaps two of them
   * still compiles but binds the wrong view.
   */
  public CourseDetailBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonJoinFreeTelegram, CardView cardView, ConstraintLayout constraintLayout,
      AppCompatImageView ivVideos, LayoutNoDataBinding layoutNoData,
      ConstraintLayout mainConstraintLayout, AppCompatTextView tvAllContent,
      AppCompatTextView tvAllContentType, AppCompatTextView tvCourseDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonJoinFreeTelegram = buttonJoinFreeTelegram;
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.ivVideos = ivVideos;
    this.layoutNoData = layoutNoData;
    this.mainConstraintLayout = mainConstraintLayout;
    this.tvAllContent = tvAllContent;
    this.tvAllContentType = tvAllContentType;
    this.tvCourseDescription = tvCourseDescription;
  }

  /**
   * Binds a view that has already been inflated, using whatever default component DataBindingUtil
   * holds; that is null if none was ever set.
   */
  public static CourseDetailBinding6 bindView(@NonNull View view) {
    return CourseDetailBinding6.bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseDetailBinding6 bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (CourseDetailBinding6)bind(component, view, R.layout.fragment_course_description);
  }

  @NonNull
  public static CourseDetailBinding6 inflateView(@NonNull LayoutInflater inflater) {
    return CourseDetailBinding6.inflateViewForComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseDetailBinding6 inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the new view is added to root; with false, root
    // only supplies layout params.
    return CourseDetailBinding6.inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseDetailBinding6 inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CourseDetailBinding6)inflateInternal(inflater, R.layout.fragment_course_description, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CourseDetailBinding6 inflateViewForComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned view is detached and the caller must place it in a
    // hierarchy.
    return (CourseDetailBinding6)inflateInternal(inflater, R.layout.fragment_course_description, null, false, component);
  }
}
