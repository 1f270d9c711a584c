/*
 * Declares the typed view fields of the filtered_list layout and the static methods that inflate
 * or bind it. The constructor only copies the view references it is given into final fields. The
 * inflate overloads without a component use DataBindingUtil's default component and forward to the
 * deprecated overloads, which call inflateInternal with the filtered_list layout id. bind takes
 * the same default-component path into ViewDataBinding's bind.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendeno.coreapp.AppResources;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract, so instances come from inflateInternal or bind, which return a concrete binding for
 * this layout.
 */
public abstract class FilteredListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView filterButton;

  /**
   * A binding of the included toolbar layout, not a view; its views are reached through this
   * object.
   */
  @NonNull
  public final AppBarHeaderBinding toolbar;

  @NonNull
  public final MaterialCardView dateFilterCard;

  @NonNull
  public final ConstraintLayout filterLayout;

  /**
   * Also a binding of an included layout rather than a single view.
   */
  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A second ProgressBar, kept apart from progressBar; the constructor fills them from two
   * separate parameters in that order.
   */
  @NonNull
  public final ProgressBar progressBarMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppCompatTextView filterText;

  /**
   * Parameter names differ from field names; for example, recycleMoreCurrent becomes recyclerView
   * and swipeAffairFilter becomes swipeRefresh. Callers must match arguments by position.
   */
  public FilteredListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView buttonFilter, AppBarHeaderBinding commonToolbar,
      MaterialCardView dateFilterMaterialCardView, ConstraintLayout layoutFiler,
      LayoutNoDataBinding layoutNoData, ConstraintLayout mainConstraintLayout, ProgressBar progressBar,
      ProgressBar progressBarMore, RecyclerView recycleMoreCurrent, SwipeRefreshLayout swipeAffairFilter,
      AppCompatTextView textViewMessage, AppCompatTextView tvFilter) {
    // The base class stores the component, root and local field count before any view field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.filterButton = buttonFilter;
    this.toolbar = commonToolbar;
    this.dateFilterCard = dateFilterMaterialCardView;
    this.filterLayout = layoutFiler;
    this.layoutNoData = layoutNoData;
    this.mainLayout = mainConstraintLayout;
    this.progressBar = progressBar;
    this.progressBarMore = progressBarMore;
    this.recyclerView = recycleMoreCurrent;
    this.swipeRefresh = swipeAffairFilter;
    this.messageText = textViewMessage;
    this.filterText = tvFilter;
  }

  @NonNull
  public static FilteredListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and passes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilteredListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component but keeps the caller's root and attachToRoot choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilteredListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged, with the layout id fixed to filtered_list.
    // The cast is needed because inflateInternal's result is typed generically.
    return (FilteredListBinding) ViewDataBinding.<FilteredListBinding>inflateInternal(inflater, AppResources.LayoutIds.filtered_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FilteredListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view is returned unattached.
    return (FilteredListBinding) ViewDataBinding.<FilteredListBinding>inflateInternal(inflater, AppResources.LayoutIds.filtered_list, null, false, component);
  }

  public static FilteredListBinding bind(@NonNull View view) {
    // The view must be the root of a filtered_list layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilteredListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which binding class to build for this view.
    return (FilteredListBinding)bind(component, view, AppResources.LayoutIds.filtered_list);
  }
}
