/*
 * Declares the typed view fields of the result_analysis layout for the data binding library,
 * together with the ways to obtain them. Being abstract, it is instantiated through a concrete
 * subclass, which inflateInternal and bind choose from the layout id; the constructor receives
 * every view already found and stores it. The short inflate and bind forms fill in
 * DataBindingUtil's default component and delegate to the deprecated forms that take an explicit
 * one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zendeno.coreapp.AppResources;
import com.db.williamchart.view.DonutChartView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;

public abstract class ResultAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonViewResult;

  @NonNull
  public final CardView cardViewAnswerDetails;

  @NonNull
  public final CardView cardViewRank;

  @NonNull
  public final ConstraintLayout chartConstraint;

  @NonNull
  public final Chip chipAnswer;

  @NonNull
  public final Chip chipUnAttempted;

  @NonNull
  public final Chip chipWrong;

  @NonNull
  public final ConstraintLayout constraintMain;

  /**
   * A chart view from the williamchart library; it is bound here like any other view and receives
   * no data.
   */
  @NonNull
  public final DonutChartView donutChart;

  @NonNull
  public final ConstraintLayout layoutFirst;

  /**
   * A nested binding for an included layout rather than a view; the views inside that layout are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final ConstraintLayout layoutSecond;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final LottieAnimationView lottieAnimationPercentile;

  @NonNull
  public final LottieAnimationView lottieAnimationScore;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcvTopperStudents;

  @NonNull
  public final AppCompatTextView textAnalysis;

  @NonNull
  public final AppCompatTextView textPercentile;

  @NonNull
  public final AppCompatTextView textScore;

  @NonNull
  public final AppCompatTextView textTestRank;

  @NonNull
  public final AppCompatTextView textTitlePercentile;

  @NonNull
  public final AppCompatTextView textTitleRank;

  @NonNull
  public final AppCompatTextView textTitleScore;

  @NonNull
  public final AppCompatTextView textToppers;

  @NonNull
  public final AppCompatTextView textViewCorrectPercentage;

  @NonNull
  public final AppCompatTextView textViewCorrectText;

  @NonNull
  public final AppCompatTextView txtLoading;

  /**
   * Parameters arrive in the same order as the fields. Several share a type, so a subclass that
   * passes its slots in another order would bind the wrong view with no compile error; swapping
   * chipAnswer and chipWrong, for example, would go unnoticed.
   */
  public ResultAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonViewResult, CardView cardViewAnswerDetails, CardView cardViewRank,
      ConstraintLayout chartConstraint, Chip chipAnswer, Chip chipUnAttempted, Chip chipWrong,
      ConstraintLayout constraintMain, DonutChartView donutChart, ConstraintLayout layoutFirst,
      LayoutNoDataBinding layoutNoData, ConstraintLayout layoutSecond, LottieAnimationView lottieAnimation,
      LottieAnimationView lottieAnimationPercentile, LottieAnimationView lottieAnimationScore,
      ConstraintLayout mainConstraintLayout, ProgressBar progressBar, RecyclerView rcvTopperStudents,
      AppCompatTextView textAnalysis, AppCompatTextView textPercentile,
      AppCompatTextView textScore, AppCompatTextView textTestRank,
      AppCompatTextView textTitlePercentile, AppCompatTextView textTitleRank,
      AppCompatTextView textTitleScore, AppCompatTextView textToppers,
      AppCompatTextView textViewCorrectPercentage, AppCompatTextView textViewCorrectText,
      AppCompatTextView txtLoading) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonViewResult = buttonViewResult;
    this.cardViewAnswerDetails = cardViewAnswerDetails;
    this.cardViewRank = cardViewRank;
    this.chartConstraint = chartConstraint;
    this.chipAnswer = chipAnswer;
    this.chipUnAttempted = chipUnAttempted;
    this.chipWrong = chipWrong;
    this.constraintMain = constraintMain;
    this.donutChart = donutChart;
    this.layoutFirst = layoutFirst;
    this.layoutNoData = layoutNoData;
    this.layoutSecond = layoutSecond;
    this.lottieAnimation = lottieAnimation;
    this.lottieAnimationPercentile = lottieAnimationPercentile;
    this.lottieAnimationScore = lottieAnimationScore;
    this.mainConstraintLayout = mainConstraintLayout;
    this.progressBar = progressBar;
    this.rcvTopperStudents = rcvTopperStudents;
    this.textAnalysis = textAnalysis;
    this.textPercentile = textPercentile;
    this.textScore = textScore;
    this.textTestRank = textTestRank;
    this.textTitlePercentile = textTitlePercentile;
    this.textTitleRank = textTitleRank;
    this.textTitleScore = textTitleScore;
    this.textToppers = textToppers;
    this.textViewCorrectPercentage = textViewCorrectPercentage;
    this.textViewCorrectText = textViewCorrectText;
    this.txtLoading = txtLoading;
  }

  @NonNull
  public static ResultAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachment off, so the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ResultAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument form with the default component; attachToRoot has an effect only
    // when root is non-null, because LayoutInflater ignores it otherwise.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResultAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates result_analysis and binds the new tree in one step, so the returned
    // binding already holds all the views.
    return ViewDataBinding.<ResultAnalysisBinding>inflateInternal(inflater, AppResources.LayoutIds.result_analysis, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ResultAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ResultAnalysisBinding>inflateInternal(inflater, AppResources.LayoutIds.result_analysis, null, false, component);
  }

  /**
   * The view must be the root of a result_analysis hierarchy, since the binder is chosen from that
   * layout id.
   */
  public static ResultAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResultAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the binder registered for result_analysis creates a
    // ResultAnalysisBinding subclass.
    return (ResultAnalysisBinding)bind(component, view, AppResources.LayoutIds.result_analysis);
  }
}
