/*
 * Wraps one inflated score summary layout whose top view is a CardView, keeping a final reference
 * to each of its thirteen named children, among them Material chips, a williamchart DonutChartView
 * and a Lottie animation view. Both inflate overloads hand the new root to bind. bind looks up
 * every child by id in a fixed order before constructing the object, so a returned binding always
 * has all its views. A missing view stops the lookup and raises a NullPointerException naming that
 * view's resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zendeno.coreapp.AppResources;
import com.db.williamchart.view.DonutChartView;
import com.google.android.material.chip.Chip;

/**
 * Holds no state beyond the views that the constructor sets once.
 */
public final class ScoreSummaryBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts its argument to CardView only after all child lookups
   * succeed, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout chartConstraint;

  @NonNull
  public final Chip chipAnswer;

  @NonNull
  public final Chip chipUnAttempted;

  @NonNull
  public final Chip chipWrong;

  @NonNull
  public final DonutChartView donutChartModule;

  @NonNull
  public final ConstraintLayout layoutTotalMarks;

  @NonNull
  public final LottieAnimationView lottieAnimationScore;

  /**
   * Looked up as a child by its own id. It is a different view from rootView, which is a CardView.
   */
  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final AppCompatTextView moduleName;

  @NonNull
  public final AppCompatTextView textScore;

  @NonNull
  public final AppCompatTextView textTitleScore;

  @NonNull
  public final AppCompatTextView textViewCorrectPercentage;

  @NonNull
  public final AppCompatTextView textViewCorrectText;

  /**
   * Takes the views as they are, without checking them; bind supplies each one only after
   * confirming it is non-null.
   */
  public ScoreSummaryBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout chartConstraint, @NonNull Chip chipAnswer,
      @NonNull Chip chipUnAttempted, @NonNull Chip chipWrong, @NonNull DonutChartView donutChartModule,
      @NonNull ConstraintLayout layoutTotalMarks,
      @NonNull LottieAnimationView lottieAnimationScore,
      @NonNull ConstraintLayout mainConstraintLayout, @NonNull AppCompatTextView moduleName,
      @NonNull AppCompatTextView textScore, @NonNull AppCompatTextView textTitleScore,
      @NonNull AppCompatTextView textViewCorrectPercentage,
      @NonNull AppCompatTextView textViewCorrectText) {
    this.rootView = rootView;
    this.chartConstraint = chartConstraint;
    this.chipAnswer = chipAnswer;
    this.chipUnAttempted = chipUnAttempted;
    this.chipWrong = chipWrong;
    this.donutChartModule = donutChartModule;
    this.layoutTotalMarks = layoutTotalMarks;
    this.lottieAnimationScore = lottieAnimationScore;
    this.mainConstraintLayout = mainConstraintLayout;
    this.moduleName = moduleName;
    this.textScore = textScore;
    this.textTitleScore = textTitleScore;
    this.textViewCorrectPercentage = textViewCorrectPercentage;
    this.textViewCorrectText = textViewCorrectText;
  }

  /**
   * Returns the CardView itself, so callers can add it to a parent or use card properties without
   * a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with no parent, so the root gets no container layout params and
   * stays detached.
   */
  @NonNull
  public static ScoreSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used to build the root's layout params. When attachToParent is true it also receives
   * the root through addView, so it must not be null in that case.
   */
  @NonNull
  public static ScoreSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root rather than the parent, and that root is
    // what bind needs to search.
    View root = inflater.inflate(AppResources.LayoutIds.scoreSummary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the thirteen ids in field order. Example: if chipWrong is missing, chartConstraint,
   * chipAnswer and chipUnAttempted are found, id still holds ViewIds.chipWrong at the break, and
   * the nine views after it are never searched.
   */
  @NonNull
  public static ScoreSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // One labeled block lets each failed check exit to the shared throw below, while success
    // returns from inside the block.
    missingId: {
      id = AppResources.ViewIds.chartConstraint;
      ConstraintLayout chartConstraint = ViewBindings.findChildViewById(rootView, id);
      if (chartConstraint == null) {
        break missingId;
      }

      id = AppResources.ViewIds.chipAnswer;
      Chip chipAnswer = ViewBindings.findChildViewById(rootView, id);
      if (chipAnswer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.chipUnAttempted;
      Chip chipUnAttempted = ViewBindings.findChildViewById(rootView, id);
      if (chipUnAttempted == null) {
        break missingId;
      }

      id = AppResources.ViewIds.chipWrong;
      Chip chipWrong = ViewBindings.findChildViewById(rootView, id);
      if (chipWrong == null) {
        break missingId;
      }

      // The generic result is cast to DonutChartView at this assignment, so a view with this id
      // but of another class fails with ClassCastException rather than giving null.
      id = AppResources.ViewIds.donutChartModule;
      DonutChartView donutChartModule = ViewBindings.findChildViewById(rootView, id);
      if (donutChartModule == null) {
        break missingId;
      }

      id = AppResources.ViewIds.layoutTotalMarks;
      ConstraintLayout layoutTotalMarks = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalMarks == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lottieAnimationScore;
      LottieAnimationView lottieAnimationScore = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationScore == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.moduleName;
      AppCompatTextView moduleName = ViewBindings.findChildViewById(rootView, id);
      if (moduleName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.textScore;
      AppCompatTextView textScore = ViewBindings.findChildViewById(rootView, id);
      if (textScore == null) {
        break missingId;
      }

      id = AppResources.ViewIds.textTitleScore;
      AppCompatTextView textTitleScore = ViewBindings.findChildViewById(rootView, id);
      if (textTitleScore == null) {
        break missingId;
      }

      id = AppResources.ViewIds.textViewCorrectPercentage;
      AppCompatTextView textViewCorrectPercentage = ViewBindings.findChildViewById(rootView, id);
      if (textViewCorrectPercentage == null) {
        break missingId;
      }

      // Last lookup; passing it means all thirteen children exist.
      id = AppResources.ViewIds.textViewCorrectText;
      AppCompatTextView textViewCorrectText = ViewBindings.findChildViewById(rootView, id);
      if (textViewCorrectText == null) {
        break missingId;
      }

      return new ScoreSummaryBinding((CardView) rootView, chartConstraint, chipAnswer,
          chipUnAttempted, chipWrong, donutChartModule, layoutTotalMarks, lottieAnimationScore,
          mainConstraintLayout, moduleName, textScore, textTitleScore, textViewCorrectPercentage,
          textViewCorrectText);
    }
    // Converts the numeric id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind, and both inflate overloads, from ever returning a binding with a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
