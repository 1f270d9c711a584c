/*
 * View-binding holder for a card layout whose root is a CardView holding a student image, a Lottie
 * animation view, a constraint layout, two MaterialTextViews for rank and score, and a name text
 * view. inflate builds the views and passes the root to bind, which finds the six required
 * children by id in order. The first child not found makes bind throw a NullPointerException
 * carrying that id's resource name, so a returned binding has every child field set.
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

import com.airbnb.lottie.LottieAnimationView;
import com.zendeno.coreapp.AppResources;
import com.google.android.material.textview.MaterialTextView;

public final class StudentRankCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageView studentImage;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final MaterialTextView rankText;

  @NonNull
  public final MaterialTextView scoreText;

  @NonNull
  public final AppCompatTextView studentNameText;

  /**
   * Parameters follow the layout's view ids while fields use shorter names, e.g. textRank becomes
   * rankText and tvStudentName becomes studentNameText.
   */
  public StudentRankCardBinding(@NonNull CardView rootView, @NonNull AppCompatImageView imageStudent,
      @NonNull LottieAnimationView lottieAnimation, @NonNull ConstraintLayout mainConstraintLayout,
      @NonNull MaterialTextView textRank, @NonNull MaterialTextView textScore,
      @NonNull AppCompatTextView tvStudentName) {
    this.rootView = rootView;
    this.studentImage = imageStudent;
    this.lottieAnimation = lottieAnimation;
    this.mainLayout = mainConstraintLayout;
    this.rankText = textRank;
    this.scoreText = textScore;
    this.studentNameText = tvStudentName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentRankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentRankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params; attachment happens through addView, which
    // throws on a null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.LayoutIds.studentRankCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentRankCardBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so that after a break it still names the child that was not
    // found.
    int id;
    // Each null lookup breaks out to the single throw at the end instead of repeating the error
    // code.
    missingId: {
      id = AppResources.ViewIds.imageStudent;
      // findChildViewById searches below rootView; a view with this id but another class fails at
      // the cast with ClassCastException.
      AppCompatImageView imageStudent = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageStudent == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lottieAnimation;
      // The Lottie view is required like the others; a layout without it makes bind throw rather
      // than return a partial binding.
      LottieAnimationView lottieAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.textRank;
      MaterialTextView textRank = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textRank == null) {
        break missingId;
      }

      id = AppResources.ViewIds.textScore;
      MaterialTextView textScore = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textScore == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvStudentName;
      AppCompatTextView tvStudentName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStudentName == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a CardView or this cast
      // throws.
      return new StudentRankCardBinding((CardView) rootView, imageStudent, lottieAnimation,
          mainConstraintLayout, textRank, textScore, tvStudentName);
    }
    // id holds the value of the failed step; e.g. if textScore is missing, the message carries the
    // resource name of AppResources.ViewIds.textScore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
