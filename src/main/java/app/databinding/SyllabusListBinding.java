/*
 * Gives typed handles to the syllabus_list layout: a recycler view inside a swipe-refresh layout,
 * two progress bars, a message text view, and nested bindings for an included header and an
 * empty-state layout. The class is abstract, so callers get an instance from the static factories.
 * These inflate syllabus_list, or bind an existing view, through ViewDataBinding and cast the
 * result here. The plain factories use DataBindingUtil's default component and hand off to
 * deprecated overloads that take the component.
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

import com.zendeno.coreapp.AppResources;

public abstract class SyllabusListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarHeaderBinding toolbar;

  @NonNull
  public final LayoutNoDataBinding noDataLayout;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar moreProgressBar;

  @NonNull
  public final RecyclerView syllabusList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView messageView;

  /**
   * The two ProgressBar parameters are adjacent and of the same type, so swapping progressBar and
   * moreProgressBar at a call site compiles but crosses the two fields.
   */
  public SyllabusListBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppBarHeaderBinding toolbar,
      final LayoutNoDataBinding noDataLayout, final ConstraintLayout mainLayout,
      final ProgressBar progressBar, final ProgressBar moreProgressBar,
      final RecyclerView syllabusList, final SwipeRefreshLayout swipeRefresh,
      final AppCompatTextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.noDataLayout = noDataLayout;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.moreProgressBar = moreProgressBar;
    this.syllabusList = syllabusList;
    this.swipeRefresh = swipeRefresh;
    this.messageView = messageView;
  }

  @NonNull
  public static SyllabusListBinding inflateView(@NonNull final LayoutInflater inflater) {
    return inflateViewWithComponentOnly(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SyllabusListBinding inflateViewWithParent(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflateViewWithComponent(inflater, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static SyllabusListBinding bindView(@NonNull final View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyllabusListBinding inflateViewWithComponent(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object component) {
    // With a non-null root and attachToRoot false, the inflated view takes the root's layout
    // params but is not added to it.
    return (SyllabusListBinding) ViewDataBinding.inflateInternal(inflater,
        AppResources.LayoutIds.syllabus_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SyllabusListBinding inflateViewWithComponentOnly(
      @NonNull final LayoutInflater inflater, @Nullable final Object component) {
    return (SyllabusListBinding) ViewDataBinding.inflateInternal(inflater,
        AppResources.LayoutIds.syllabus_list, null, false, component);
  }

  @Deprecated
  public static SyllabusListBinding bindViewWithComponent(@NonNull final View view,
      @Nullable final Object component) {
    return (SyllabusListBinding) bind(component, view, AppResources.LayoutIds.syllabus_list);
  }
}
