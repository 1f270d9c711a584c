/*
 * Binds the question layout, whose root is a ConstraintLayout, to a ViewBinding that exposes its
 * buttons, two edit texts, several container layouts, three Lottie animation views, an option
 * list, MathView fields and text views. inflate builds the tree and passes its root to bind. bind
 * walks the children by id in a fixed order and either builds the binding from all of them or
 * throws for the first one missing. The root is held twice, as rootView and mainConstraintLayout,
 * and every other field comes from an id lookup, so the layout must contain each of those ids for
 * bind to succeed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zendeno.coreapp.AppResources;
import com.zendeno.coreapp.util.views.MathView;
import com.google.android.material.button.MaterialButton;

public final class QuestionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSaveRangAnswer;

  @NonNull
  public final MaterialButton btnSaveSubjectiveAnswer;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final MaterialButton buttonPrevious;

  @NonNull
  public final CardView cardViewSolution;

  @NonNull
  public final ConstraintLayout constraintLayoutQuestion;

  @NonNull
  public final AppCompatEditText etRange;

  @NonNull
  public final AppCompatEditText etSubjective;

  @NonNull
  public final ConstraintLayout layoutInputRangMain;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutSubjective;

  @NonNull
  public final ConstraintLayout layoutViewFooter;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final LottieAnimationView lottieAnimationRange;

  @NonNull
  public final LottieAnimationView lottieAnimationSubjective;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final RecyclerView recyclerViewOptions;

  @NonNull
  public final MathView tvAnswer;

  @NonNull
  public final AppCompatTextView tvAnswerType;

  @NonNull
  public final MathView tvQuestion;

  @NonNull
  public final AppCompatTextView tvQuestionNumber;

  @NonNull
  public final AppCompatTextView tvSolutionLable;

  /**
   * This field is typed as plain View, so any view class under this id is accepted and only its
   * presence matters.
   */
  @NonNull
  public final View view3;

  /**
   * Arguments are taken by position, and several share a type, such as the MaterialButtons,
   * ConstraintLayouts, LottieAnimationViews and MathViews. Swapping two of the same type still
   * compiles but wires the wrong view to a field, so call sites must follow this parameter order
   * exactly.
   */
  public QuestionBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnSaveRangAnswer,
      @NonNull MaterialButton btnSaveSubjectiveAnswer, @NonNull MaterialButton buttonNext,
      @NonNull MaterialButton buttonPrevious, @NonNull CardView cardViewSolution,
      @NonNull ConstraintLayout constraintLayoutQuestion, @NonNull AppCompatEditText etRange,
      @NonNull AppCompatEditText etSubjective, @NonNull ConstraintLayout layoutInputRangMain,
      @NonNull ConstraintLayout layoutMain, @NonNull ConstraintLayout layoutSubjective,
      @NonNull ConstraintLayout layoutViewFooter, @NonNull LottieAnimationView lottieAnimation,
      @NonNull LottieAnimationView lottieAnimationRange,
      @NonNull LottieAnimationView lottieAnimationSubjective,
      @NonNull ConstraintLayout mainConstraintLayout, @NonNull RecyclerView recyclerViewOptions,
      @NonNull MathView tvAnswer, @NonNull AppCompatTextView tvAnswerType,
      @NonNull MathView tvQuestion, @NonNull AppCompatTextView tvQuestionNumber,
      @NonNull AppCompatTextView tvSolutionLable, @NonNull View view3) {
    this.rootView = rootView;
    this.btnSaveRangAnswer = btnSaveRangAnswer;
    this.btnSaveSubjectiveAnswer = btnSaveSubjectiveAnswer;
    this.buttonNext = buttonNext;
    this.buttonPrevious = buttonPrevious;
    this.cardViewSolution = cardViewSolution;
    this.constraintLayoutQuestion = constraintLayoutQuestion;
    this.etRange = etRange;
    this.etSubjective = etSubjective;
    this.layoutInputRangMain = layoutInputRangMain;
    this.layoutMain = layoutMain;
    this.layoutSubjective = layoutSubjective;
    this.layoutViewFooter = layoutViewFooter;
    this.lottieAnimation = lottieAnimation;
    this.lottieAnimationRange = lottieAnimationRange;
    this.lottieAnimationSubjective = lottieAnimationSubjective;
    this.mainConstraintLayout = mainConstraintLayout;
    this.recyclerViewOptions = recyclerViewOptions;
    this.tvAnswer = tvAnswer;
    this.tvAnswerType = tvAnswerType;
    this.tvQuestion = tvQuestion;
    this.tvQuestionNumber = tvQuestionNumber;
    this.tvSolutionLable = tvSolutionLable;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, which is what bind must
    // receive. The root gains a parent only through the addView call below.
    View root = inflater.inflate(AppResources.LayoutIds.question, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionBinding bind(@NonNull View rootView) {
    // The first required child that is missing breaks out with its id.
    int id;
    // Lookups run in this fixed order and the block is left at the first null, so when several ids
    // are absent only the earliest in this sequence is reported. For example, if both etRange and
    // view3 are missing, the message names etRange.
    missingId: {
      id = AppResources.ViewIds.btnSaveRangAnswer;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none of them carries the id.
      MaterialButton btnSaveRangAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveRangAnswer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.btnSaveSubjectiveAnswer;
      MaterialButton btnSaveSubjectiveAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveSubjectiveAnswer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.buttonNext;
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = AppResources.ViewIds.buttonPrevious;
      MaterialButton buttonPrevious = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrevious == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cardViewSolution;
      CardView cardViewSolution = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSolution == null) {
        break missingId;
      }

      id = AppResources.ViewIds.constraintLayoutQuestion;
      ConstraintLayout constraintLayoutQuestion = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutQuestion == null) {
        break missingId;
      }

      id = AppResources.ViewIds.etRange;
      AppCompatEditText etRange = ViewBindings.findChildViewById(rootView, id);
      if (etRange == null) {
        break missingId;
      }

      id = AppResources.ViewIds.etSubjective;
      AppCompatEditText etSubjective = ViewBindings.findChildViewById(rootView, id);
      if (etSubjective == null) {
        break missingId;
      }

      id = AppResources.ViewIds.layoutInputRangMain;
      ConstraintLayout layoutInputRangMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputRangMain == null) {
        break missingId;
      }

      id = AppResources.ViewIds.layoutMain;
      ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = AppResources.ViewIds.layoutSubjective;
      ConstraintLayout layoutSubjective = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubjective == null) {
        break missingId;
      }

      id = AppResources.ViewIds.layoutViewFooter;
      ConstraintLayout layoutViewFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewFooter == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lottieAnimation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lottieAnimationRange;
      LottieAnimationView lottieAnimationRange = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationRange == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lottieAnimationSubjective;
      LottieAnimationView lottieAnimationSubjective = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationSubjective == null) {
        break missingId;
      }

      // The root is cast here instead of looked up. If it is not a ConstraintLayout, the cast
      // throws ClassCastException before the remaining children are checked, so that error is
      // raised ahead of any later missing id.
      ConstraintLayout mainConstraintLayout = (ConstraintLayout) rootView;

      id = AppResources.ViewIds.recyclerViewOptions;
      RecyclerView recyclerViewOptions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOptions == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvAnswer;
      // tvAnswer and tvQuestion are typed MathView. A view of another type under either id makes
      // these assignments throw ClassCastException rather than break out with a missing-id error.
      MathView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvAnswerType;
      AppCompatTextView tvAnswerType = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerType == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvQuestion;
      MathView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvQuestionNumber;
      AppCompatTextView tvQuestionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionNumber == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvSolutionLable;
      AppCompatTextView tvSolutionLable = ViewBindings.findChildViewById(rootView, id);
      if (tvSolutionLable == null) {
        break missingId;
      }

      id = AppResources.ViewIds.view3;
      // Because any View subclass satisfies this assignment, only a missing id, never a type
      // mismatch, can stop the binding at this step.
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Every reference is non-null at this point, which matches the @NonNull fields. rootView is
      // cast once more for the first argument, and it is the same object already held in
      // mainConstraintLayout.
      return new QuestionBinding((ConstraintLayout) rootView, btnSaveRangAnswer,
          btnSaveSubjectiveAnswer, buttonNext, buttonPrevious, cardViewSolution,
          constraintLayoutQuestion, etRange, etSubjective, layoutInputRangMain, layoutMain,
          layoutSubjective, layoutViewFooter, lottieAnimation, lottieAnimationRange,
          lottieAnimationSubjective, mainConstraintLayout, recyclerViewOptions, tvAnswer,
          tvAnswerType, tvQuestion, tvQuestionNumber, tvSolutionLable, view3);
    }
    // id still holds the value set just before the failed lookup, so the resource name describes
    // exactly the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
