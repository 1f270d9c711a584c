/*
 * Holds the view references for the teacherCourseList layout on top of the library's
 * ViewDataBinding. It also offers static ways to get a binding, either from an already inflated
 * view or by inflating the layout. Each non-deprecated factory passes DataBindingUtil's default
 * component to its deprecated counterpart. That counterpart calls the library's bind or
 * inflateInternal with the fixed layout id and casts the result. All fields are final and set once
 * in the constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class CourseListBinding5 extends ViewDataBinding {
  @NonNull
  public final LayoutNoDataBinding noDataLayout;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarMore;

  @NonNull
  public final RecyclerView recyclerCourse;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView messageView;

  @NonNull
  public final AppBarHeaderBinding toolbar;

  /**
   * Parameter names differ from the fields they fill: recycleTeacherCourse becomes recyclerCourse,
   * swipeCourse becomes swipeRefresh, textViewMessage becomes messageView and viewToolbar becomes
   * toolbar. _localFieldCount goes straight to the library.
   */
  public CourseListBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNoDataBinding layoutNoData, ConstraintLayout mainConstraintLayout, ProgressBar progressBar,
      ProgressBar progressBarMore, RecyclerView recycleTeacherCourse, SwipeRefreshLayout swipeCourse,
      AppCompatTextView textViewMessage, AppBarHeaderBinding viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataLayout = layoutNoData;
    this.mainLayout = mainConstraintLayout;
    this.progressBar = progressBar;
    this.progressBarMore = progressBarMore;
    this.recyclerCourse = recycleTeacherCourse;
    this.swipeRefresh = swipeCourse;
    this.messageView = textViewMessage;
    this.toolbar = viewToolbar;
  }

  @Deprecated
  public static CourseListBinding5 bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which layout the view came from; the cast assumes the
    // binding it builds for that layout is of this type.
    return (CourseListBinding5)bind(component, view, com.zendeno.coreapp.AppResources.LayoutIds.teacherCourseList);
  }

  public static CourseListBinding5 bindView(@NonNull View root) {
    return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseListBinding5 inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the new root gets no layout parameters from a
    // parent.
    return (CourseListBinding5)inflateInternal(inflater, com.zendeno.coreapp.AppResources.LayoutIds.teacherCourseList, null, false, component);
  }

  @NonNull
  public static CourseListBinding5 inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseListBinding5 inflateWithRootComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, attachToRoot true adds the inflated view to root; with false, root
    // only supplies layout parameters.
    return (CourseListBinding5)inflateInternal(inflater, com.zendeno.coreapp.AppResources.LayoutIds.teacherCourseList, root, attachToRoot, component);
  }

  @NonNull
  public static CourseListBinding5 inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
