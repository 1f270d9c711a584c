/*
 * Exposes the views of the notification_item layout: a root ConstraintLayout, a CardView thumbnail
 * with an image, an included toolbar binding, and title, description and time texts. The toolbar
 * is reachable both as the toolbar field and through getNotificationToolbar, which returns the
 * same object. Instances are created by the inflate overloads or by bind on an existing view. Each
 * path ends in a ViewDataBinding helper given AppResources.LayoutIds.notification_item, with
 * DataBindingUtil.getDefaultComponent() used unless a component is supplied.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.AppResources;

public abstract class NotificationItemBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView thumbnail;

  @NonNull
  public final AppCompatImageView notificationImage;

  /**
   * A nested binding for an included layout, not a view; this field and getNotificationToolbar
   * hand out this one object.
   */
  @NonNull
  public final AppBarHeaderBinding toolbar;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView title;

  /** The included toolbar under the name the notification popup reads it by. */
  public AppBarHeaderBinding getNotificationToolbar() { return toolbar; }

  /**
   * Three AppCompatTextViews arrive in a row as description, time and title. Their order must
   * match the assignments below, or the fields point at the wrong views.
   */
  public NotificationItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintMain, CardView cvThumbnail,
      AppCompatImageView imageViewNotification, AppBarHeaderBinding notificationToolbar,
      AppCompatTextView textViewDescription, AppCompatTextView textViewTime,
      AppCompatTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = constraintMain;
    this.thumbnail = cvThumbnail;
    this.notificationImage = imageViewNotification;
    this.toolbar = notificationToolbar;
    this.description = textViewDescription;
    this.time = textViewTime;
    this.title = textViewTitle;
  }

  @NonNull
  public static NotificationItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's root and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationItemBinding2>inflateInternal(inflater, AppResources.LayoutIds.notification_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NotificationItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the caller places getRoot() itself.
    return ViewDataBinding.<NotificationItemBinding2>inflateInternal(inflater, AppResources.LayoutIds.notification_item, null, false, component);
  }

  public static NotificationItemBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationItemBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Asks the base class to bind the view against notification_item and narrows the result to
    // this type.
    return (NotificationItemBinding2)bind(component, view, AppResources.LayoutIds.notification_item);
  }
}
