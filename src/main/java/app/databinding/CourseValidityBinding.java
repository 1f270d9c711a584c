/*
 * Gives typed access to the views of the course_validity layout: two buttons, a card, included
 * toolbar and no-data bindings, a submitted-data row, an animation, a list, a timer button and
 * expiry texts. Callers get an instance in one of two ways: the static inflate overloads load the
 * layout, and bind attaches to a view already inflated from it. Every path ends in a
 * ViewDataBinding helper given AppResources.LayoutIds.course_validity, with
 * DataBindingUtil.getDefaultComponent() filled in wherever no component is passed. The class is
 * abstract, so every instance returned is a concrete subclass built by those helpers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zendeno.coreapp.AppResources;
import com.google.android.material.button.MaterialButton;

public abstract class CourseValidityBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton courseValidityButton;

  @NonNull
  public final CardView card;

  /**
   * Included layouts are exposed as their own binding objects rather than raw views; their inner
   * views are reached through toolbar and noData.
   */
  @NonNull
  public final AppBarHeaderBinding toolbar;

  @NonNull
  public final LayoutNoDataBinding noData;

  @NonNull
  public final LinearLayoutCompat submittedData;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton timerButton;

  @NonNull
  public final AppCompatTextView expiry;

  @NonNull
  public final AppCompatTextView expiryLabel;

  /**
   * Arguments are positional: three MaterialButtons and two AppCompatTextViews share a type, so
   * swapping any two still compiles yet wires the wrong view to a field. Parameter names follow
   * layout ids while fields use shorter names; for example, textViewTimer is stored as
   * timerButton.
   */
  public CourseValidityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonCancel, MaterialButton buttonCourseValidity, CardView cardView,
      AppBarHeaderBinding commonToolbar, LayoutNoDataBinding layoutNoData,
      LinearLayoutCompat layoutSubmittedData, LottieAnimationView lottieAnimation,
      ConstraintLayout mainConstraintLayout, RecyclerView recyclerCourseValidity,
      MaterialButton textViewTimer, AppCompatTextView tvExpiry, AppCompatTextView tvExpiryLable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = buttonCancel;
    this.courseValidityButton = buttonCourseValidity;
    this.card = cardView;
    this.toolbar = commonToolbar;
    this.noData = layoutNoData;
    this.submittedData = layoutSubmittedData;
    this.lottieAnimation = lottieAnimation;
    this.mainLayout = mainConstraintLayout;
    this.recyclerView = recyclerCourseValidity;
    this.timerButton = textViewTimer;
    this.expiry = tvExpiry;
    this.expiryLabel = tvExpiryLable;
  }

  @NonNull
  public static CourseValidityBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the component overload, which inflates with no parent and no attach, so the caller
    // must add getRoot() to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseValidityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseValidityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lets the inflater take layout parameters from it even when attachToRoot is
    // false.
    return ViewDataBinding.<CourseValidityBinding>inflateInternal(inflater, AppResources.LayoutIds.course_validity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CourseValidityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseValidityBinding>inflateInternal(inflater, AppResources.LayoutIds.course_validity, null, false, component);
  }

  public static CourseValidityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseValidityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from course_validity; the cast narrows the base-class
    // result to this type.
    return (CourseValidityBinding)bind(component, view, AppResources.LayoutIds.course_validity);
  }
}
