/*
 * Finds the help card's close icon, list, heading text and separator inside an inflated card
 * layout and keeps them as final fields. Both inflate overloads inflate the card layout and hand
 * its root to bind. bind either returns a complete binding or throws, naming the first view it
 * could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendeno.coreapp.AppResources;

public final class HelpCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageView closeHelp;

  @NonNull
  public final RecyclerView helpDataRcv;

  @NonNull
  public final AppCompatTextView textHelp;

  @NonNull
  public final View separatorView;

  public HelpCardBinding(@NonNull CardView rootView, @NonNull AppCompatImageView closeHelp,
      @NonNull RecyclerView helpDataRcv, @NonNull AppCompatTextView textHelp,
      @NonNull View view) {
    this.rootView = rootView;
    this.closeHelp = closeHelp;
    this.helpDataRcv = helpDataRcv;
    this.textHelp = textHelp;
    // The constructor parameter named view is the one stored as separatorView.
    this.separatorView = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters from it, while attaching is done
    // separately below. When attachToParent is true the parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(AppResources.LayoutIds.helpCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpCardBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up, so breaking out of this block leaves the
    // missing view's id for the error message. The checks run in a fixed order, so only the first
    // absent view is reported.
    missingId: {
      id = AppResources.ViewIds.closeHelp;
      AppCompatImageView closeHelp = ViewBindings.findChildViewById(rootView, id);
      if (closeHelp == null) {
        break missingId;
      }

      id = AppResources.ViewIds.helpDataRcv;
      RecyclerView helpDataRcv = ViewBindings.findChildViewById(rootView, id);
      if (helpDataRcv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.textHelp;
      AppCompatTextView textHelp = ViewBindings.findChildViewById(rootView, id);
      if (textHelp == null) {
        break missingId;
      }

      id = AppResources.ViewIds.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // The root itself must be a CardView, otherwise this cast throws ClassCastException.
      return new HelpCardBinding((CardView) rootView, closeHelp, helpDataRcv, textHelp,
          separatorView);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
