/*
 * Gives typed access to a tabbed pager screen: a ConstraintLayout root, a TabLayout and a
 * ViewPager2. It can be created by inflating LayoutIds.tabsPager or by binding a view already
 * inflated from that layout. All entry points pass that layout id to ViewDataBinding and cast the
 * result to this abstract type. The subclass registered for the layout therefore provides the
 * three views through the constructor, in its parameter order.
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
import androidx.viewpager2.widget.ViewPager2;

import com.zendeno.coreapp.AppResources.LayoutIds;
import com.google.android.material.tabs.TabLayout;

public abstract class TabsPagerBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * mainConstraintLayout is stored as mainLayout and tabLayout as tabs. The three parameters have
   * distinct types, so a wrong order fails to compile.
   */
  public TabsPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mainConstraintLayout, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainConstraintLayout;
    this.tabs = tabLayout;
    this.viewPager = viewPager;
  }

  public static TabsPagerBinding2 bindView(@NonNull final View view) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bindView(View)}
   */
  @Deprecated
  public static TabsPagerBinding2 bindViewWithComponent(@NonNull final View view,
      @Nullable final Object _bindingComponent) {
    // Finds the binding already attached to view by the tabsPager layout id. The cast throws
    // ClassCastException if a different binding type is registered.
    return (TabsPagerBinding2)bind(_bindingComponent, view, LayoutIds.tabsPager);
  }

  @NonNull
  public static TabsPagerBinding2 inflate(@NonNull final LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes take effect only once a
    // container supplies LayoutParams.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabsPagerBinding2 inflateAttach(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // A non-null root with attachToRoot false only shapes LayoutParams, while true also adds the
    // view to root.
    return inflateAttachWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static TabsPagerBinding2 inflateWithComponent(@NonNull final LayoutInflater inflater,
      @Nullable final Object _bindingComponent) {
    return (TabsPagerBinding2)inflateInternal(inflater, LayoutIds.tabsPager, null, false, _bindingComponent);
  }

  /**
   * @deprecated use {@link #inflateAttach(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static TabsPagerBinding2 inflateAttachWithComponent(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object _bindingComponent) {
    // Uses the same layout id as every other entry point, so all of them return the same kind of
    // view tree.
    return (TabsPagerBinding2)inflateInternal(inflater, LayoutIds.tabsPager, root, attachToRoot, _bindingComponent);
  }
}
