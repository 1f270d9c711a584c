/*
 * Keeps typed references to the views of the test_unit layout, a screen built from an app bar with
 * a collapsing toolbar, tabs, a ViewPager2 and several image, text and button views. Callers get
 * an instance either by inflating test_unit or by binding to a view already inflated from it. All
 * inflate overloads narrow to ViewDataBinding.inflateInternal with R.layout.test_unit, and both
 * bind overloads narrow to the inherited bind with that id. Overloads that take no component fill
 * in DataBindingUtil.getDefaultComponent(), so only the deprecated overloads let a caller choose
 * the component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zendeno.coreapp.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract, so instances are never built with new; they come from the static methods below, whose
 * results are narrowed to this type by a cast or a type argument.
 */
public abstract class TestUnitBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView buttonBack;

  @NonNull
  public final MaterialButton buttonBuyNow;

  @NonNull
  public final FloatingActionButton buttonShareTestUnit;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivAssignment;

  @NonNull
  public final AppCompatImageView ivLanguage;

  @NonNull
  public final AppCompatImageView ivTest;

  @NonNull
  public final CoordinatorLayout mainCoordinateLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView textViewHeaderText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvLangauge;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTopicName;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores every view reference in a final field exactly once, so a binding stays tied to the same
   * views for its lifetime; the component, root view and local field count are handed on to
   * ViewDataBinding as they are.
   */
  public TestUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatImageView buttonBack, MaterialButton buttonBuyNow,
      FloatingActionButton buttonShareTestUnit, CollapsingToolbarLayout collapsingToolbar,
      ConstraintLayout container, AppCompatImageView ivAssignment, AppCompatImageView ivLanguage,
      AppCompatImageView ivTest, CoordinatorLayout mainCoordinateLayout,
      NestedScrollView nestedScrollView, TabLayout tabLayout, AppCompatTextView textViewHeaderText,
      Toolbar toolbar, AppCompatTextView tvLangauge, AppCompatTextView tvTitle,
      AppCompatTextView tvTopicName, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.buttonBack = buttonBack;
    this.buttonBuyNow = buttonBuyNow;
    this.buttonShareTestUnit = buttonShareTestUnit;
    this.collapsingToolbar = collapsingToolbar;
    this.container = container;
    this.ivAssignment = ivAssignment;
    this.ivLanguage = ivLanguage;
    this.ivTest = ivTest;
    this.mainCoordinateLayout = mainCoordinateLayout;
    this.nestedScrollView = nestedScrollView;
    this.tabLayout = tabLayout;
    this.textViewHeaderText = textViewHeaderText;
    this.toolbar = toolbar;
    this.tvLangauge = tvLangauge;
    this.tvTitle = tvTitle;
    this.tvTopicName = tvTopicName;
    this.viewPager = viewPager;
  }

  @NonNull
  public static TestUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which passes a null root with attachToRoot false, so
    // the returned root view has no parent until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TestUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same path as the deprecated four-argument inflate, with the default component filled in for
    // the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static TestUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestUnitBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes R.layout.test_unit with the view, so the cast holds only for a view inflated from
    // that layout; a view from another layout is not expected here.
    return (TestUnitBinding)bind(component, view, R.layout.test_unit);
  }

  @NonNull
  @Deprecated
  public static TestUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated view is added to root; if false, root only provides
    // layout parameters, and a null root gives none.
    return ViewDataBinding.<TestUnitBinding>inflateInternal(inflater, R.layout.test_unit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TestUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false, leaving placement of the returned root view
    // entirely to the caller.
    return ViewDataBinding.<TestUnitBinding>inflateInternal(inflater, R.layout.test_unit, null, false, component);
  }
}
