/*
 * Abstract binding for the fragment_free_pdf_course_list layout. It exposes a RecyclerView, a
 * SwipeRefreshLayout, a ProgressBar, a message text view, the main ConstraintLayout, and two
 * nested bindings for included layouts, AppBarHeaderBinding and LayoutNoDataBinding. Concrete
 * subclasses pass the located views to the constructor. Callers obtain an instance through
 * bindView for an existing view, or the inflate methods for a new one. Each path ends in
 * ViewDataBinding's bind or inflateInternal with that layout id and a cast to this type.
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

import com.zendeno.coreapp.R;

/**
 * Holds one final reference per view of the taldaRiaCourse layout, each set once in the
 * constructor.
 */
public abstract class TaldaRiaCourseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView taldaRiaCourseRcv;

  /**
   * A nested binding of an included layout; its views are reached through its own fields, not cast
   * from a View.
   */
  @NonNull
  public final AppBarHeaderBinding taldaRiaToolbar;

  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeTaldaRiaCourse;

  @NonNull
  public final AppCompatTextView textViewMessage;

  /**
   * Parameter order matches the field declarations. A subclass must therefore pass the
   * RecyclerView first and the two nested bindings second and third, before the plain views.
   */
  public TaldaRiaCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView taldaRiaCourseRcv, AppBarHeaderBinding taldaRiaToolbar, LayoutNoDataBinding layoutNoData,
      ConstraintLayout mainConstraintLayout, ProgressBar progressBar,
      SwipeRefreshLayout swipeTaldaRiaCourse, AppCompatTextView textViewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taldaRiaCourseRcv = taldaRiaCourseRcv;
    this.taldaRiaToolbar = taldaRiaToolbar;
    this.layoutNoData = layoutNoData;
    this.mainConstraintLayout = mainConstraintLayout;
    this.progressBar = progressBar;
    this.swipeTaldaRiaCourse = swipeTaldaRiaCourse;
    this.textViewMessage = textViewMessage;
  }

  /**
   * Binds an already inflated view with the default component from DataBindingUtil.
   */
  public static TaldaRiaCourseBinding bindView(@NonNull View view) {
    return TaldaRiaCourseBinding.bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaldaRiaCourseBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if bind returns a binding of another type.
    return (TaldaRiaCourseBinding)bind(component, view, R.layout.fragment_free_pdf_course_list);
  }

  @NonNull
  public static TaldaRiaCourseBinding inflateView(@NonNull LayoutInflater inflater) {
    return TaldaRiaCourseBinding.inflateViewForComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaldaRiaCourseBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot true adds the new view to root; otherwise root only
    // supplies layout params.
    return TaldaRiaCourseBinding.inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaldaRiaCourseBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TaldaRiaCourseBinding)inflateInternal(inflater, R.layout.fragment_free_pdf_course_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TaldaRiaCourseBinding inflateViewForComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned view is detached and the caller must add it to a hierarchy.
    return (TaldaRiaCourseBinding)inflateInternal(inflater, R.layout.fragment_free_pdf_course_list, null, false, component);
  }
}
