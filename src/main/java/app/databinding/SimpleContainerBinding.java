/*
 * Wraps a layout that is a single ConstraintLayout and exposes it both as the root and as
 * container. inflateView inflates it and calls bindView, which needs no child lookup because the
 * container is the root itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendeno.coreapp.AppResources;

public final class SimpleContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  public SimpleContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleContainerBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, null, false);
  }

  @NonNull
  public static SimpleContainerBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutIds.simpleContainer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }

  @NonNull
  public static SimpleContainerBinding bindView(@NonNull View rootView) {
    if (rootView == null) {
      // Fails fast with the parameter name when no view is given, before the cast below.
      throw new NullPointerException("rootView");
    }

    ConstraintLayout container = (ConstraintLayout) rootView;
    // rootView and container are the same object, so a change made through either field affects
    // one view. A root that is not a ConstraintLayout fails the cast.
    return new SimpleContainerBinding((ConstraintLayout) rootView, container);
  }
}
