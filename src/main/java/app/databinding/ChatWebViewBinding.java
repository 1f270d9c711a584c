/*
 * Gives typed access to the single WebView of the chat_web_view layout through the data binding
 * library. Each inflate overload ends in inflateInternal with that layout id, and each bind
 * overload ends in ViewDataBinding.bind. The short forms supply DataBindingUtil's default
 * component for callers that have none of their own.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.AppResources;

public abstract class ChatWebViewBinding extends ViewDataBinding {
  @NonNull
  public final WebView webViewChat;

  /**
   * Receives the WebView already found by the concrete binding and passes the component, root and
   * count of observed fields to ViewDataBinding; the view is stored as given.
   */
  public ChatWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webViewChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webViewChat = webViewChat;
  }

  @NonNull
  public static ChatWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatWebViewBinding>inflateInternal(inflater, AppResources.LayoutIds.chat_web_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChatWebViewBinding>inflateInternal(inflater, AppResources.LayoutIds.chat_web_view, null, false, component);
  }

  public static ChatWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binder registered for chat_web_view producing a ChatWebViewBinding.
    return (ChatWebViewBinding)bind(component, view, AppResources.LayoutIds.chat_web_view);
  }
}
