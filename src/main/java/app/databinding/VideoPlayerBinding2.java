/*
 * Holds typed references to the views of the video_player layout: a WebView, a ProgressBar, a
 * TabLayout with a ViewPager2, two detail-holder layouts, a text view, a plain View, and seven
 * MaterialButtons for full screen, exit, forward, rewind and settings. The class only supplies
 * references and sets no listeners or state. Instances come from the inflate overloads or from
 * bind on an existing view. Each path finishes in a ViewDataBinding helper given
 * AppResources.LayoutIds.video_player, with DataBindingUtil.getDefaultComponent() filled in where
 * no component is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zendeno.coreapp.AppResources;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public abstract class VideoPlayerBinding2 extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonExitFullScreen;

  @NonNull
  public final MaterialButton buttonForward;

  @NonNull
  public final MaterialButton buttonForward1;

  @NonNull
  public final MaterialButton buttonFullScreen;

  @NonNull
  public final MaterialButton buttonRewind;

  @NonNull
  public final MaterialButton buttonRewind1;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final MaterialButton imageButtonSettings;

  @NonNull
  public final LinearLayoutCompat detailHolder;

  @NonNull
  public final LinearLayoutCompat detailHolder2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView mNumberText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View unclickView;

  @NonNull
  public final WebView webViewVideo;

  /**
   * All seven MaterialButtons, the two LinearLayoutCompats and the other views are positional, so
   * swapping two of the same type compiles but wires the wrong view. Some fields rename their
   * parameter; for example, linearLayoutDetailHolder1 is stored as detailHolder2 and txtMNumber as
   * mNumberText.
   */
  public VideoPlayerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonExitFullScreen, MaterialButton buttonForward,
      MaterialButton buttonForward1, MaterialButton buttonFullScreen, MaterialButton buttonRewind,
      MaterialButton buttonRewind1, ConstraintLayout constraintLayoutMain,
      MaterialButton imageButtonSettings, LinearLayoutCompat linearLayoutDetailHolder,
      LinearLayoutCompat linearLayoutDetailHolder1, ProgressBar progressBar, TabLayout tabLayout,
      AppCompatTextView txtMNumber, ViewPager2 viewPager2, View viewUnClick, WebView webViewVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonExitFullScreen = buttonExitFullScreen;
    this.buttonForward = buttonForward;
    this.buttonForward1 = buttonForward1;
    this.buttonFullScreen = buttonFullScreen;
    this.buttonRewind = buttonRewind;
    this.buttonRewind1 = buttonRewind1;
    this.mainLayout = constraintLayoutMain;
    this.imageButtonSettings = imageButtonSettings;
    this.detailHolder = linearLayoutDetailHolder;
    this.detailHolder2 = linearLayoutDetailHolder1;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.mNumberText = txtMNumber;
    this.viewPager = viewPager2;
    this.unclickView = viewUnClick;
    this.webViewVideo = webViewVideo;
  }

  @NonNull
  public static VideoPlayerBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Chains through the component overload and ends with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoPlayerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; root and attachToRoot pass through untouched.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoPlayerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attach flag go straight to the base helper together with the video_player id.
    return ViewDataBinding.<VideoPlayerBinding2>inflateInternal(inflater, AppResources.LayoutIds.video_player, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VideoPlayerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes parent to null and attach to false, so the caller places the root.
    return ViewDataBinding.<VideoPlayerBinding2>inflateInternal(inflater, AppResources.LayoutIds.video_player, null, false, component);
  }

  public static VideoPlayerBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoPlayerBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against video_player; the cast narrows the base result.
    return (VideoPlayerBinding2)bind(component, view, AppResources.LayoutIds.video_player);
  }
}
