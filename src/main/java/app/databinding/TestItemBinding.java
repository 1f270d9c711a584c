/*
 * Holds the views of a test list card after checking that each child exists, using view binding
 * rather than data binding. Both inflate overloads inflate the layout and hand the root to bind,
 * which looks up fourteen children by id in a fixed order. The first lookup that returns null ends
 * the search, and its id is turned into a resource name for a NullPointerException; otherwise the
 * found views and the root go to the constructor, which only stores them. The root card is stored
 * twice, as root and as cardViewEcgOption.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendeno.coreapp.AppResources;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class TestItemBinding implements ViewBinding {
  /**
   * Same object as cardViewEcgOption, since bind passes the root card for both.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final MaterialButton buttonCheckedAnswer;

  @NonNull
  public final MaterialButton buttonLocked;

  @NonNull
  public final MaterialButton buttonVideoSolution;

  /**
   * Filled from the view whose id is buttonViewAss, through the constructor parameter of that
   * name.
   */
  @NonNull
  public final MaterialButton buttonViewAssignment;

  @NonNull
  public final MaterialButton buttonViewModelPaper;

  @NonNull
  public final MaterialButton buttonYourAnswer;

  @NonNull
  public final CardView cardViewEcgOption;

  @NonNull
  public final LinearLayoutCompat layoutLocked;

  @NonNull
  public final LinearLayoutCompat layoutViewAssignment;

  @NonNull
  public final LinearLayoutCompat layoutViewUserAssignment;

  /**
   * Filled from the view whose id is linearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat layoutLinear;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final AppCompatTextView testDescription;

  @NonNull
  public final MaterialTextView textFreeTest;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Stores each argument as given with no checks of its own; when called through bind, every view
   * has been found first. Many parameters share a type, so a swapped argument would still compile
   * and put the wrong view in a field.
   */
  public TestItemBinding(@NonNull CardView rootView,
      @NonNull MaterialButton buttonCheckedAnswer, @NonNull MaterialButton buttonLocked,
      @NonNull MaterialButton buttonVideoSolution, @NonNull MaterialButton buttonViewAss,
      @NonNull MaterialButton buttonViewModelPaper, @NonNull MaterialButton buttonYourAnswer,
      @NonNull CardView cardViewEcgOption, @NonNull LinearLayoutCompat layoutLocked,
      @NonNull LinearLayoutCompat layoutViewAssignment,
      @NonNull LinearLayoutCompat layoutViewUserAssignment,
      @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull ConstraintLayout mainConstraintLayout, @NonNull AppCompatTextView testDescription,
      @NonNull MaterialTextView textFreeTest, @NonNull AppCompatTextView txtTitle) {
    this.root = rootView;
    this.buttonCheckedAnswer = buttonCheckedAnswer;
    this.buttonLocked = buttonLocked;
    this.buttonVideoSolution = buttonVideoSolution;
    this.buttonViewAssignment = buttonViewAss;
    this.buttonViewModelPaper = buttonViewModelPaper;
    this.buttonYourAnswer = buttonYourAnswer;
    this.cardViewEcgOption = cardViewEcgOption;
    this.layoutLocked = layoutLocked;
    this.layoutViewAssignment = layoutViewAssignment;
    this.layoutViewUserAssignment = layoutViewUserAssignment;
    this.layoutLinear = linearLayoutCompat;
    this.mainConstraintLayout = mainConstraintLayout;
    this.testDescription = testDescription;
    this.textFreeTest = textFreeTest;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static TestItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attach is false; the view is then added
    // by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(AppResources.LayoutIds.testItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the lookup, so a null result breaks out with id naming
    // the missing view and skips the return. Only the first missing view in this order is
    // reported: if buttonLocked and txtTitle are both absent, the message names buttonLocked and
    // txtTitle is never looked up.
    missingId: {
      id = AppResources.ViewIds.buttonCheckedAnswer;
      MaterialButton buttonCheckedAnswer = ViewBindings.findChildViewById(rootView, id);
      if (buttonCheckedAnswer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.buttonLocked;
      MaterialButton buttonLocked = ViewBindings.findChildViewById(rootView, id);
      if (buttonLocked == null) {
        break missingId;
      }

      id = AppResources.ViewIds.buttonVideoSolution;
      MaterialButton buttonVideoSolution = ViewBindings.findChildViewById(rootView, id);
      if (buttonVideoSolution == null) {
        break missingId;
      }

      id = AppResources.ViewIds.buttonViewAss;
      MaterialButton buttonViewAss = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewAss == null) {
        break missingId;
      }

      id = AppResources.ViewIds.buttonViewModelPaper;
      MaterialButton buttonViewModelPaper = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewModelPaper == null) {
        break missingId;
      }

      id = AppResources.ViewIds.buttonYourAnswer;
      MaterialButton buttonYourAnswer = ViewBindings.findChildViewById(rootView, id);
      if (buttonYourAnswer == null) {
        break missingId;
      }

      // The root card itself is the ECG option card
      CardView cardViewEcgOption = (CardView) rootView;

      // Reached only after the root has been cast to CardView just above; a root of another type
      // throws ClassCastException before this lookup.
      id = AppResources.ViewIds.layoutLocked;
      LinearLayoutCompat layoutLocked = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocked == null) {
        break missingId;
      }

      id = AppResources.ViewIds.layoutViewAssignment;
      LinearLayoutCompat layoutViewAssignment = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewAssignment == null) {
        break missingId;
      }

      id = AppResources.ViewIds.layoutViewUserAssignment;
      LinearLayoutCompat layoutViewUserAssignment = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewUserAssignment == null) {
        break missingId;
      }

      id = AppResources.ViewIds.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.testDescription;
      AppCompatTextView testDescription = ViewBindings.findChildViewById(rootView, id);
      if (testDescription == null) {
        break missingId;
      }

      id = AppResources.ViewIds.textFreeTest;
      MaterialTextView textFreeTest = ViewBindings.findChildViewById(rootView, id);
      if (textFreeTest == null) {
        break missingId;
      }

      id = AppResources.ViewIds.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView goes in twice, as root and as the cardViewEcgOption cast above, so both fields
      // hold the same card; the argument order must match the constructor's.
      return new TestItemBinding((CardView) rootView, buttonCheckedAnswer, buttonLocked,
          buttonVideoSolution, buttonViewAss, buttonViewModelPaper, buttonYourAnswer,
          cardViewEcgOption, layoutLocked, layoutViewAssignment, layoutViewUserAssignment,
          linearLayoutCompat, mainConstraintLayout, testDescription, textFreeTest, txtTitle);
    }
    // Reached only by a break; getResourceName turns the stored int id into its resource name for
    // the message. Throwing here means bind never returns a binding with a null view, which keeps
    // the @NonNull fields true.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
