/*
 * Wraps one inflated layout holding two buttons and two text views under a ConstraintLayout root.
 * Both inflate paths end in bind, which looks up the four children by id in a fixed order. bind
 * returns a binding only if all four are found; otherwise it throws, naming the first missing id.
 * The main layout is not looked up: it is the root view itself, so both fields refer to one
 * object.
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

import com.google.android.material.button.MaterialButton;

public final class PlayerButtonsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton player1Button;

  @NonNull
  public final MaterialButton player2Button;

  /**
   * Always the same object as root, because bind passes the cast root view in for it.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatTextView descriptionView;

  @NonNull
  public final AppCompatTextView titleView;

  public PlayerButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonPlayer1, @NonNull MaterialButton buttonPlayer2,
      @NonNull ConstraintLayout mainConstraintLayout,
      @NonNull AppCompatTextView textViewDescription, @NonNull AppCompatTextView textViewTitle) {
    this.root = rootView;
    this.player1Button = buttonPlayer1;
    this.player2Button = buttonPlayer2;
    this.mainLayout = mainConstraintLayout;
    this.descriptionView = textViewDescription;
    this.titleView = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PlayerButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so there are no parent-supplied layout params and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; attaching
    // is done by hand, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(com.zendeno.coreapp.AppResources.LayoutIds.playerButtons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerButtonsBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Lookups run player1Button, player2Button, descriptionView, titleView; the first null breaks
    // out of the block, so e.g. with both title and description missing, only descriptionView is
    // reported.
    missingId: {
      id = com.zendeno.coreapp.AppResources.ViewIds.player1Button;
      MaterialButton buttonPlayer1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlayer1 == null) {
        break missingId;
      }

      id = com.zendeno.coreapp.AppResources.ViewIds.player2Button;
      MaterialButton buttonPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlayer2 == null) {
        break missingId;
      }

      // This step does no lookup, so it never breaks out of the block and leaves id unchanged; a
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout mainConstraintLayout = (ConstraintLayout) rootView;

      id = com.zendeno.coreapp.AppResources.ViewIds.descriptionView;
      AppCompatTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = com.zendeno.coreapp.AppResources.ViewIds.titleView;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new PlayerButtonsBinding((ConstraintLayout) rootView, buttonPlayer1, buttonPlayer2,
          mainConstraintLayout, textViewDescription, textViewTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // the failure surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
