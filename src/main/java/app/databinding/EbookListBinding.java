/*
 * Declares typed fields for the e-book screen and static factories for its binding. The fields
 * cover a header include, a carousel banner, the e-book list, swipe refresh, progress and a
 * no-data part. Inflate calls end in ViewDataBinding.inflateInternal for R.layout.fragment_ebook,
 * and bindView ends in ViewDataBinding.bind. Each falls back to DataBindingUtil's default
 * component. The concrete subclass chosen by the runtime hands the mapped views to the
 * constructor, which fixes them in final fields.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendeno.coreapp.R;
import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview;

/**
 * Abstract holder for the views of R.layout.fragment_ebook. A concrete subclass maps the views and
 * hands them to the constructor.
 */
public abstract class EbookListBinding extends ViewDataBinding {
  /**
   * A binding for the included header layout, not a view; reach the header's views through its own
   * fields.
   */
  @NonNull
  public final AppBarHeaderBinding toolbar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LayoutNoDataBinding noDataLayout;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CarouselRecyclerview recyclerBanner;

  @NonNull
  public final RecyclerView ebookList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView loadingText;

  /**
   * Parameter order is the order in which subclasses pass arguments, and the names differ from the
   * fields. For example, swipeEBook is stored as swipeRefresh and recyclerViewEbookList as
   * ebookList.
   */
  public EbookListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarHeaderBinding commonToolbar, ConstraintLayout layoutMain, LayoutNoDataBinding layoutNoData,
      ConstraintLayout mainConstraintLayout, NestedScrollView nestedScrollView, ProgressBar progressBar,
      CarouselRecyclerview recyclerBanner, RecyclerView recyclerViewEbookList, SwipeRefreshLayout swipeEBook,
      AppCompatTextView txtLoading) {
    super(_bindingComponent, _root, _localFieldCount)         ;
    this.toolbar = commonToolbar;
    this.contentLayout = layoutMain;
    this.noDataLayout = layoutNoData;
    this.mainLayout = mainConstraintLayout;
    this.scrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.recyclerBanner = recyclerBanner;
    this.ebookList = recyclerViewEbookList;
    this.swipeRefresh = swipeEBook;
    this.loadingText = txtLoading;
  }

  @NonNull
  public static EbookListBinding inflateView(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the view is returned unattached.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EbookListBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the view is added to root; the binding is returned in both cases.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EbookListBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EbookListBinding>inflateInternal(inflater, R.layout.fragment_ebook, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EbookListBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<EbookListBinding>inflateInternal(inflater, R.layout.fragment_ebook, null, false, component);
  }

  public static EbookListBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EbookListBinding bindView(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view already inflated from fragment_ebook and narrows it to this
    // type.
    return (EbookListBinding)bind(component, view, R.layout.fragment_ebook);
  }
}
