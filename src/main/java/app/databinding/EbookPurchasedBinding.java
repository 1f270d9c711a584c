/*
 * Holds the purchased e-book layout's toolbar and no-data includes, main layout, progress bar,
 * list, swipe-refresh container and loading text. Instances come only from the static factories.
 * The plain forms supply the library's default component and forward to the deprecated forms,
 * which bind or inflate the ebookPurchased layout id and cast the result. The constructor stores
 * the views it is given and locates nothing itself.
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

public abstract class EbookPurchasedBinding extends ViewDataBinding {
  @NonNull
  public final AppBarHeaderBinding toolbar;

  @NonNull
  public final LayoutNoDataBinding noDataLayout;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView ebookRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView loadingText;

  /**
   * The base constructor receives the component, root and local field count unchanged, and each
   * view is then stored under a shorter field name.
   */
  public EbookPurchasedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarHeaderBinding commonToolbar, LayoutNoDataBinding layoutNoData, ConstraintLayout mainConstraintLayout,
      ProgressBar progressBar, RecyclerView recyclerViewEbookList, SwipeRefreshLayout swipeEBookPurchased,
      AppCompatTextView textViewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = commonToolbar;
    this.noDataLayout = layoutNoData;
    this.mainLayout = mainConstraintLayout;
    this.progressBar = progressBar;
    this.ebookRecycler = recyclerViewEbookList;
    this.swipeRefresh = swipeEBookPurchased;
    this.loadingText = textViewLoading;
  }

  public static EbookPurchasedBinding fromView(@NonNull View view) {
    // Resolves the default component first, so a component set globally through DataBindingUtil
    // applies here too.
    return fromViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EbookPurchasedBinding fromViewWith(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (EbookPurchasedBinding)bind(bindingComponent, view, AppResources.LayoutIds.ebookPurchased);
  }

  @NonNull
  public static EbookPurchasedBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EbookPurchasedBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to viewGroup. When it is false, a
    // non-null viewGroup still supplies layout parameters.
    return inflateAttachWith(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EbookPurchasedBinding inflateAttachWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (EbookPurchasedBinding)inflateInternal(inflater, AppResources.LayoutIds.ebookPurchased, viewGroup, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static EbookPurchasedBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Behaves like inflateAttachWith with a null parent and no attachment, so the returned root
    // has no parent.
    return (EbookPurchasedBinding) inflateInternal(inflater, AppResources.LayoutIds.ebookPurchased, null, false, bindingComponent);
  }
}
