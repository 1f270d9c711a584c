/*
 * Declares the typed view fields for the topper-students data-binding layout: two RecyclerViews,
 * two progress bars, several ConstraintLayout sections, three nested LayoutNoDataBinding includes
 * and a toolbar binding. Construction goes through the library. bindView and inflate pass
 * AppResources.LayoutIds.topperStudents to ViewDataBinding.bind or inflateInternal. These build
 * the concrete subclass and feed views into this constructor in parameter order. Overloads without
 * a component use DataBindingUtil.getDefaultComponent(), which may be null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TopperStudentsBinding2 extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonViewMore;

  /**
   * commonToolbar is a nested binding for an included layout, not a View itself, so its views are
   * reached through that binding.
   */
  @NonNull
  public final AppBarHeaderBinding commonToolbar;

  @NonNull
  public final ConstraintLayout layoutMain;

  /**
   * Three separate LayoutNoDataBinding instances are held, one per included copy of that layout,
   * so each copy is addressed on its own.
   */
  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final LayoutNoDataBinding layoutNoTestimonialData;

  @NonNull
  public final LayoutNoDataBinding layoutNoTopperData;

  @NonNull
  public final ConstraintLayout layoutViewMoreButton;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarMore;

  @NonNull
  public final RecyclerView recycleTestimonial;

  @NonNull
  public final RecyclerView recycleTopperStudents;

  @NonNull
  public final SwipeRefreshLayout swipeTopperStudents;

  @NonNull
  public final ConstraintLayout testimonialLayout;

  @NonNull
  public final TextInputLayout textLayoutYears;

  @NonNull
  public final AppCompatTextView textSelectedYear;

  @NonNull
  public final AppCompatTextView textTestimonialLabel;

  @NonNull
  public final AppCompatTextView textViewLoading;

  @NonNull
  public final AppCompatTextView textViewMessage;

  @NonNull
  public final ConstraintLayout topperLayout;

  @NonNull
  public final AppCompatTextView tvButtonViewMore;

  @NonNull
  public final AutoCompleteTextView yearTextView;

  /**
   * Parameters are matched by position, not by name. layoutNoTestImonialData, recycleTestImonial,
   * testImonialLayout and textTestImonialLable fill layoutNoTestimonialData, recycleTestimonial,
   * testimonialLayout and textTestimonialLabel. Several fields share a type, so passing two of
   * them out of order swaps the views without any error; for example, progressBar would receive
   * progressBarMore.
   */
  public TopperStudentsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonViewMore, AppBarHeaderBinding commonToolbar, ConstraintLayout layoutMain,
      LayoutNoDataBinding layoutNoData, LayoutNoDataBinding layoutNoTestImonialData,
      LayoutNoDataBinding layoutNoTopperData, ConstraintLayout layoutViewMoreButton,
      ConstraintLayout mainConstraintLayout, ProgressBar progressBar, ProgressBar progressBarMore,
      RecyclerView recycleTestImonial, RecyclerView recycleTopperStudents,
      SwipeRefreshLayout swipeTopperStudents, ConstraintLayout testImonialLayout,
      TextInputLayout textLayoutYears, AppCompatTextView textSelectedYear,
      AppCompatTextView textTestImonialLable, AppCompatTextView textViewLoading,
      AppCompatTextView textViewMessage, ConstraintLayout topperLayout,
      AppCompatTextView tvButtonViewMore, AutoCompleteTextView yearTextView) {
    // _localFieldCount tells the base class how many observable fields to track before the view
    // fields below are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonViewMore = buttonViewMore;
    this.commonToolbar = commonToolbar;
    this.layoutMain = layoutMain;
    this.layoutNoData = layoutNoData;
    this.layoutNoTestimonialData = layoutNoTestImonialData;
    this.layoutNoTopperData = layoutNoTopperData;
    this.layoutViewMoreButton = layoutViewMoreButton;
    this.mainConstraintLayout = mainConstraintLayout;
    this.progressBar = progressBar;
    this.progressBarMore = progressBarMore;
    this.recycleTestimonial = recycleTestImonial;
    this.recycleTopperStudents = recycleTopperStudents;
    this.swipeTopperStudents = swipeTopperStudents;
    this.testimonialLayout = testImonialLayout;
    this.textLayoutYears = textLayoutYears;
    this.textSelectedYear = textSelectedYear;
    this.textTestimonialLabel = textTestImonialLable;
    this.textViewLoading = textViewLoading;
    this.textViewMessage = textViewMessage;
    this.topperLayout = topperLayout;
    this.tvButtonViewMore = tvButtonViewMore;
    this.yearTextView = yearTextView;
  }

  public static TopperStudentsBinding2 bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopperStudentsBinding2 bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id lets the library pick the generated class for this layout. The result is cast
    // to this abstract type.
    return (TopperStudentsBinding2)bind(bindingComponent, view, AppResources.LayoutIds.topperStudents);
  }

  @NonNull
  public static TopperStudentsBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopperStudentsBinding2 inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards the attach flag unchanged; inflateInternal decides whether the inflated tree is
    // added to parent.
    return inflateWithRootAndComponent(inflater, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopperStudentsBinding2 inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (TopperStudentsBinding2)inflateInternal(inflater, AppResources.LayoutIds.topperStudents, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static TopperStudentsBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and a false flag mean the root is created detached, without layout params from a
    // container.
    return (TopperStudentsBinding2)inflateInternal(inflater, AppResources.LayoutIds.topperStudents, null, false, bindingComponent);
  }
}
