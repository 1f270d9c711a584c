/*
 * Abstract data-binding base for a screen with an included header toolbar and a WebView. The
 * inflate overloads all end in inflateInternal with the same layout id, using the default
 * component unless one is given. bind asks the base class for a view's binding under that layout
 * id and casts the result to this type. Subclasses supply the two views through the constructor.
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

public abstract class WebContentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarHeaderBinding commonToolbar;

  @NonNull
  public final WebView webView;

  public WebContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarHeaderBinding toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor parameter is named toolbar, but it is stored as commonToolbar, the field
    // name callers read.
    this.commonToolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static WebContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebContentBinding>inflateInternal(inflater, AppResources.LayoutIds.webContent, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WebContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root stays detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<WebContentBinding>inflateInternal(inflater, AppResources.LayoutIds.webContent, null, false, component);
  }

  public static WebContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (WebContentBinding) bind(component, view, AppResources.LayoutIds.webContent);
  }
}
