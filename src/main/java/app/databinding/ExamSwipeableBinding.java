/*
 * Declares the typed view fields for the swipeable exam layout and the static factories that
 * produce them. Every inflate overload ends in inflateInternal with the same layout id, and every
 * bind overload ends in ViewDataBinding.bind. The data binding mapper then picks the concrete
 * subclass, which passes the eleven views to the constructor in parameter order. Overloads without
 * a component argument fill in DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_exam_swipeable, read by ExamSwipeableFragment. SpinnerFormBindingImpl is the
 * concrete class the mapper builds; zoomLayout is the root.
 */
public abstract class ExamSwipeableBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView buttonLanguage;

  @NonNull
  public final AppCompatImageView buttonPause;

  @NonNull
  public final MaterialButton buttonSubmitTest;

  @NonNull
  public final AppCompatImageView buttonViewQuestion;

  @NonNull
  public final Spinner customSpinner;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final CoordinatorLayout zoomLayout;

  @NonNull
  public final RecyclerView recyclerViewQuestions;

  @NonNull
  public final AppCompatTextView timerText;

  @NonNull
  public final AppCompatTextView timerModuleText;

  @NonNull
  public final AppCompatTextView timerModuleLabel;

  /**
   * Each parameter after _localFieldCount is assigned to the field of the same name, so a subclass
   * must pass views in exactly this order; swapping two of the three AppCompatImageView arguments
   * still compiles but binds the wrong buttons.
   */
  public ExamSwipeableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView buttonLanguage,
      AppCompatImageView buttonPause,
      MaterialButton buttonSubmitTest,
      AppCompatImageView buttonViewQuestion,
      Spinner customSpinner,
      ConstraintLayout headerLayout,
      CoordinatorLayout zoomLayout,
      RecyclerView recyclerViewQuestions,
      AppCompatTextView timerText,
      AppCompatTextView timerModuleText,
      AppCompatTextView timerModuleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLanguage = buttonLanguage;
    this.buttonPause = buttonPause;
    this.buttonSubmitTest = buttonSubmitTest;
    this.buttonViewQuestion = buttonViewQuestion;
    this.customSpinner = customSpinner;
    this.headerLayout = headerLayout;
    this.zoomLayout = zoomLayout;
    this.recyclerViewQuestions = recyclerViewQuestions;
    this.timerText = timerText;
    this.timerModuleText = timerModuleText;
    this.timerModuleLabel = timerModuleLabel;
  }

  @NonNull
  public static ExamSwipeableBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: the two-argument overload passes a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExamSwipeableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExamSwipeableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads share this call and differ only in parent and attach flag.
    return ViewDataBinding.<ExamSwipeableBinding>inflateInternal(inflater, com.zendeno.coreapp.R.layout.fragment_exam_swipeable, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ExamSwipeableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExamSwipeableBinding>inflateInternal(inflater, com.zendeno.coreapp.R.layout.fragment_exam_swipeable, null, false, component);
  }

  /**
   * Reuses the views of a tree already inflated from this layout instead of inflating a new one.
   */
  public static ExamSwipeableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExamSwipeableBinding bind(@NonNull View view, @Nullable Object component) {
    // bind casts what the mapper returns, and the layout id must match the one in inflate;
    // otherwise a binding of another type would fail this cast.
    return (ExamSwipeableBinding)bind(component, view, com.zendeno.coreapp.R.layout.fragment_exam_swipeable);
  }
}
