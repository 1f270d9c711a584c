/*
 * Wraps the ecgOption layout in a ViewBinding whose root is a CardView, holding its two buttons,
 * image view, holder layout and two text views. Both inflate overloads funnel into bind. bind
 * finds each child by id in a fixed order, stops at the first one missing and reports its resource
 * name in a NullPointerException. The root view is stored twice, as rootView and as
 * cardViewEcgOption, so these two fields are the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendeno.coreapp.AppResources;
import com.google.android.material.button.MaterialButton;

public final class EcgOptionBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final MaterialButton buttonDetails;

  @NonNull
  public final AppCompatImageView buttonShowHide;

  @NonNull
  public final MaterialButton buttonWatchVideo;

  /**
   * This is the same object as rootView; bind takes it by casting the root, not by an id lookup.
   */
  @NonNull
  public final CardView cardViewEcgOption;

  @NonNull
  public final ConstraintLayout relativeLayoutHolder;

  @NonNull
  public final AppCompatTextView testInstituteQuestion;

  @NonNull
  public final AppCompatTextView textViewDescription;

  public EcgOptionBinding(@NonNull CardView rootView, @NonNull MaterialButton buttonDetails,
      @NonNull AppCompatImageView buttonShowHide, @NonNull MaterialButton buttonWatchVideo,
      @NonNull CardView cardViewEcgOption, @NonNull ConstraintLayout relativeLayoutHolder,
      @NonNull AppCompatTextView testInstituteQuestion,
      @NonNull AppCompatTextView textViewDescription) {
    this.rootView = rootView;
    this.buttonDetails = buttonDetails;
    this.buttonShowHide = buttonShowHide;
    this.buttonWatchVideo = buttonWatchVideo;
    this.cardViewEcgOption = cardViewEcgOption;
    this.relativeLayoutHolder = relativeLayoutHolder;
    this.testInstituteQuestion = testInstituteQuestion;
    this.textViewDescription = textViewDescription;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EcgOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcgOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the call returns the new root. Attaching is done below with
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(AppResources.LayoutIds.ecgOption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcgOptionBinding bind(@NonNull View rootView) {
    // The first required child that is missing breaks out with its id.
    int id;
    // The labeled block lets any null lookup jump past the constructor call to the error code
    // below, and the failing id stays in id.
    missingId: {
      id = AppResources.ViewIds.buttonDetails;
      // findChildViewById returns null when no view under rootView has the id. If a view with the
      // id exists but has another type, this assignment throws ClassCastException instead.
      MaterialButton buttonDetails = ViewBindings.findChildViewById(rootView, id);
      if (buttonDetails == null) {
        break missingId;
      }

      id = AppResources.ViewIds.buttonShowHide;
      AppCompatImageView buttonShowHide = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowHide == null) {
        break missingId;
      }

      id = AppResources.ViewIds.buttonWatchVideo;
      MaterialButton buttonWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (buttonWatchVideo == null) {
        break missingId;
      }

      // No lookup happens for this field, so id keeps buttonWatchVideo's value across this step,
      // and the next step sets it again before any break can occur.
      CardView cardViewEcgOption = (CardView) rootView;

      id = AppResources.ViewIds.relativeLayoutHolder;
      ConstraintLayout relativeLayoutHolder = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutHolder == null) {
        break missingId;
      }

      id = AppResources.ViewIds.testInstituteQuestion;
      AppCompatTextView testInstituteQuestion = ViewBindings.findChildViewById(rootView, id);
      if (testInstituteQuestion == null) {
        break missingId;
      }

      id = AppResources.ViewIds.textViewDescription;
      AppCompatTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      // This is reached only when all six lookups returned views. rootView is cast again for the
      // first argument and is also passed as cardViewEcgOption.
      return new EcgOptionBinding((CardView) rootView, buttonDetails, buttonShowHide,
          buttonWatchVideo, cardViewEcgOption, relativeLayoutHolder, testInstituteQuestion,
          textViewDescription);
    }
    // getResourceName turns the numeric id into its resource name so the message points at the
    // layout entry. It throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
