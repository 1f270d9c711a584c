/*
 * Holds the root and two child views of the image item layout, found by id at bind time. inflate
 * creates the layout and passes it to bind. bind looks up each required view in turn and, instead
 * of returning a partial object, fails with the resource name of the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageItemBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ImageView image;

  public ImageItemBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintMain, @NonNull ImageView image) {
    this.rootView = rootView;
    this.mainLayout = constraintMain;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters, and attaching is done separately so that
    // bind always receives the inflated layout's own root. Passing attachToParent as true with a
    // null parent fails at addView.
    View root = inflater.inflate(com.zendeno.coreapp.AppResources.LayoutIds.imageItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageItemBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.zendeno.coreapp.AppResources.ViewIds.constraintMain;
      ConstraintLayout constraintMain = ViewBindings.findChildViewById(rootView, id);
      // Breaking out of the labeled block leaves id set to the view that was not found, and the
      // code after the block turns it into the error message.
      if (constraintMain == null) {
        break missingId;
      }

      id = com.zendeno.coreapp.AppResources.ViewIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so binding a view whose root is not a
      // ConstraintLayout throws ClassCastException.
      return new ImageItemBinding2((ConstraintLayout) rootView, constraintMain, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
