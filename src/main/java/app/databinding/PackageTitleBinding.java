/*
 * Wraps one inflated package-title row, holding its ConstraintLayout root, an image and a title
 * text view. Both inflate paths end in bind, which looks up the two children by id and returns a
 * binding only if both exist; otherwise it throws, naming the first missing id.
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

public final class PackageTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView packageTitle;

  public PackageTitleBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView packageTitle) {
    this.root = rootView;
    this.image = image;
    this.packageTitle = packageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PackageTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only supplies layout params, and attaching happens below,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(com.zendeno.coreapp.AppResources.LayoutIds.packageTitleItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackageTitleBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // The image is looked up first, so when both children are missing only the image id is
    // reported.
    missingId: {
      id = com.zendeno.coreapp.AppResources.ViewIds.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.zendeno.coreapp.AppResources.ViewIds.packageTitle;
      AppCompatTextView packageTitle = ViewBindings.findChildViewById(rootView, id);
      if (packageTitle == null) {
        break missingId;
      }

      // Casting the root means a root of any other view type fails here with ClassCastException
      // even after both children were found.
      return new PackageTitleBinding((ConstraintLayout) rootView, image, packageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
