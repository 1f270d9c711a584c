/*
 * Binds a layout whose root is a ConstraintLayout holding one required image view. inflate creates
 * the tree without attaching it and passes it to bind. bind finds the image by id and throws a
 * NullPointerException naming the id when it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendeno.coreapp.AppResources;

public final class SupportImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewSupport;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  public SupportImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewSupport,
      @NonNull ConstraintLayout mainConstraintLayout) {
    this.rootView = rootView;
    this.imageViewSupport = imageViewSupport;
    this.mainConstraintLayout = mainConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the row itself is the returned view. When attachToParent is
    // true, the caller must supply a non-null parent for addView.
    View root = inflater.inflate(AppResources.LayoutIds.supportImage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.imageViewSupport;
      AppCompatImageView imageViewSupport = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSupport == null) {
        break missingId;
      }

      // mainConstraintLayout is the root cast again, so it and rootView are the same object. A
      // root of any other type throws a ClassCastException here.
      ConstraintLayout mainConstraintLayout = (ConstraintLayout) rootView;

      return new SupportImageBinding((ConstraintLayout) rootView, imageViewSupport,
          mainConstraintLayout);
    }
    // Reached only through the break, with id still holding imageViewSupport, so the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
