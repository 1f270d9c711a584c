/*
 * Gives typed access to the download activity layout: a container ConstraintLayout and a nested
 * toolbar binding. Static factories either inflate that layout or bind a view already inflated
 * from it. Each overload without a component argument forwards DataBindingUtil's default component
 * to the overload that takes one. A concrete subclass builds the instance and passes the located
 * views to the constructor, which stores them in final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDownloadBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppBarHeaderBinding downloadToolbar;

  /**
   * The fields are assigned only here, so they keep the views found at construction for the
   * binding's whole lifetime.
   */
  public ActivityDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, AppBarHeaderBinding downloadToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.downloadToolbar = downloadToolbar;
  }

  @NonNull
  public static ActivityDownloadBinding inflateFrom(@NonNull LayoutInflater inflater) {
    // With no parent given, this path inflates detached: it reaches the four-argument
    // inflateInternal call with a null root and attachToRoot false.
    return inflateFrom(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDownloadBinding inflateFrom(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateFrom(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDownloadBinding inflateFrom(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDownloadBinding>inflateInternal(inflater, com.zendeno.coreapp.AppResources.LayoutIds.activityDownload, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDownloadBinding inflateFrom(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDownloadBinding>inflateInternal(inflater, com.zendeno.coreapp.AppResources.LayoutIds.activityDownload, null, false, component);
  }

  public static ActivityDownloadBinding bindTo(@NonNull View view) {
    return bindTo(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDownloadBinding bindTo(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a layout inflated from activityDownload.
    return (ActivityDownloadBinding)bind(component, view, com.zendeno.coreapp.AppResources.LayoutIds.activityDownload);
  }
}
