/*
 * Declares the fields that a concrete binding of the download subcategory list layout fills: an
 * included LayoutNoDataBinding, a ConstraintLayout, a RecyclerView and a SwipeRefreshLayout. Every
 * inflate overload reaches inflateInternal with that layout id, and every bind overload reaches
 * ViewDataBinding.bind with it, so the mapper picks the concrete class. Overloads without a
 * component use DataBindingUtil's default.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_download_sub_category_list. RefreshListBinding is the concrete class the
 * mapper builds; the arguments come in field order.
 */
public abstract class NoDataRecyclerBinding extends ViewDataBinding {

  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final RecyclerView recyclerDownloadSubCategory;

  @NonNull
  public final SwipeRefreshLayout swipeDownload;

  /**
   * Each argument goes to the field of the same name; _localFieldCount is passed on to
   * ViewDataBinding unchanged.
   */
  public NoDataRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNoDataBinding layoutNoData,
      ConstraintLayout mainConstraintLayout,
      RecyclerView recyclerDownloadSubCategory,
      SwipeRefreshLayout swipeDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoData = layoutNoData;
    this.mainConstraintLayout = mainConstraintLayout;
    this.recyclerDownloadSubCategory = recyclerDownloadSubCategory;
    this.swipeDownload = swipeDownload;
  }

  @NonNull
  public static NoDataRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoDataRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoDataRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. The layout id here must
    // match the one bind uses so that both routes yield the same concrete class.
    return ViewDataBinding.<NoDataRecyclerBinding>inflateInternal(inflater, com.zendeno.coreapp.R.layout.fragment_download_sub_category_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NoDataRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NoDataRecyclerBinding>inflateInternal(inflater, com.zendeno.coreapp.R.layout.fragment_download_sub_category_list, null, false, component);
  }

  public static NoDataRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds views already inflated from this layout. The mapper's result is cast, so a view from
   * another layout would not produce this type.
   */
  @Deprecated
  public static NoDataRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    return (NoDataRecyclerBinding)bind(component, view, com.zendeno.coreapp.R.layout.fragment_download_sub_category_list);
  }
}
