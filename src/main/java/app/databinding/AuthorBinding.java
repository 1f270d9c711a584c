/*
 * Typed handle to the AUTHOR layout: the constructor stores six child views, two of them nested
 * bindings for included layouts, and the static factories either inflate that layout or bind a
 * view already inflated from it. The factories without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated component overloads. Every path
 * therefore ends in the inherited bind or inflateInternal call with the same layout id. Each cast
 * assumes that call returned an AuthorBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AuthorBinding extends ViewDataBinding {
  @NonNull
  public final AppBarHeaderBinding commonToolbar;

  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final AppCompatTextView textAuthorBio;

  public AuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarHeaderBinding commonToolbar, LayoutNoDataBinding layoutNoData,
      ConstraintLayout mainConstraintLayout, NestedScrollView nestedViewAuthor,
      ConstraintLayout relativeLayoutHolder, AppCompatTextView textAuthorBio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
    this.layoutNoData = layoutNoData;
    this.mainConstraintLayout = mainConstraintLayout;
    // The parameter names (nestedViewAuthor, relativeLayoutHolder) differ from the field names.
    // Assignment goes by position, so the second ConstraintLayout argument becomes relativeLayout.
    this.nestedScrollView = nestedViewAuthor;
    this.relativeLayout = relativeLayoutHolder;
    this.textAuthorBio = textAuthorBio;
  }

  public static AuthorBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthorBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
    return (AuthorBinding)bind(component, view, com.zendeno.coreapp.AppResources.LayoutIds.AUTHOR);
  }

  @NonNull
  public static AuthorBinding inflateFrom(@NonNull LayoutInflater inflater) {
    return inflateWithoutRoot(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthorBinding inflateFromParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateFromParentWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthorBinding inflateFromParentWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AuthorBinding)inflateInternal(inflater, com.zendeno.coreapp.AppResources.LayoutIds.AUTHOR, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AuthorBinding inflateWithoutRoot(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated top view detached, and its layout_
    // attributes are not resolved against any parent.
    return (AuthorBinding)inflateInternal(inflater, com.zendeno.coreapp.AppResources.LayoutIds.AUTHOR, null, false, component);
  }
}
