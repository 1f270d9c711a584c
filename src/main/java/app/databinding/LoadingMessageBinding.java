/*
 * Gives typed access to a small loading view: a container, a progress bar and a message text. It
 * can be created by inflating LayoutIds.loadingMessage or by binding a view already inflated from
 * it. All paths pass that layout id to ViewDataBinding and cast the result to this abstract type,
 * so a registered subclass provides the three views in constructor order.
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

import com.zendeno.coreapp.AppResources.LayoutIds;

public abstract class LoadingMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView messageText;

  /**
   * textViewMessage is stored as messageText. The subclass must pass the container, progress bar
   * and text in exactly this order.
   */
  public LoadingMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ProgressBar progressBar, AppCompatTextView textViewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.progressBar = progressBar;
    this.messageText = textViewMessage;
  }

  public static LoadingMessageBinding bindView(@NonNull final View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bindView(View)}
   */
  @Deprecated
  public static LoadingMessageBinding bindViewWithComponent(@NonNull final View view,
      @Nullable final Object _bindingComponent) {
    // The lookup is keyed by the loadingMessage layout id. A mismatch in the registered binding
    // type surfaces as ClassCastException at this cast.
    return (LoadingMessageBinding)bind(_bindingComponent, view, LayoutIds.loadingMessage);
  }

  @NonNull
  public static LoadingMessageBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are ignored until the view is
    // added somewhere.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoadingMessageBinding inflateAttach(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // root may be null. attachToRoot has effect only when root is given.
    return inflateAttachWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LoadingMessageBinding inflateWithComponent(@NonNull final LayoutInflater inflater,
      @Nullable final Object _bindingComponent) {
    return (LoadingMessageBinding)inflateInternal(inflater, LayoutIds.loadingMessage, null, false, _bindingComponent);
  }

  /**
   * @deprecated use {@link #inflateAttach(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LoadingMessageBinding inflateAttachWithComponent(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object _bindingComponent) {
    return (LoadingMessageBinding)inflateInternal(inflater, LayoutIds.loadingMessage, root, attachToRoot, _bindingComponent);
  }
}
