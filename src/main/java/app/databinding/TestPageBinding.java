/*
 * Holds the test-taking screen's views: header and zoom containers, question list, language, pause
 * and view-question image buttons, submit button, spinner and three timer text views. The
 * constructor only stores what it is given. fromView binds an existing hierarchy and the inflate
 * forms create a new one. Each non-deprecated factory supplies the library's default component and
 * delegates to its deprecated counterpart, which calls into ViewDataBinding with the testPage
 * layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import com.zendeno.coreapp.AppResources;

public abstract class TestPageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView languageButton;

  @NonNull
  public final AppCompatImageView pauseButton;

  @NonNull
  public final MaterialButton submitTestButton;

  @NonNull
  public final AppCompatImageView viewQuestionButton;

  @NonNull
  public final Spinner customSpinner;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final CoordinatorLayout zoomLayout;

  @NonNull
  public final RecyclerView questionsRecycler;

  @NonNull
  public final AppCompatTextView timerText;

  @NonNull
  public final AppCompatTextView timerModuleText;

  @NonNull
  public final AppCompatTextView timerModuleLabel;

  /**
   * Eleven views follow the base arguments. Three share the AppCompatImageView type and three
   * share AppCompatTextView, so passing them in a different order would still compile but store
   * views under the wrong fields.
   */
  public TestPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView buttonLanguage, AppCompatImageView buttonPause,
      MaterialButton buttonSubmitTest, AppCompatImageView buttonViewQuestion, Spinner customSpinner,
      ConstraintLayout layoutViewHeader, CoordinatorLayout layoutZoom, RecyclerView recyclerViewQuestions,
      AppCompatTextView textViewTimer, AppCompatTextView textViewTimerModule,
      AppCompatTextView textViewTimerModuleLable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageButton = buttonLanguage;
    this.pauseButton = buttonPause;
    this.submitTestButton = buttonSubmitTest;
    this.viewQuestionButton = buttonViewQuestion;
    this.customSpinner = customSpinner;
    this.headerLayout = layoutViewHeader;
    this.zoomLayout = layoutZoom;
    this.questionsRecycler = recyclerViewQuestions;
    this.timerText = textViewTimer;
    this.timerModuleText = textViewTimerModule;
    this.timerModuleLabel = textViewTimerModuleLable;
  }

  public static TestPageBinding fromView(@NonNull View view) {
    // Uses the default component; the view must be the root of an inflated testPage layout for the
    // bind to yield this type.
    return fromViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestPageBinding fromViewWith(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the library maps the testPage layout id to a subclass of this type;
    // otherwise it throws ClassCastException.
    return (TestPageBinding)bind(bindingComponent, view, AppResources.LayoutIds.testPage);
  }

  @NonNull
  public static TestPageBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TestPageBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // With a null viewGroup the attach flag has no effect and the root receives no parent layout
    // parameters.
    return inflateAttachWith(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TestPageBinding inflateAttachWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (TestPageBinding)inflateInternal(inflater, AppResources.LayoutIds.testPage, viewGroup, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static TestPageBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the returned root is unattached and the caller must add
    // it to a container.
    return (TestPageBinding) inflateInternal(inflater, AppResources.LayoutIds.testPage, null, false, bindingComponent);
  }
}
