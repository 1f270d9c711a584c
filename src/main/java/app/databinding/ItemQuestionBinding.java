/*
 * Gives typed access to the question item layout without data binding: a CardView root holding a
 * Lottie animation, a ConstraintLayout, a MathView and two text views. inflate creates the layout
 * and passes its root to bind. bind finds each required child by id in a fixed order and either
 * builds the binding or throws a NullPointerException naming the first view it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zendeno.coreapp.util.views.MathView;

public final class ItemQuestionBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final MathView textViewQuestion;

  @NonNull
  public final AppCompatTextView textViewQuestionNumber;

  @NonNull
  public final AppCompatTextView tvQuestion;

  public ItemQuestionBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView lottieAnimation,
      @NonNull ConstraintLayout mainConstraintLayout, @NonNull MathView textViewQuestion,
      @NonNull AppCompatTextView textViewQuestionNumber, @NonNull AppCompatTextView tvQuestion) {
    this.root = rootView;
    this.lottieAnimation = lottieAnimation;
    this.mainConstraintLayout = mainConstraintLayout;
    this.textViewQuestion = textViewQuestion;
    this.textViewQuestionNumber = textViewQuestionNumber;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the item gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies its layout parameters. Passing false keeps inflate returning the
    // item root, which is attached by hand below when asked.
    View root = inflater.inflate(com.zendeno.coreapp.AppResources.LayoutIds.itemQuestion, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // The five lookups run in field order and stop at the first miss. id is updated before each
      // so it names the missing view after a break. For example, if lottieAnimation and tvQuestion
      // are both absent, only lottieAnimation is reported.
      id = com.zendeno.coreapp.AppResources.ViewIds.lottieAnimation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = com.zendeno.coreapp.AppResources.ViewIds.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = com.zendeno.coreapp.AppResources.ViewIds.textViewQuestion;
      MathView textViewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuestion == null) {
        break missingId;
      }

      id = com.zendeno.coreapp.AppResources.ViewIds.textViewQuestionNumber;
      AppCompatTextView textViewQuestionNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuestionNumber == null) {
        break missingId;
      }

      id = com.zendeno.coreapp.AppResources.ViewIds.tvQuestion;
      AppCompatTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Reached only when all five children were found; the cast requires the layout root to be a
      // CardView.
      return new ItemQuestionBinding((CardView) rootView, lottieAnimation, mainConstraintLayout,
          textViewQuestion, textViewQuestionNumber, tvQuestion);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
