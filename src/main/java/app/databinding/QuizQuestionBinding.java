/*
 * Gives typed access to the views of the quiz_question layout: a ConstraintLayout root holding
 * question and solution MathViews, an options RecyclerView, range and subjective answer inputs,
 * marking and navigation buttons, and a timer text. Either inflate overload builds the view tree
 * and passes it to bind. bind looks up every required child by id and stops at the first one that
 * is absent. The constructor only stores what bind found. Every field is final, so a binding
 * reflects one inflated tree for its whole life, and a new tree needs a new binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zendeno.coreapp.R;
import com.zendeno.coreapp.util.views.MathView;
import com.google.android.material.button.MaterialButton;

public final class QuizQuestionBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to ConstraintLayout, so a root of any
   * other type fails with ClassCastException before a binding exists.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSaveRangAnswer;

  @NonNull
  public final MaterialButton btnSaveSubjectiveAnswer;

  @NonNull
  public final MaterialButton buttonClear;

  @NonNull
  public final AppCompatImageView buttonMark;

  @NonNull
  public final MaterialButton buttonMarkNext;

  @NonNull
  public final AppCompatImageView buttonReport;

  @NonNull
  public final MaterialButton buttonSaveNext;

  @NonNull
  public final CardView cardViewSolution;

  /**
   * Not looked up by id: bind passes in the root itself, so this field and rootView are the same
   * object.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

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
  public final LinearLayoutCompat mainConstraintLayout;

  @NonNull
  public final RecyclerView recyclerViewOptions;

  @NonNull
  public final AppCompatTextView textAnswer;

  @NonNull
  public final AppCompatTextView textViewNegativeMarks;

  @NonNull
  public final AppCompatTextView textViewPositiveMarks;

  @NonNull
  public final AppCompatTextView textViewQuestionNumber;

  @NonNull
  public final AppCompatTextView textViewTimer;

  @NonNull
  public final AppCompatTextView tvSolution;

  /**
   * Filled from the child whose id is view, unlike most fields, whose names match their ids;
   * renaming either side means editing the lookup in bind.
   */
  @NonNull
  public final View viewSeperation;

  @NonNull
  public final MathView webViewQuestions;

  @NonNull
  public final MathView webViewSolutions;

  /**
   * Stores the views in the order bind passes them, and the parameter named view becomes
   * viewSeperation. No argument is checked here, so a caller other than bind must supply non-null
   * views itself.
   */
  public QuizQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSaveRangAnswer, @NonNull MaterialButton btnSaveSubjectiveAnswer,
      @NonNull MaterialButton buttonClear, @NonNull AppCompatImageView buttonMark,
      @NonNull MaterialButton buttonMarkNext, @NonNull AppCompatImageView buttonReport,
      @NonNull MaterialButton buttonSaveNext, @NonNull CardView cardViewSolution,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayoutQuestion, @NonNull AppCompatEditText etRange,
      @NonNull AppCompatEditText etSubjective, @NonNull ConstraintLayout layoutInputRangMain,
      @NonNull ConstraintLayout layoutMain, @NonNull ConstraintLayout layoutSubjective,
      @NonNull ConstraintLayout layoutViewFooter, @NonNull LottieAnimationView lottieAnimation,
      @NonNull LinearLayoutCompat mainConstraintLayout, @NonNull RecyclerView recyclerViewOptions,
      @NonNull AppCompatTextView textAnswer, @NonNull AppCompatTextView textViewNegativeMarks,
      @NonNull AppCompatTextView textViewPositiveMarks,
      @NonNull AppCompatTextView textViewQuestionNumber, @NonNull AppCompatTextView textViewTimer,
      @NonNull AppCompatTextView tvSolution, @NonNull View view,
      @NonNull MathView webViewQuestions, @NonNull MathView webViewSolutions) {
    this.rootView = rootView;
    this.btnSaveRangAnswer = btnSaveRangAnswer;
    this.btnSaveSubjectiveAnswer = btnSaveSubjectiveAnswer;
    this.buttonClear = buttonClear;
    this.buttonMark = buttonMark;
    this.buttonMarkNext = buttonMarkNext;
    this.buttonReport = buttonReport;
    this.buttonSaveNext = buttonSaveNext;
    this.cardViewSolution = cardViewSolution;
    this.constraintLayout = constraintLayout;
    this.constraintLayoutQuestion = constraintLayoutQuestion;
    this.etRange = etRange;
    this.etSubjective = etSubjective;
    this.layoutInputRangMain = layoutInputRangMain;
    this.layoutMain = layoutMain;
    this.layoutSubjective = layoutSubjective;
    this.layoutViewFooter = layoutViewFooter;
    this.lottieAnimation = lottieAnimation;
    this.mainConstraintLayout = mainConstraintLayout;
    this.recyclerViewOptions = recyclerViewOptions;
    this.textAnswer = textAnswer;
    this.textViewNegativeMarks = textViewNegativeMarks;
    this.textViewPositiveMarks = textViewPositiveMarks;
    this.textViewQuestionNumber = textViewQuestionNumber;
    this.textViewTimer = textViewTimer;
    this.tvSolution = tvSolution;
    this.viewSeperation = view;
    this.webViewQuestions = webViewQuestions;
    this.webViewSolutions = webViewSolutions;
  }

  /**
   * Returns the stored root unchanged, so repeated calls give the same instance that was passed to
   * the constructor.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container;
   * use the three-argument form when the view goes into a known parent.
   */
  @NonNull
  public static QuizQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, because with true LayoutInflater would return the
    // parent instead of the layout root, and bind would then search under the wrong view.
    // Attaching is done by hand below, which needs parent to be non-null whenever attachToParent
    // is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.quiz_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a required view is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any already inflated tree, not only one from inflate, as long as the root is a
   * ConstraintLayout and every required id is present below it.
   */
  @NonNull
  public static QuizQuestionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Labelled block: each step writes its id before searching, so a break leaves id naming
    // exactly the view that failed. Ids are checked in this fixed order, and only the first
    // missing one is reported.
    missingId: {
      id = R.id.btnSaveRangAnswer;
      // ViewBindings.findChildViewById searches the root's children and their descendants but
      // never the root itself, and it returns null on no match rather than throwing.
      MaterialButton btnSaveRangAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveRangAnswer == null) {
        break missingId;
      }

      id = R.id.btnSaveSubjectiveAnswer;
      MaterialButton btnSaveSubjectiveAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveSubjectiveAnswer == null) {
        break missingId;
      }

      id = R.id.buttonClear;
      MaterialButton buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.buttonMark;
      AppCompatImageView buttonMark = ViewBindings.findChildViewById(rootView, id);
      if (buttonMark == null) {
        break missingId;
      }

      id = R.id.buttonMarkNext;
      MaterialButton buttonMarkNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonMarkNext == null) {
        break missingId;
      }

      id = R.id.buttonReport;
      AppCompatImageView buttonReport = ViewBindings.findChildViewById(rootView, id);
      if (buttonReport == null) {
        break missingId;
      }

      id = R.id.buttonSaveNext;
      MaterialButton buttonSaveNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveNext == null) {
        break missingId;
      }

      id = R.id.cardViewSolution;
      CardView cardViewSolution = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSolution == null) {
        break missingId;
      }

      // The root itself fills the constraintLayout field, so no id check happens for it.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.constraintLayoutQuestion;
      ConstraintLayout constraintLayoutQuestion = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutQuestion == null) {
        break missingId;
      }

      id = R.id.etRange;
      AppCompatEditText etRange = ViewBindings.findChildViewById(rootView, id);
      if (etRange == null) {
        break missingId;
      }

      id = R.id.etSubjective;
      AppCompatEditText etSubjective = ViewBindings.findChildViewById(rootView, id);
      if (etSubjective == null) {
        break missingId;
      }

      id = R.id.layoutInputRangMain;
      ConstraintLayout layoutInputRangMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputRangMain == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layoutSubjective;
      ConstraintLayout layoutSubjective = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubjective == null) {
        break missingId;
      }

      id = R.id.layoutViewFooter;
      ConstraintLayout layoutViewFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewFooter == null) {
        break missingId;
      }

      id = R.id.lottieAnimation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.mainConstraintLayout;
      LinearLayoutCompat mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewOptions;
      RecyclerView recyclerViewOptions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOptions == null) {
        break missingId;
      }

      id = R.id.textAnswer;
      AppCompatTextView textAnswer = ViewBindings.findChildViewById(rootView, id);
      if (textAnswer == null) {
        break missingId;
      }

      id = R.id.textViewNegativeMarks;
      AppCompatTextView textViewNegativeMarks = ViewBindings.findChildViewById(rootView, id);
      if (textViewNegativeMarks == null) {
        break missingId;
      }

      id = R.id.textViewPositiveMarks;
      AppCompatTextView textViewPositiveMarks = ViewBindings.findChildViewById(rootView, id);
      if (textViewPositiveMarks == null) {
        break missingId;
      }

      id = R.id.textViewQuestionNumber;
      AppCompatTextView textViewQuestionNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuestionNumber == null) {
        break missingId;
      }

      id = R.id.textViewTimer;
      AppCompatTextView textViewTimer = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimer == null) {
        break missingId;
      }

      id = R.id.tvSolution;
      AppCompatTextView tvSolution = ViewBindings.findChildViewById(rootView, id);
      if (tvSolution == null) {
        break missingId;
      }

      // The id here is view while the local and the field are named viewSeperation; keep both in
      // step if the layout id changes.
      id = R.id.view;
      View viewSeperation = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperation == null) {
        break missingId;
      }

      id = R.id.webViewQuestions;
      MathView webViewQuestions = ViewBindings.findChildViewById(rootView, id);
      if (webViewQuestions == null) {
        break missingId;
      }

      id = R.id.webViewSolutions;
      MathView webViewSolutions = ViewBindings.findChildViewById(rootView, id);
      if (webViewSolutions == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView field,
      // and it is the same object already given to constraintLayout.
      return new QuizQuestionBinding((ConstraintLayout) rootView, btnSaveRangAnswer,
          btnSaveSubjectiveAnswer, buttonClear, buttonMark, buttonMarkNext, buttonReport,
          buttonSaveNext, cardViewSolution, constraintLayout, constraintLayoutQuestion, etRange,
          etSubjective, layoutInputRangMain, layoutMain, layoutSubjective, layoutViewFooter,
          lottieAnimation, mainConstraintLayout, recyclerViewOptions, textAnswer,
          textViewNegativeMarks, textViewPositiveMarks, textViewQuestionNumber, textViewTimer,
          tvSolution, viewSeperation, webViewQuestions, webViewSolutions);
    }
    // Example: if etRange is absent, id still holds R.id.etRange when the block exits, and the
    // message reads "Missing required view with ID: " followed by its full resource name in
    // package:id/etRange form. A NullPointerException is thrown instead of returning null, so bind
    // never yields a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
