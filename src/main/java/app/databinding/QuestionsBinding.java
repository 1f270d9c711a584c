/*
 * Exposes a question list screen: a spinner, a nested no-data binding, a CoordinatorLayout root
 * and a RecyclerView. It can be created by inflating LayoutIds.questions or by binding a view
 * already inflated from it. Each route passes that id to ViewDataBinding and casts the result to
 * this abstract type, so the subclass registered for the layout supplies the views through the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendeno.coreapp.AppResources.LayoutIds;

public abstract class QuestionsBinding extends ViewDataBinding {
  @NonNull
  public final Spinner spinner;

  /**
   * Typed as a nested binding rather than a View, so its contents are reached through it.
   */
  @NonNull
  public final LayoutNoDataBinding noDataLayout;

  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final RecyclerView questionsList;

  /**
   * customSpinner becomes spinner, and mainConstraintLayout arrives as a CoordinatorLayout and is
   * stored as mainLayout. The subclass must pass the four values in this order.
   */
  public QuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner customSpinner, LayoutNoDataBinding layoutNoData, CoordinatorLayout mainConstraintLayout,
      RecyclerView recyclerViewQuestions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinner = customSpinner;
    this.noDataLayout = layoutNoData;
    this.mainLayout = mainConstraintLayout;
    this.questionsList = recyclerViewQuestions;
  }

  public static QuestionsBinding bindView(@NonNull final View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bindView(View)}
   */
  @Deprecated
  public static QuestionsBinding bindViewWithComponent(@NonNull final View view,
      @Nullable final Object _bindingComponent) {
    // Keyed by LayoutIds.questions. A binding of another type registered for that id makes this
    // cast throw.
    return (QuestionsBinding)bind(_bindingComponent, view, LayoutIds.questions);
  }

  @NonNull
  public static QuestionsBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped until the view is added to a
    // container.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuestionsBinding inflateAttach(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Pass attachToRoot true only with a non-null root, or nothing is attached.
    return inflateAttachWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static QuestionsBinding inflateWithComponent(@NonNull final LayoutInflater inflater,
      @Nullable final Object _bindingComponent) {
    return (QuestionsBinding)inflateInternal(inflater, LayoutIds.questions, null, false, _bindingComponent);
  }

  /**
   * @deprecated use {@link #inflateAttach(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static QuestionsBinding inflateAttachWithComponent(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object _bindingComponent) {
    return (QuestionsBinding)inflateInternal(inflater, LayoutIds.questions, root, attachToRoot, _bindingComponent);
  }
}
