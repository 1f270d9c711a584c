/*
 * Binds the login card layout: a CardView root holding a login button, two text views and a logo
 * image. Inflation routes into bindView, which finds each required child by id in a fixed order.
 * It either returns a complete binding or throws, naming the first id that was not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendeno.coreapp.AppResources;
import com.google.android.material.button.MaterialButton;

public final class LoginFragmentBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final MaterialButton loginButton;

  /**
   * Holds the same CardView object as root, because bindView passes the root view for both.
   */
  @NonNull
  public final CardView mainCardView;

  @NonNull
  public final AppCompatTextView loginInfoText;

  @NonNull
  public final AppCompatTextView passResetText;

  @NonNull
  public final AppCompatImageView logoImage;

  public LoginFragmentBinding(@NonNull CardView rootView, @NonNull MaterialButton buttonLogin,
      @NonNull CardView mainCardView, @NonNull AppCompatTextView textLoginInfo,
      @NonNull AppCompatTextView textPassReset, @NonNull AppCompatImageView tvLogo) {
    this.root = rootView;
    this.loginButton = buttonLogin;
    this.mainCardView = mainCardView;
    this.loginInfoText = textLoginInfo;
    this.passResetText = textPassReset;
    this.logoImage = tvLogo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static LoginFragmentBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithParent(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root rather than parent. Attaching
    // happens below when requested.
    View root = inflater.inflate(AppResources.LayoutIds.loginFragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }

  @NonNull
  public static LoginFragmentBinding bindView(@NonNull View rootView) {
    // id is set before each lookup and is left unchanged when a break leaves the block. After the
    // labeled block it therefore holds exactly the id that was missing.
    int id;
    missingId: {
      id = AppResources.ViewIds.buttonLogin;
      MaterialButton buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is the card. A root that is not a CardView
      // fails here with ClassCastException.
      CardView mainCardView = (CardView) rootView;

      id = AppResources.ViewIds.textLoginInfo;
      AppCompatTextView textLoginInfo = ViewBindings.findChildViewById(rootView, id);
      if (textLoginInfo == null) {
        break missingId;
      }

      id = AppResources.ViewIds.textPassReset;
      AppCompatTextView textPassReset = ViewBindings.findChildViewById(rootView, id);
      if (textPassReset == null) {
        break missingId;
      }

      id = AppResources.ViewIds.logoImage;
      AppCompatImageView tvLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogo == null) {
        break missingId;
      }

      return new LoginFragmentBinding((CardView) rootView, buttonLogin, mainCardView, textLoginInfo,
          textPassReset, tvLogo);
    }
    // Example: if the login button and info text exist but the reset text does not, id still holds
    // textPassReset, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
