/*
 * Abstract data binding base for an onboarding screen: a ViewPager2 with a page indicator, a
 * get-started button and three floating buttons for next, previous and skip. Concrete subclasses
 * provide the views through the constructor, which stores each one in a final field. The static
 * factories inflate LayoutIds.onboarding or bind an existing view through the data binding
 * library. Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zendeno.coreapp.LayoutIds;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class OnboardingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonGetStarted;

  @NonNull
  public final FloatingActionButton buttonNext;

  @NonNull
  public final FloatingActionButton buttonPrevious;

  @NonNull
  public final FloatingActionButton buttonSkip;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Each view reference is assigned once here and cannot change afterwards, so listeners attached
   * to these fields stay on the same views for the binding's lifetime.
   */
  public OnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonGetStarted, FloatingActionButton buttonNext,
      FloatingActionButton buttonPrevious, FloatingActionButton buttonSkip,
      ScrollingPagerIndicator indicator, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGetStarted = buttonGetStarted;
    this.buttonNext = buttonNext;
    this.buttonPrevious = buttonPrevious;
    this.buttonSkip = buttonSkip;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the overload that calls inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnboardingBinding>inflateInternal(inflater, LayoutIds.onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OnboardingBinding>inflateInternal(inflater, LayoutIds.onboarding, null, false, component);
  }

  public static OnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes LayoutIds.onboarding so the library creates the matching binding for the view. The
    // result is cast to this type.
    return (OnboardingBinding)bind(component, view, LayoutIds.onboarding);
  }
}
