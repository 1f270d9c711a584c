/*
 * Holds typed references to the views of the confirmation dialog layout: a NestedScrollView root
 * and eleven child views. inflate builds the view tree without attaching it, adds it to the parent
 * itself if asked, and hands the root to bind. bind looks up each child by id and fails at once if
 * one is absent. The finished binding only stores these references, and its fields are final.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zendeno.coreapp.R;

/**
 * View binding for R.layout.dialog_confirmation, the testimonial form of ConfirmationDialog.
 */
public final class DialogConfirmationBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputEditText courseInput;

  @NonNull
  public final TextInputEditText achievementInput;

  @NonNull
  public final TextInputEditText messageInput;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final MaterialButton photoButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView progressText;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton submitButton;

  public DialogConfirmationBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView title, @NonNull TextInputEditText nameInput,
      @NonNull TextInputEditText courseInput, @NonNull TextInputEditText achievementInput,
      @NonNull TextInputEditText messageInput, @NonNull RatingBar ratingBar,
      @NonNull MaterialButton photoButton, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView progressText, @NonNull MaterialButton cancelButton,
      @NonNull MaterialButton submitButton) {
    this.rootView = rootView;
    this.title = title;
    this.nameInput = nameInput;
    this.courseInput = courseInput;
    this.achievementInput = achievementInput;
    this.messageInput = messageInput;
    this.ratingBar = ratingBar;
    this.photoButton = photoButton;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.cancelButton = cancelButton;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root rather than
    // the parent; attaching is then done by addView.
    View root = inflater.inflate(R.layout.dialog_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmationBinding bind(@NonNull View rootView) {
    // The order of these ids fixes each view's index in views, and the constructor call below
    // casts by that index, so an id added or moved here must be matched there; for example
    // confirmation_rating sits at index 5 and is cast to RatingBar.
    int[] ids = {R.id.confirmation_title, R.id.confirmation_name, R.id.confirmation_course,
        R.id.confirmation_achievement, R.id.confirmation_message, R.id.confirmation_rating,
        R.id.confirmation_photo_button, R.id.confirmation_progress_bar,
        R.id.confirmation_progress_text, R.id.confirmation_cancel_button,
        R.id.confirmation_submit_button};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      // A view absent from the inflated tree stops binding with an exception naming the missing
      // resource, rather than leaving a null field.
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(ids[i])));
      }
    }
    // The root itself is cast to NestedScrollView, so bind works only on a view of that type; any
    // other root throws ClassCastException.
    return new DialogConfirmationBinding((NestedScrollView) rootView,
        (AppCompatTextView) views[0], (TextInputEditText) views[1], (TextInputEditText) views[2],
        (TextInputEditText) views[3], (TextInputEditText) views[4], (RatingBar) views[5],
        (MaterialButton) views[6], (ProgressBar) views[7], (AppCompatTextView) views[8],
        (MaterialButton) views[9], (MaterialButton) views[10]);
  }
}
