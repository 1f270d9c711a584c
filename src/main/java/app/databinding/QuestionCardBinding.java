/*
 * Binds the question_card layout without data binding: bind locates the single required child view
 * by id and wraps it together with the root, and both inflate overloads end in bind. A missing
 * child stops creation with an exception naming the id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuestionCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewQuestions;

  public QuestionCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewQuestions) {
    this.rootView = rootView;
    this.cardViewQuestions = cardViewQuestions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflater returns the layout's own root rather than
    // the parent; the root is added by hand below, and a true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(com.zendeno.coreapp.R.layout.question_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.zendeno.coreapp.R.id.cardView_questions;
      CardView cardViewQuestions = ViewBindings.findChildViewById(rootView, id);
      if (cardViewQuestions == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type fails here.
      return new QuestionCardBinding((ConstraintLayout) rootView, cardViewQuestions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
