/*
 * Binds the views of R.layout.course_card without data binding. inflate creates the view tree,
 * bind finds each required child by id, and the constructor stores the results in final fields. A
 * successful bind therefore yields a binding with every field set. A tree missing any of the ids
 * fails at once with a NullPointerException that names that id. getRoot returns the CardView that
 * bind received, and bind casts its argument to CardView, so it must be the layout's top view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendeno.coreapp.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds one reference per id'd view of a course card, all captured once in bind; the fields are
 * final, so binding a new tree means building a new instance.
 */
public final class CourseCardBinding7 implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatTextView actualPrice;

  @NonNull
  public final MaterialButton buttonViewCourse;

  @NonNull
  public final CardView cardCourse;

  @NonNull
  public final AppCompatTextView courseTitle;

  @NonNull
  public final AppCompatImageView ivVideos;

  @NonNull
  public final ConstraintLayout layoutAboutCourse;

  @NonNull
  public final ConstraintLayout layoutPurchaseData;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final AppCompatImageView rateStar;

  @NonNull
  public final AppCompatTextView rateValue;

  @NonNull
  public final AppCompatTextView textViewExpiryDate;

  @NonNull
  public final AppCompatTextView textViewPurchaseDate;

  @NonNull
  public final AppCompatTextView totalPrice;

  @NonNull
  public final AppCompatTextView tvExpiryText;

  @NonNull
  public final AppCompatTextView tvPurchaseText;

  public CourseCardBinding7(@NonNull CardView rootView, @NonNull AppCompatTextView actualPrice,
      @NonNull MaterialButton buttonViewCourse, @NonNull CardView cardCourse,
      @NonNull AppCompatTextView courseTitle, @NonNull AppCompatImageView ivVideos,
      @NonNull ConstraintLayout layoutAboutCourse, @NonNull ConstraintLayout layoutPurchaseData,
      @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull ConstraintLayout mainConstraintLayout, @NonNull AppCompatImageView rateStar,
      @NonNull AppCompatTextView rateValue, @NonNull AppCompatTextView textViewExpiryDate,
      @NonNull AppCompatTextView textViewPurchaseDate, @NonNull AppCompatTextView totalPrice,
      @NonNull AppCompatTextView tvExpiryText, @NonNull AppCompatTextView tvPurchaseText) {
    // Arguments are stored as given; bind is the path that checks each one for null before calling
    // this constructor.
    this.rootView = rootView;
    this.actualPrice = actualPrice;
    this.buttonViewCourse = buttonViewCourse;
    this.cardCourse = cardCourse;
    this.courseTitle = courseTitle;
    this.ivVideos = ivVideos;
    this.layoutAboutCourse = layoutAboutCourse;
    this.layoutPurchaseData = layoutPurchaseData;
    this.linearLayoutCompat = linearLayoutCompat;
    this.mainConstraintLayout = mainConstraintLayout;
    this.rateStar = rateStar;
    this.rateValue = rateValue;
    this.textViewExpiryDate = textViewExpiryDate;
    this.textViewPurchaseDate = textViewPurchaseDate;
    this.totalPrice = totalPrice;
    this.tvExpiryText = tvExpiryText;
    this.tvPurchaseText = tvPurchaseText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseCardBinding7 inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller is responsible for placing getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseCardBinding7 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the inflater returns the card
    // itself rather than the parent, which is what bind needs; parent only supplies layout
    // parameters here.
    View root = inflater.inflate(R.layout.course_card, parent, false);
    if (attachToParent) {
      // Attaching happens separately after inflation, so the returned binding still points at the
      // card while the card joins the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseCardBinding7 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    // id always holds the id currently being looked up, so when a break leaves this block it still
    // names the missing view for the error message below.
    missingId: {
      id = R.id.actualPrice;
      // findChildViewById searches below rootView, not rootView itself; a view of another class
      // carrying this id fails the implicit cast with ClassCastException rather than producing
      // null.
      AppCompatTextView actualPrice = ViewBindings.findChildViewById(rootView, id);
      if (actualPrice == null) {
        break missingId;
      }

      id = R.id.buttonViewCourse;
      MaterialButton buttonViewCourse = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewCourse == null) {
        break missingId;
      }

      id = R.id.cardCourse;
      CardView cardCourse = ViewBindings.findChildViewById(rootView, id);
      if (cardCourse == null) {
        break missingId;
      }

      id = R.id.courseTitle;
      AppCompatTextView courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.ivVideos;
      AppCompatImageView ivVideos = ViewBindings.findChildViewById(rootView, id);
      if (ivVideos == null) {
        break missingId;
      }

      id = R.id.layoutAboutCourse;
      ConstraintLayout layoutAboutCourse = ViewBindings.findChildViewById(rootView, id);
      if (layoutAboutCourse == null) {
        break missingId;
      }

      id = R.id.layoutPurchaseData;
      ConstraintLayout layoutPurchaseData = ViewBindings.findChildViewById(rootView, id);
      if (layoutPurchaseData == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.rateStar;
      AppCompatImageView rateStar = ViewBindings.findChildViewById(rootView, id);
      if (rateStar == null) {
        break missingId;
      }

      id = R.id.rateValue;
      AppCompatTextView rateValue = ViewBindings.findChildViewById(rootView, id);
      if (rateValue == null) {
        break missingId;
      }

      id = R.id.textViewExpiryDate;
      AppCompatTextView textViewExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewExpiryDate == null) {
        break missingId;
      }

      id = R.id.textViewPurchaseDate;
      AppCompatTextView textViewPurchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewPurchaseDate == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      AppCompatTextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.tvExpiryText;
      AppCompatTextView tvExpiryText = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryText == null) {
        break missingId;
      }

      id = R.id.tvPurchaseText;
      AppCompatTextView tvPurchaseText = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseText == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the cast also requires rootView to be a
      // CardView, so binding a tree whose top view is a FrameLayout throws ClassCastException
      // here.
      return new CourseCardBinding7((CardView) rootView, actualPrice, buttonViewCourse, cardCourse,
          courseTitle, ivVideos, layoutAboutCourse, layoutPurchaseData, linearLayoutCompat,
          mainConstraintLayout, rateStar, rateValue, textViewExpiryDate, textViewPurchaseDate,
          totalPrice, tvExpiryText, tvPurchaseText);
    }
    // Turns the numeric id into its package-qualified resource name, so an absent rateValue gives
    // a message ending in "id/rateValue" that points back to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
