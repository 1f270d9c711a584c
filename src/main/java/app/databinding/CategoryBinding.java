/*
 * Binding for the category screen layout. It holds final references to the toolbar include, the
 * empty-state include, the container, two progress bars, the list, the swipe-to-refresh wrapper
 * and the message text. The constructor only stores the views that a concrete subclass passes in
 * once it has located them. Each static inflate and bind overload fills in the data binding
 * default component if none is given. It then defers to the ViewDataBinding helpers with this
 * layout's id, so every entry point ends in inflateInternal or the base bind.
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

public abstract class CategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarHeaderBinding toolbar;

  @NonNull
  public final LayoutNoDataBinding emptyState;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarMore;

  @NonNull
  public final RecyclerView categoryRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView messageText;

  /**
   * The three leading arguments go straight to ViewDataBinding. The remaining views are stored
   * under new names; for example, recycleViewCategory becomes categoryRecycler and swipeCategory
   * becomes swipeRefresh.
   */
  public CategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarHeaderBinding commonToolbar, LayoutNoDataBinding layoutNoData,
      ConstraintLayout mainConstraintLayout, ProgressBar progressBar, ProgressBar progressBarMore,
      RecyclerView recycleViewCategory, SwipeRefreshLayout swipeCategory,
      AppCompatTextView textViewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = commonToolbar;
    this.emptyState = layoutNoData;
    this.mainConstraintLayout = mainConstraintLayout;
    this.progressBar = progressBar;
    this.progressBarMore = progressBarMore;
    this.categoryRecycler = recycleViewCategory;
    this.swipeRefresh = swipeCategory;
    this.messageText = textViewMessage;
  }

  @NonNull
  public static CategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToRoot false, so the layout comes back detached
    // from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryBinding>inflateInternal(inflater, AppResources.LayoutIds.category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CategoryBinding>inflateInternal(inflater, AppResources.LayoutIds.category, null, false, component);
  }

  public static CategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding for this layout id. The cast assumes the view was inflated
    // from the category layout.
    return (CategoryBinding)bind(component, view, AppResources.LayoutIds.category);
  }
}
