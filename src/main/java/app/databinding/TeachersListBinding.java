/*
 * Abstract binding for the fragment_teachers_data layout. Seven final fields give typed access to
 * its RecyclerView, SwipeRefreshLayout, ProgressBar, loading text view and main ConstraintLayout,
 * and to two included layouts held as LayoutNoDataBinding and SearchBuyNowBinding. The constructor
 * stores the views a concrete subclass supplies. The static bindView and inflate methods each
 * reach ViewDataBinding's bind or inflateInternal with the same layout id, using DataBindingUtil's
 * default component unless one is passed.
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

public abstract class TeachersListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  /**
   * A nested binding, so the included layout's views are reached through its fields rather than
   * through a View.
   */
  @NonNull
  public final SearchBuyNowBinding layoutPackageData;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerTeacherData;

  @NonNull
  public final SwipeRefreshLayout swipeTeachersList;

  @NonNull
  public final AppCompatTextView txtLoading;

  /**
   * Parameters follow alphabetical field order; the two nested binding types come first, so a
   * subclass must pass them before the plain views.
   */
  public TeachersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNoDataBinding layoutNoData, SearchBuyNowBinding layoutPackageData,
      ConstraintLayout mainConstraintLayout, ProgressBar progressBar,
      RecyclerView recyclerTeacherData, SwipeRefreshLayout swipeTeachersList,
      AppCompatTextView txtLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoData = layoutNoData;
    this.layoutPackageData = layoutPackageData;
    this.mainConstraintLayout = mainConstraintLayout;
    this.progressBar = progressBar;
    this.recyclerTeacherData = recyclerTeacherData;
    this.swipeTeachersList = swipeTeachersList;
    this.txtLoading = txtLoading;
  }

  public static TeachersListBinding bindView(@NonNull View view) {
    return TeachersListBinding.bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeachersListBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if bind returns a binding of another type.
    return (TeachersListBinding)bind(component, view, R.layout.fragment_teachers_data);
  }

  @NonNull
  public static TeachersListBinding inflateView(@NonNull LayoutInflater inflater) {
    return TeachersListBinding.inflateViewForComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeachersListBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot true adds the new view to root; with false, root only
    // supplies layout params.
    return TeachersListBinding.inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeachersListBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TeachersListBinding)inflateInternal(inflater, R.layout.fragment_teachers_data, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TeachersListBinding inflateViewForComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached until the caller adds it somewhere.
    return (TeachersListBinding)inflateInternal(inflater, R.layout.fragment_teachers_data, null, false, component);
  }
}
