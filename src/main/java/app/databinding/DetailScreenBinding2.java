/*
 * Declares typed fields for the views of a detail screen: an image card with a play button, a
 * video web view with its own progress bar, a tap overlay, several texts and a nested toolbar
 * binding. The class is abstract. Its static inflateView and bindView methods go through
 * ViewDataBinding, which builds the concrete binding for AppResources.LayoutIds.detailScreen and
 * returns it cast to this type. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(); the deprecated ones take the component explicitly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.AppResources;

public abstract class DetailScreenBinding2 extends ViewDataBinding {
  @NonNull
  public final CardView imageCard;

  @NonNull
  public final AppCompatImageView currentImage;

  @NonNull
  public final ConstraintLayout imageConstraint;

  @NonNull
  public final AppCompatImageView playButton;

  @NonNull
  public final ConstraintLayout tapLayout;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar videoProgress;

  @NonNull
  public final AppCompatTextView tapText;

  @NonNull
  public final AppBarHeaderBinding toolbar;

  @NonNull
  public final AppCompatTextView detailsText;

  @NonNull
  public final AppCompatTextView headlineText;

  @NonNull
  public final AppCompatTextView loadingText;

  @NonNull
  public final AppCompatTextView updatedOnText;

  @NonNull
  public final View unclickView;

  @NonNull
  public final WebView videoWebView;

  /**
   * Subclasses pass the views by position. Several parameters share a type (three
   * ConstraintLayouts, two ProgressBars, two image views, five text views), so a swapped argument
   * still compiles but binds the wrong view.
   */
  public DetailScreenBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CardView imageCard, AppCompatImageView currentImage, ConstraintLayout imageConstraint,
      AppCompatImageView playButton, ConstraintLayout tapLayout, ConstraintLayout mainLayout,
      NestedScrollView scrollView, ProgressBar progressBar, ProgressBar videoProgress,
      AppCompatTextView tapText, AppBarHeaderBinding toolbar, AppCompatTextView detailsText,
      AppCompatTextView headlineText, AppCompatTextView loadingText,
      AppCompatTextView updatedOnText, View unclickView, WebView videoWebView) {
    // _localFieldCount sizes the base class's table of observed fields and is supplied by the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCard = imageCard;
    this.currentImage = currentImage;
    this.imageConstraint = imageConstraint;
    this.playButton = playButton;
    this.tapLayout = tapLayout;
    this.mainLayout = mainLayout;
    this.scrollView = scrollView;
    this.progressBar = progressBar;
    this.videoProgress = videoProgress;
    this.tapText = tapText;
    this.toolbar = toolbar;
    this.detailsText = detailsText;
    this.headlineText = headlineText;
    this.loadingText = loadingText;
    this.updatedOnText = updatedOnText;
    this.unclickView = unclickView;
    this.videoWebView = videoWebView;
  }

  @NonNull
  public static DetailScreenBinding2 inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailScreenBinding2 inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<DetailScreenBinding2>inflateInternal(inflater, AppResources.LayoutIds.detailScreen, null, false, component);
  }

  @NonNull
  public static DetailScreenBinding2 inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailScreenBinding2 inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only this call and the two-argument form inflate; together with bind below, they are the
    // three places that name detailScreen, and all three must change together.
    return ViewDataBinding.<DetailScreenBinding2>inflateInternal(inflater, AppResources.LayoutIds.detailScreen, root, attachToRoot, component);
  }

  public static DetailScreenBinding2 bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailScreenBinding2 bindView(@NonNull View view, @Nullable Object component) {
    // The result is cast from the base type, so a binding of any other class throws
    // ClassCastException here.
    return (DetailScreenBinding2)bind(component, view, AppResources.LayoutIds.detailScreen);
  }
}
