/*
 * Holds typed references to the views of the play_list layout, so callers reach them without
 * looking them up by id. It also offers static entry points that either inflate that layout or
 * attach to a view already built from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.play_list, and every bind overload ends in the
 * inherited bind with the same id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so the app-wide default applies unless a caller supplies
 * one.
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
 * Abstract, so instances come only from the inflate and bind calls below and never from new; the
 * casts and type arguments there narrow the library's results to this type.
 */
public abstract class PlayListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarHeaderBinding commonToolbar;

  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarMore;

  @NonNull
  public final RecyclerView rcvYoutubePlayList;

  @NonNull
  public final SwipeRefreshLayout swipeYoutubePlayList;

  @NonNull
  public final AppCompatTextView textViewMessage;

  /**
   * Each field is final and assigned once here, so the view references cannot change after
   * binding; the first three arguments go to ViewDataBinding unchanged.
   */
  public PlayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarHeaderBinding commonToolbar, LayoutNoDataBinding layoutNoData,
      ConstraintLayout mainConstraintLayout, ProgressBar progressBar, ProgressBar progressBarMore,
      RecyclerView rcvYoutubePlayList, SwipeRefreshLayout swipeYoutubePlayList,
      AppCompatTextView textViewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
    this.layoutNoData = layoutNoData;
    this.mainConstraintLayout = mainConstraintLayout;
    this.progressBar = progressBar;
    this.progressBarMore = progressBarMore;
    this.rcvYoutubePlayList = rcvYoutubePlayList;
    this.swipeYoutubePlayList = swipeYoutubePlayList;
    this.textViewMessage = textViewMessage;
  }

  @NonNull
  public static PlayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null root and attachToRoot false, so the caller must add the
    // returned root view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PlayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from play_list, the layout id passed alongside it.
    return (PlayListBinding)bind(component, view, R.layout.play_list);
  }

  @NonNull
  @Deprecated
  public static PlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters; when it is true, the
    // inflated view is also added to root.
    return ViewDataBinding.<PlayListBinding>inflateInternal(inflater, R.layout.play_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlayListBinding>inflateInternal(inflater, R.layout.play_list, null, false, component);
  }
}
