/*
 * Holds typed references to the views of the query_form layout: a submit button, a card inside a
 * nested scroll view, two auto-complete inputs and a free-text input, each inside a
 * TextInputLayout, help and register text views, and nested bindings for an included header and an
 * empty-state layout. Being abstract, the class is reached through its static factories, which
 * inflate query_form or bind an existing view via ViewDataBinding and cast to this type. The short
 * factories pass DataBindingUtil's default component to the deprecated overloads that accept one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.AppResources;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class QueryFormBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton submitButton;

  /**
   * The header and empty-state parts are nested bindings, so their views are reached through these
   * objects' own fields rather than directly here.
   */
  @NonNull
  public final AppBarHeaderBinding toolbar;

  @NonNull
  public final LayoutNoDataBinding noDataLayout;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * This and queryInput are AutoCompleteTextViews, while queryEditText is a TextInputEditText, so
   * code that reads or sets text must pick the right one of the three.
   */
  @NonNull
  public final AutoCompleteTextView modulesInput;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AutoCompleteTextView queryInput;

  @NonNull
  public final TextInputEditText queryEditText;

  @NonNull
  public final TextInputLayout queryEditLayout;

  @NonNull
  public final TextInputLayout modulesLayout;

  @NonNull
  public final TextInputLayout queryLayout;

  @NonNull
  public final AppCompatTextView helpText;

  @NonNull
  public final AppCompatTextView registerText;

  /**
   * Arguments are stored in the order received; swapping two of the same type, such as the three
   * TextInputLayouts or the two AutoCompleteTextViews, would compile but point fields at the wrong
   * views.
   */
  public QueryFormBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final MaterialButton submitButton,
      final AppBarHeaderBinding toolbar, final LayoutNoDataBinding noDataLayout,
      final ConstraintLayout mainLayout, final MaterialCardView cardView,
      final AutoCompleteTextView modulesInput, final NestedScrollView scrollView,
      final AutoCompleteTextView queryInput, final TextInputEditText queryEditText,
      final TextInputLayout queryEditLayout, final TextInputLayout modulesLayout,
      final TextInputLayout queryLayout, final AppCompatTextView helpText,
      final AppCompatTextView registerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    this.noDataLayout = noDataLayout;
    this.mainLayout = mainLayout;
    this.cardView = cardView;
    this.modulesInput = modulesInput;
    this.scrollView = scrollView;
    this.queryInput = queryInput;
    this.queryEditText = queryEditText;
    this.queryEditLayout = queryEditLayout;
    this.modulesLayout = modulesLayout;
    this.queryLayout = queryLayout;
    this.helpText = helpText;
    this.registerText = registerText;
  }

  @NonNull
  public static QueryFormBinding inflateView(@NonNull final LayoutInflater inflater) {
    return inflateViewWithComponentOnly(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QueryFormBinding inflateViewWithParent(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflateViewWithComponent(inflater, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from query_form; the layout id is passed on to bind so the matching
   * binding class is chosen.
   */
  public static QueryFormBinding bindView(@NonNull final View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QueryFormBinding inflateViewWithComponent(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object component) {
    return (QueryFormBinding) ViewDataBinding.inflateInternal(inflater,
        AppResources.LayoutIds.query_form, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QueryFormBinding inflateViewWithComponentOnly(
      @NonNull final LayoutInflater inflater, @Nullable final Object component) {
    // A null parent and false mean the form's root is returned unattached and without parent
    // layout params.
    return (QueryFormBinding) ViewDataBinding.inflateInternal(inflater,
        AppResources.LayoutIds.query_form, null, false, component);
  }

  @Deprecated
  public static QueryFormBinding bindViewWithComponent(@NonNull final View view,
      @Nullable final Object component) {
    return (QueryFormBinding) bind(component, view, AppResources.LayoutIds.query_form);
  }
}
