/*
 * Declares the typed view fields for the live-class screen and the static ways to get a binding
 * for it. The inflate overloads chain down to ViewDataBinding.inflateInternal with
 * R.layout.fragment_live_class, and bindView goes through ViewDataBinding.bind. Both supply
 * DataBindingUtil's default component when the caller gives none. The runtime then builds a
 * concrete subclass, which maps the views and passes them to this constructor. The constructor
 * stores each view once in a final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.zendeno.coreapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Abstract holder for the views of R.layout.fragment_live_class. noDataLayout and packageDataLayout are
 * bindings of included layouts, not views.
 */
public abstract class CourseLiveBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton liveAlertButton;

  @NonNull
  public final FloatingActionButton shareButton;

  @NonNull
  public final MaterialButton watchLiveButton;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final AppCompatImageView courseImage;

  @NonNull
  public final NestedScrollView nestedLayout;

  @NonNull
  public final LayoutNoDataBinding noDataLayout;

  @NonNull
  public final SearchBuyNowBinding packageDataLayout;

  @NonNull
  public final CardView mainCard;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView liveText;

  @NonNull
  public final AppCompatTextView loadingText;

  @NonNull
  public final AppCompatTextView courseNameText;

  /**
   * Arguments arrive in the order the subclass casts them and are stored one to one, each under a
   * field name that differs from its parameter. For example, buttonLiveAlrt is stored as
   * liveAlertButton and txtCourseName as courseNameText.
   */
  public CourseLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonLiveAlrt, FloatingActionButton buttonShareClass,
      MaterialButton buttonWatchLive, ConstraintLayout cardLayout, CardView cardViewImage,
      AppCompatImageView imageViewCourse, NestedScrollView layoutNestedMain, LayoutNoDataBinding layoutNoData,
      SearchBuyNowBinding layoutPackageData, CardView mainCardLayout, ConstraintLayout mainConstraintLayout,
      ProgressBar progressBar, AppCompatTextView textViewLive, AppCompatTextView textViewLoading,
      AppCompatTextView txtCourseName) {
    super(_bindingComponent, _root, _localFieldCount)         ;
    this.liveAlertButton = buttonLiveAlrt;
    this.shareButton = buttonShareClass;
    this.watchLiveButton = buttonWatchLive;
    this.cardLayout = cardLayout;
    this.imageCard = cardViewImage;
    this.courseImage = imageViewCourse;
    this.nestedLayout = layoutNestedMain;
    this.noDataLayout = layoutNoData;
    this.packageDataLayout = layoutPackageData;
    this.mainCard = mainCardLayout;
    this.mainLayout = mainConstraintLayout;
    this.progressBar = progressBar;
    this.liveText = textViewLive;
    this.loadingText = textViewLoading;
    this.courseNameText = txtCourseName;
  }

  @NonNull
  public static CourseLiveBinding inflateView(@NonNull LayoutInflater inflater) {
    // Passes no parent together with the default component, so the view comes back unattached.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseLiveBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; the binding is returned in both
    // cases.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseLiveBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id and component to the runtime, which inflates fragment_live_class and
    // chooses the concrete binding class for it.
    return ViewDataBinding.<CourseLiveBinding>inflateInternal(inflater, R.layout.fragment_live_class, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CourseLiveBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attach.
    return ViewDataBinding.<CourseLiveBinding>inflateInternal(inflater, R.layout.fragment_live_class, null, false, component);
  }

  public static CourseLiveBinding bindView(@NonNull View view) {
    // For a view already inflated from fragment_live_class; uses the default component.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseLiveBinding bindView(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for this view and layout id; the cast narrows the general
    // ViewDataBinding result to this type.
    return (CourseLiveBinding)bind(component, view, R.layout.fragment_live_class);
  }
}
