/*
 * Abstract binding for a quiz list screen: it keeps typed references to its list, refresh,
 * progress and loading-text views, plus the toolbar and no-data layouts held as included bindings.
 * Factories without a component add DataBindingUtil's default one and forward to the
 * component-taking overloads. Those pass AppResources.LayoutIds.quizList to ViewDataBinding so the
 * library builds the binding. The constructor only stores what it is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendeno.coreapp.AppResources;

public abstract class QuizListBinding extends ViewDataBinding {
    @NonNull
    public final LayoutNoDataBinding layoutNoData;
    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView quizRecycler;
    @NonNull
    public final SwipeRefreshLayout quizSwipeRefresh;
    @NonNull
    public final AppBarHeaderBinding testToolbar;
    @NonNull
    public final AppCompatTextView loadingText;

    /**
     * quizRcv is stored as quizRecycler and swipeQuizList as quizSwipeRefresh. Because assignment
     * is by position, a subclass must pass the arguments in this order.
     */
    public QuizListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutNoDataBinding layoutNoData, ConstraintLayout mainConstraintLayout, ProgressBar progressBar,
        RecyclerView quizRcv, SwipeRefreshLayout swipeQuizList,
        AppBarHeaderBinding testToolbar, AppCompatTextView textViewLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNoData = layoutNoData;
        this.mainLayout = mainConstraintLayout;
        this.progressBar = progressBar;
        this.quizRecycler = quizRcv;
        this.quizSwipeRefresh = swipeQuizList;
        this.testToolbar = testToolbar;
        this.loadingText = textViewLoading;
    }

    /**
     * When attachToRoot is true the layout is added to root, which must then be non-null.
     */
    @NonNull
    public static QuizListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QuizListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static QuizListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuizListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Only the three-argument inflate reaches here; the one-argument inflate goes through the
        // overload below and always inflates detached.
        return ViewDataBinding.<QuizListBinding>inflateInternal(inflater, AppResources.LayoutIds.quizList, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static QuizListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<QuizListBinding>inflateInternal(inflater, AppResources.LayoutIds.quizList, null, false, component);
    }

    @Deprecated
    public static QuizListBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast because the library's bind returns the general ViewDataBinding type.
        // The view must be the root of an inflated quiz-list layout.
        return (QuizListBinding)bind(component, view, AppResources.LayoutIds.quizList);
    }
}
