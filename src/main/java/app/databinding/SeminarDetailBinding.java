/*
 * Describes the seminarDetail layout as an abstract ViewDataBinding with typed references to its
 * app bar, collapsing toolbar, header views, share button, seminar card and image, category and
 * slot text, tabs and pager. Instances come from ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, both keyed on AppResources.LayoutIds.seminarDetail. The overloads without
 * a component fill in DataBindingUtil.getDefaultComponent() and delegate to the overloads that
 * take one. The constructor only stores the views it is given, under field names that differ from
 * most parameter names.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zendeno.coreapp.AppResources;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class SeminarDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView buttonBack;

  @NonNull
  public final FloatingActionButton fabShareSeminar;

  /**
   * Both chipCategory and chipTotalSlots are typed MaterialTextView, so only text view methods are
   * available on them.
   */
  @NonNull
  public final MaterialTextView chipCategory;

  @NonNull
  public final MaterialTextView chipTotalSlots;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatImageView seminarImage;

  @NonNull
  public final LinearLayoutCompat slotCountLayout;

  @NonNull
  public final CardView seminarCard;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters map to fields by position and most are renamed on the way: appBarLayout to appBar,
   * buttonShareSeminar to fabShareSeminar, constraintLayout to headerLayout, container to
   * headerContainer, ivSeminar to seminarImage, layoutSlotCount to slotCountLayout, mcvSeminar to
   * seminarCard, textViewHeaderText to headerText, tvDescription to description, and tvTitle to
   * title.
   */
  public SeminarDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatImageView buttonBack,
      FloatingActionButton buttonShareSeminar, MaterialTextView chipCategory,
      MaterialTextView chipTotalSlots, CollapsingToolbarLayout collapsingToolbar,
      ConstraintLayout constraintLayout, ConstraintLayout container,
      CoordinatorLayout coordinatorLayout, AppCompatImageView ivSeminar,
      LinearLayoutCompat layoutSlotCount, CardView mcvSeminar, TabLayout tabLayout,
      AppCompatTextView textViewHeaderText, Toolbar toolbar, AppCompatTextView tvDescription,
      AppCompatTextView tvTitle, ViewPager2 viewPager) {
    // _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged; the remaining
    // arguments are only stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBarLayout;
    this.buttonBack = buttonBack;
    this.fabShareSeminar = buttonShareSeminar;
    this.chipCategory = chipCategory;
    this.chipTotalSlots = chipTotalSlots;
    this.collapsingToolbar = collapsingToolbar;
    // constraintLayout and container share a type, as do tvDescription and tvTitle and the two
    // chip views. Swapped arguments among these would compile yet land in the wrong fields.
    this.headerLayout = constraintLayout;
    this.headerContainer = container;
    this.coordinatorLayout = coordinatorLayout;
    this.seminarImage = ivSeminar;
    this.slotCountLayout = layoutSlotCount;
    this.seminarCard = mcvSeminar;
    this.tabLayout = tabLayout;
    this.headerText = textViewHeaderText;
    this.toolbar = toolbar;
    this.description = tvDescription;
    this.title = tvTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static SeminarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SeminarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SeminarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated, yet the overload above still calls through it. root and attachToRoot pass
    // straight into inflateInternal.
    return ViewDataBinding.<SeminarDetailBinding>inflateInternal(inflater, AppResources.LayoutIds.seminarDetail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SeminarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller attaches getRoot() to a parent itself.
    return ViewDataBinding.<SeminarDetailBinding>inflateInternal(inflater, AppResources.LayoutIds.seminarDetail, null, false, component);
  }

  public static SeminarDetailBinding bind(@NonNull View view) {
    // Fills in the default component before delegating to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeminarDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows ViewDataBinding.bind's result to this type and throws ClassCastException if
    // the returned binding is of another class.
    return (SeminarDetailBinding)bind(component, view, AppResources.LayoutIds.seminarDetail);
  }
}
