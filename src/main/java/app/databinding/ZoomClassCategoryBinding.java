/*
 * Abstract data-binding holder for a zoom class category screen: a toolbar and a no-data area as
 * included-layout bindings, plus a list, two progress bars, a message text and a swipe-refresh
 * view. The inflate overloads all pass LayoutIds.zoomClassCategory to
 * ViewDataBinding.inflateInternal, and the bind overloads pass it to the library's static bind.
 * Both fall back to DataBindingUtil.getDefaultComponent() when the caller gives no component. A
 * concrete subclass from the data binding runtime fills the fields through the constructor.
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

import com.zendeno.coreapp.AppResources.LayoutIds;

/**
 * Abstract binding for the zoom class category layout. It holds two progress bars, progressBar and
 * progressBarMore, plus a swipe refresh around the category list.
 */
public abstract class ZoomClassCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarHeaderBinding commonToolbar;

  @NonNull
  public final LayoutNoDataBinding noDataLayout;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarMore;

  @NonNull
  public final RecyclerView categoryRecycler;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The constructor's parameter names differ from its fields: toolbar is stored as commonToolbar
   * and moreProgressBar as progressBarMore. The two ProgressBar parameters have the same type, so
   * swapping them at a call site would still compile.
   */
  public ZoomClassCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarHeaderBinding toolbar, LayoutNoDataBinding noDataLayout, ConstraintLayout mainLayout,
      ProgressBar progressBar, ProgressBar moreProgressBar, RecyclerView categoryRecycler,
      AppCompatTextView messageText, SwipeRefreshLayout swipeRefresh) {
    // The superclass receives the component, root and local field count before any view field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = toolbar;
    this.noDataLayout = noDataLayout;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.progressBarMore = moreProgressBar;
    this.categoryRecycler = categoryRecycler;
    this.messageText = messageText;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static ZoomClassCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZoomClassCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's parent and attach flag unchanged and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZoomClassCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZoomClassCategoryBinding>inflateInternal(inflater, LayoutIds.zoomClassCategory, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ZoomClassCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null and false make inflateInternal return the inflated root's binding without attaching it
    // anywhere.
    return ViewDataBinding.<ZoomClassCategoryBinding>inflateInternal(inflater, LayoutIds.zoomClassCategory, null, false, component);
  }

  public static ZoomClassCategoryBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZoomClassCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view under the zoom class category layout id and narrows it to
    // this type.
    return (ZoomClassCategoryBinding)bind(component, view, LayoutIds.zoomClassCategory);
  }
}
