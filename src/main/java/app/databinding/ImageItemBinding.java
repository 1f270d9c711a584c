/*
 * Binds image_item, a ConstraintLayout that holds an image and a name text, using plain view
 * binding. inflate creates the view tree and hands it to bind, which looks up each child by id.
 * The first missing child ends binding with a NullPointerException that carries that id's resource
 * name, so any returned binding holds all three views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendeno.coreapp.AppResources;

public final class ImageItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView imageItem;

  @NonNull
  public final AppCompatTextView txtItemName;

  public ImageItemBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView imageItem,
      @NonNull AppCompatTextView txtItemName) {
    this.root = root;
    this.imageItem = imageItem;
    this.txtItemName = txtItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no layout params from a parent until it is
    // attached elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The add to parent happens below rather than through the inflater, so both cases reach bind
    // with the same view.
    View root = inflater.inflate(AppResources.LayoutIds.image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the message after the block names whichever child was
    // missing.
    missingId: {
      id = AppResources.ViewIds.image_item;
      AppCompatImageView imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      id = AppResources.ViewIds.txt_item_name;
      AppCompatTextView txtItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemName == null) {
        break missingId;
      }

      // The root of image_item must be a ConstraintLayout for this cast to succeed.
      return new ImageItemBinding((ConstraintLayout) rootView, imageItem, txtItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
