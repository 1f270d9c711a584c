/*
 * View-binding holder for a card layout whose root is a CardView with an image, a
 * LinearLayoutCompat and three text views for heading, description and sub-description. inflate
 * builds the views and passes the root to bind, which casts the root once and then looks up the
 * five children by id in order. A child that is missing makes bind throw with that id's resource
 * name, so a returned binding has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendeno.coreapp.AppResources;

public final class SupportCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Refers to the same CardView object as rootView, since bind passes the root in both places.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imageSupport;

  @NonNull
  public final LinearLayoutCompat descLayout;

  @NonNull
  public final AppCompatTextView subDescription;

  @NonNull
  public final AppCompatTextView supportDescription;

  @NonNull
  public final AppCompatTextView supportHeading;

  /**
   * Parameters follow the layout's view ids while fields use shorter names, e.g. linearLayoutDesc
   * becomes descLayout and imageViewSupport becomes imageSupport.
   */
  public SupportCardBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView imageViewSupport, @NonNull LinearLayoutCompat linearLayoutDesc,
      @NonNull AppCompatTextView textViewSubDescription,
      @NonNull AppCompatTextView textViewSupportDescription,
      @NonNull AppCompatTextView textViewSupportHeading) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageSupport = imageViewSupport;
    this.descLayout = linearLayoutDesc;
    this.subDescription = textViewSubDescription;
    this.supportDescription = textViewSupportDescription;
    this.supportHeading = textViewSupportHeading;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params; addView below attaches it and throws on a
    // null parent if attachToParent is true.
    View root = inflater.inflate(AppResources.LayoutIds.supportCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportCardBinding bind(@NonNull View rootView) {
    // The root is cast before any child lookup, so a root that is not a CardView throws
    // ClassCastException before any child is searched.
    CardView cardView = (CardView) rootView;

    // Declared outside the labelled block so that after a break it still holds the id of the
    // missing child.
    int id;
    missingId: {
      id = AppResources.ViewIds.imageViewSupport;
      // findChildViewById searches below rootView; a view with this id but another class fails at
      // this cast.
      AppCompatImageView imageViewSupport = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewSupport == null) {
        break missingId;
      }

      id = AppResources.ViewIds.linearLayoutDesc;
      LinearLayoutCompat linearLayoutDesc = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDesc == null) {
        break missingId;
      }

      id = AppResources.ViewIds.textViewSubDescription;
      AppCompatTextView textViewSubDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewSubDescription == null) {
        break missingId;
      }

      id = AppResources.ViewIds.textViewSupportDescription;
      AppCompatTextView textViewSupportDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewSupportDescription == null) {
        break missingId;
      }

      id = AppResources.ViewIds.textViewSupportHeading;
      AppCompatTextView textViewSupportHeading = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewSupportHeading == null) {
        break missingId;
      }

      // rootView and cardView are the same object here, so both fields point to the card root.
      return new SupportCardBinding((CardView) rootView, cardView, imageViewSupport, linearLayoutDesc,
          textViewSubDescription, textViewSupportDescription, textViewSupportHeading);
    }
    // getResourceName converts the failed id to its resource name; e.g. if textViewSupportHeading
    // is absent, that id's name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
