/*
 * Holds the card, apply button, speed radio group and title of a speed settings layout after
 * checking that each child exists, using view binding rather than data binding. Both inflate
 * overloads inflate the layout and funnel into bind, which looks up the three children by id and
 * either returns a binding or throws.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendeno.coreapp.AppResources;
import com.google.android.material.button.MaterialButton;

public final class SpeedSettingsBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final MaterialButton buttonApply;

  @NonNull
  public final RadioGroup radioGroupSpeed;

  @NonNull
  public final AppCompatTextView tvTitle;

  public SpeedSettingsBinding(@NonNull CardView rootView, @NonNull MaterialButton buttonApply,
      @NonNull RadioGroup radioGroupSpeed, @NonNull AppCompatTextView tvTitle) {
    this.root = rootView;
    this.buttonApply = buttonApply;
    this.radioGroupSpeed = radioGroupSpeed;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static SpeedSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the root gets layout params from it, and the view
    // is added here instead; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(AppResources.LayoutIds.speedSettings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedSettingsBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to that view's id, skipping the
    // return; checks run button, radio group, title, so only the first missing one is reported.
    missingId: {
      id = AppResources.ViewIds.buttonApply;
      MaterialButton buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = AppResources.ViewIds.radioGroupSpeed;
      RadioGroup radioGroupSpeed = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupSpeed == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SpeedSettingsBinding((CardView) rootView, buttonApply, radioGroupSpeed, tvTitle);
    }
    // getResourceName turns the stored int id into its resource name, so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
