/*
 * Declares sixteen typed view fields for a video screen layout, plus the static inflate and bind
 * entry points that create its concrete binding. The shorter overloads add
 * DataBindingUtil.getDefaultComponent() and delegate. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.activity_assignment_youtube_video, and bind casts
 * the library's result for that same layout id. The constructor only stores the views it is given.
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

import com.zendeno.coreapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract binding for R.layout.activity_assignment_youtube_video holding 16 views. The concrete subclass comes from
 * inflateInternal or bind.
 */
public abstract class VideoPlayerBinding extends ViewDataBinding {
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
  public final ConstraintLayout constraintLayoutMain;

  @NonNull
  public final MaterialButton imageButtonSettings;

  @NonNull
  public final LinearLayoutCompat linearLayoutDetailHolder;

  /**
   * Filled from the linearLayoutDetailHolder1 parameter, the second of the two LinearLayoutCompat
   * arguments in constructor order.
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutDetailHolderAlt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Typed as plain View, so any view class in that position is accepted.
   */
  @NonNull
  public final View clickBlocker;

  @NonNull
  public final AppCompatTextView mNumberText;

  /**
   * Filled from the viewPager2 parameter.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final WebView webViewVideo;

  /**
   * Parameter names differ from the fields they fill (txtMNumber to mNumberText, viewUnClick to
   * clickBlocker). Callers pass views by position, so
   * reordering the seven MaterialButton parameters would swap buttons without a compile error.
   */
  public VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonExitFullScreen, MaterialButton buttonForward,
      MaterialButton buttonForward1, MaterialButton buttonFullScreen,
      MaterialButton buttonRewind, MaterialButton buttonRewind1,
      ConstraintLayout constraintLayoutMain, MaterialButton imageButtonSettings,
      LinearLayoutCompat linearLayoutDetailHolder, LinearLayoutCompat linearLayoutDetailHolder1,
      ProgressBar progressBar, TabLayout tabLayout, AppCompatTextView txtMNumber,
      ViewPager2 viewPager2, View viewUnClick, WebView webViewVideo) {
    // Hands the caller's local field count to ViewDataBinding before the sixteen view references
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonExitFullScreen = buttonExitFullScreen;
    this.buttonForward = buttonForward;
    this.buttonForward1 = buttonForward1;
    this.buttonFullScreen = buttonFullScreen;
    this.buttonRewind = buttonRewind;
    this.buttonRewind1 = buttonRewind1;
    this.constraintLayoutMain = constraintLayoutMain;
    this.imageButtonSettings = imageButtonSettings;
    this.linearLayoutDetailHolder = linearLayoutDetailHolder;
    this.linearLayoutDetailHolderAlt = linearLayoutDetailHolder1;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.clickBlocker = viewUnClick;
    this.mNumberText = txtMNumber;
    this.viewPager = viewPager2;
    this.webViewVideo = webViewVideo;
  }

  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and the no-parent path, so the root is neither sized against a
    // container nor added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Keeps parent and attachToParent as given and only supplies the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // Every inflate path ends here or in the next method, so changing the layout id means changing
    // it in both places and in bind.
    return ViewDataBinding.<VideoPlayerBinding>inflateInternal(inflater, R.layout.activity_assignment_youtube_video, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToParent false, so the root is returned detached.
    return ViewDataBinding.<VideoPlayerBinding>inflateInternal(inflater, R.layout.activity_assignment_youtube_video, null, false, component);
  }

  public static VideoPlayerBinding bind(@NonNull View view) {
    // Delegates with the default component to the two-argument bind below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an R.layout.activity_assignment_youtube_video layout for this lookup to yield a
    // VideoPlayerBinding.
    return (VideoPlayerBinding)bind(component, view, R.layout.activity_assignment_youtube_video);
  }
}
