/*
 * View binding for a registration banner layout: a RelativeLayout root holding an animation view
 * and two text views. inflate creates the root and hands it to bind. bind finds the three children
 * by ID and either returns the binding or throws an exception naming the first ID it did not find.
 * Nothing here sets text or starts the animation; callers work through the public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zendeno.coreapp.AppResources.LayoutIds;
import com.zendeno.coreapp.AppResources.ViewIds;

public final class RegisterBannerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * Holds the view whose ID is animationViewRegister. The field name differs from the ID, so
   * searching the layout for an ID matching the field name will not find it.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatTextView registerText;

  @NonNull
  public final AppCompatTextView registerTextSmall;

  public RegisterBannerBinding(@NonNull RelativeLayout root,
      @NonNull LottieAnimationView animationViewRegister,
      @NonNull AppCompatTextView registerText, @NonNull AppCompatTextView registerTextSmall) {
    this.root = root;
    this.animationView = animationViewRegister;
    this.registerText = registerText;
    this.registerTextSmall = registerTextSmall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static RegisterBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the banner root instead of the
    // parent, which bind requires.
    View root = inflater.inflate(LayoutIds.registerBanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterBannerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order animationViewRegister, registerText, registerTextSmall. id is
    // reassigned before each one, so the failure message names the view that was missing.
    missingId: {
      id = ViewIds.animationViewRegister;
      LottieAnimationView animationViewRegister = ViewBindings.findChildViewById(rootView, id);
      if (animationViewRegister == null) {
        break missingId;
      }

      id = ViewIds.registerText;
      AppCompatTextView registerText = ViewBindings.findChildViewById(rootView, id);
      if (registerText == null) {
        break missingId;
      }

      id = ViewIds.registerTextSmall;
      AppCompatTextView registerTextSmall = ViewBindings.findChildViewById(rootView, id);
      if (registerTextSmall == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with a ClassCastException.
      return new RegisterBannerBinding((RelativeLayout) rootView, animationViewRegister,
          registerText, registerTextSmall);
    }
    // The message uses the ID's full resource name from the app's resources rather than its raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
