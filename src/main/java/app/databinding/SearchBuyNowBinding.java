/*
 * View binding for a layout with a ConstraintLayout root that contains a buy button, a Lottie
 * animation view and a search text view. inflate produces the detached root, optionally adds it to
 * the parent and passes it to bind. bind resolves the three children by id and either returns the
 * binding or throws, naming the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zendeno.coreapp.AppResources;
import com.google.android.material.button.MaterialButton;

public final class SearchBuyNowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonBuyNow;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final AppCompatTextView textSearch;

  public SearchBuyNowBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonBuyNow, @NonNull LottieAnimationView lottieAnimation,
      @NonNull AppCompatTextView textSearch) {
    this.rootView = rootView;
    this.buttonBuyNow = buttonBuyNow;
    this.lottieAnimation = lottieAnimation;
    this.textSearch = textSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBuyNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBuyNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent; the view is added only after inflation, so
    // bind still sees the inflated root.
    View root = inflater.inflate(AppResources.LayoutIds.searchBuyNow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBuyNowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // id is updated before each lookup, so a break leaves it on the failed one. If lottieAnimation
    // is missing, id is AppResources.ViewIds.lottieAnimation and textSearch is not searched.
    missingId: {
      id = AppResources.ViewIds.buttonBuyNow;
      MaterialButton buttonBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuyNow == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lottieAnimation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = AppResources.ViewIds.textSearch;
      AppCompatTextView textSearch = ViewBindings.findChildViewById(rootView, id);
      if (textSearch == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new SearchBuyNowBinding((ConstraintLayout) rootView, buttonBuyNow, lottieAnimation,
          textSearch);
    }
    // The message joins the fixed prefix with the resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
