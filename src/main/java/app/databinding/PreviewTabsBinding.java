/*
 * Typed handle to the PREVIEW_TABS layout, holding a ConstraintLayout, an ExoPlayer
 * StyledPlayerView, a ProgressBar, a TabLayout and a ViewPager2. Static factories without a
 * component pass DataBindingUtil.getDefaultComponent() to deprecated overloads. Those overloads
 * call the inherited bind or inflateInternal with the PREVIEW_TABS id and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.tabs.TabLayout;

public abstract class PreviewTabsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutMain;

  /**
   * previewPlayer only holds the player view, and this class attaches no player to it.
   */
  @NonNull
  public final StyledPlayerView previewPlayer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * tabLayout and viewPager are stored separately, and nothing here links the tabs to the pager's
   * pages.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public PreviewTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutMain, StyledPlayerView previewPlayer,
      ProgressBar progressBar, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutMain = constraintLayoutMain;
    this.previewPlayer = previewPlayer;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public static PreviewTabsBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreviewTabsBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind result is cast, relying on the PREVIEW_TABS id to select a
    // PreviewTabsBinding subclass.
    return (PreviewTabsBinding)bind(component, view, com.zendeno.coreapp.AppResources.LayoutIds.PREVIEW_TABS);
  }

  @NonNull
  public static PreviewTabsBinding inflateFrom(@NonNull LayoutInflater inflater) {
    return inflateWithoutRoot(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PreviewTabsBinding inflateFromParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are forwarded unchanged, with the default component filled in.
    return inflateFromParentWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreviewTabsBinding inflateFromParentWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PreviewTabsBinding)inflateInternal(inflater, com.zendeno.coreapp.AppResources.LayoutIds.PREVIEW_TABS, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PreviewTabsBinding inflateWithoutRoot(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view comes back detached, with its layout_ attributes not
    // resolved against any parent.
    return (PreviewTabsBinding)inflateInternal(inflater, com.zendeno.coreapp.AppResources.LayoutIds.PREVIEW_TABS, null, false, component);
  }
}
