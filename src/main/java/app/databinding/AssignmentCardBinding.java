/*
 * Holds the views of the assignment_card layout: a CardView root with three buttons, two linear
 * layouts, a constraint layout and two text views. inflate builds the view tree and hands it to
 * bind. bind looks up each child by id and passes all of them to the constructor; callers then
 * reach the views through the public final fields. bind stops at the first id it cannot find and
 * throws, so a binding returned by bind has every field set.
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

import com.zendeno.coreapp.R;
import com.google.android.material.button.MaterialButton;

public final class AssignmentCardBinding implements ViewBinding {
  /**
   * bind casts the inflated root to CardView, so a layout whose root is another type fails there
   * with ClassCastException.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final MaterialButton checkedAnswerButton;

  @NonNull
  public final MaterialButton viewAssignmentButton;

  @NonNull
  public final MaterialButton yourAnswerButton;

  @NonNull
  public final LinearLayoutCompat viewAssignmentLayout;

  @NonNull
  public final LinearLayoutCompat answerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Parameter names follow the layout ids while field names differ; for example,
   * linearLayoutCompat is stored as answerLayout and buttonViewAss as viewAssignmentButton.
   */
  public AssignmentCardBinding(@NonNull CardView rootView,
      @NonNull MaterialButton buttonCheckedAnswer, @NonNull MaterialButton buttonViewAss,
      @NonNull MaterialButton buttonYourAnswer, @NonNull LinearLayoutCompat layoutViewAssignment,
      @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull ConstraintLayout mainConstraintLayout,
      @NonNull AppCompatTextView txtDescrp, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.checkedAnswerButton = buttonCheckedAnswer;
    this.viewAssignmentButton = buttonViewAss;
    this.yourAnswerButton = buttonYourAnswer;
    this.viewAssignmentLayout = layoutViewAssignment;
    this.answerLayout = linearLayoutCompat;
    this.contentLayout = mainConstraintLayout;
    this.descriptionText = txtDescrp;
    this.titleText = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AssignmentCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have no parent to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssignmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent itself. With attachToRoot true, inflate would return
    // the parent rather than the card, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.assignment_card, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssignmentCardBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so the code after the block can name the view that was missing.
    int id;
    // Each break jumps past the return to the throw below; lookups run in the order shown.
    missingId: {
      id = R.id.button_checked_answer;
      MaterialButton checkedAnswerButton = ViewBindings.findChildViewById(rootView, id);
      if (checkedAnswerButton == null) {
        break missingId;
      }

      id = R.id.button_view_ass;
      MaterialButton viewAssignmentButton = ViewBindings.findChildViewById(rootView, id);
      if (viewAssignmentButton == null) {
        break missingId;
      }

      id = R.id.button_your_answer;
      MaterialButton yourAnswerButton = ViewBindings.findChildViewById(rootView, id);
      if (yourAnswerButton == null) {
        break missingId;
      }

      id = R.id.layout_view_assignment;
      LinearLayoutCompat viewAssignmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewAssignmentLayout == null) {
        break missingId;
      }

      id = R.id.linear_layout_compat;
      LinearLayoutCompat answerLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      id = R.id.main_constraint_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.txt_descrp;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new AssignmentCardBinding((CardView) rootView, checkedAnswerButton,
          viewAssignmentButton, yourAnswerButton, viewAssignmentLayout, answerLayout, contentLayout,
          descriptionText, titleText);
    }
    // Example: if txt_descrp is absent, the first six lookups pass, id stays R.id.txt_descrp, and
    // the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
