/*
 * Declares the view fields for the question_analysis layout: a chip group, a list, a progress bar
 * and three text views inside a ConstraintLayout. Each inflate and bind overload ends in a
 * ViewDataBinding call with that layout id and uses DataBindingUtil's default component when none
 * is passed. The result is cast to this abstract type, so the instance returned is a subclass that
 * the data binding library creates for the layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class QuestionAnalysisBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.chip.ChipGroup chipGroupQuestions;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainConstraintLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView questionRecyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textAnalysisModel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textQuestionAnalysis;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtLoading;
    /**
     * Views are stored as passed, with questionRCV assigned to questionRecyclerView; no lookup or
     * null check happens here.
     */
    public QuestionAnalysisBinding(@Nullable Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.chip.ChipGroup chipGroupQuestions, androidx.constraintlayout.widget.ConstraintLayout mainConstraintLayout, android.widget.ProgressBar progressBar, androidx.recyclerview.widget.RecyclerView questionRCV, androidx.appcompat.widget.AppCompatTextView textAnalysisModel, androidx.appcompat.widget.AppCompatTextView textQuestionAnalysis, androidx.appcompat.widget.AppCompatTextView txtLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipGroupQuestions = chipGroupQuestions;
        this.mainConstraintLayout = mainConstraintLayout;
        this.progressBar = progressBar;
        this.questionRecyclerView = questionRCV;
        this.textAnalysisModel = textAnalysisModel;
        this.textQuestionAnalysis = textQuestionAnalysis;
        this.txtLoading = txtLoading;
    }
    @NonNull
    public static QuestionAnalysisBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent, the returned root is detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static QuestionAnalysisBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (QuestionAnalysisBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zendeno.coreapp.AppResources.LayoutIds.question_analysis, null, false, component);
    }
    @NonNull
    public static QuestionAnalysisBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When root is given, it supplies the layout parameters for the inflated view, and with
        // attachToRoot true the view is also added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static QuestionAnalysisBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (QuestionAnalysisBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zendeno.coreapp.AppResources.LayoutIds.question_analysis, root, attachToRoot, component);
    }
    public static QuestionAnalysisBinding bind(@NonNull View view) {
        // Expects a view already inflated from question_analysis, with the default component
        // supplied as in inflate.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static QuestionAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
        return (QuestionAnalysisBinding)bind(component, view, com.zendeno.coreapp.AppResources.LayoutIds.question_analysis);
    }
}
