/*
 * Declares the typed views of the test_list layout for the data binding library, including a
 * nested binding for an included no-data layout. Being abstract, it is instantiated through the
 * concrete binding that inflateInternal or bind picks from the layout id; the constructor only
 * stores the views it is given. The overloads without a component pass DataBindingUtil's default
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendeno.coreapp.AppResources;
import com.google.android.material.textview.MaterialTextView;

public abstract class TestListBinding extends ViewDataBinding {
  /**
   * A binding, not a view; the views of the included layout are reached through its fields.
   */
  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  /**
   * progressBar and progressBarMore share a type, so their constructor positions must not be
   * swapped; the compiler would not catch it.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarMore;

  @NonNull
  public final RecyclerView recyclerTest;

  @NonNull
  public final MaterialTextView textFreeTest;

  @NonNull
  public final MaterialTextView textTotalTest;

  @NonNull
  public final AppCompatTextView textViewMessage;

  public TestListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNoDataBinding layoutNoData, ConstraintLayout mainConstraintLayout, ProgressBar progressBar,
      ProgressBar progressBarMore, RecyclerView recyclerTest, MaterialTextView textFreeTest,
      MaterialTextView textTotalTest, AppCompatTextView textViewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoData = layoutNoData;
    this.mainConstraintLayout = mainConstraintLayout;
    this.progressBar = progressBar;
    this.progressBarMore = progressBarMore;
    this.recyclerTest = recyclerTest;
    this.textFreeTest = textFreeTest;
    this.textTotalTest = textTotalTest;
    this.textViewMessage = textViewMessage;
  }

  @NonNull
  public static TestListBinding inflate(@NonNull LayoutInflater inflater) {
    // Like the three-argument form, this ends in inflateInternal; here the parent is null and
    // attachment is off.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TestListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TestListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TestListBinding>inflateInternal(inflater, AppResources.LayoutIds.test_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TestListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TestListBinding>inflateInternal(inflater, AppResources.LayoutIds.test_list, null, false, component);
  }

  /**
   * Needs the root of a test_list tree that is already inflated, since the binder is chosen by
   * that layout id.
   */
  public static TestListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binder registered for test_list yields a TestListBinding.
    return (TestListBinding)bind(component, view, AppResources.LayoutIds.test_list);
  }
}
