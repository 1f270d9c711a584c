/*
 * Wraps an inflated item row and its three required child views in one holder object. inflate
 * builds the view tree and hands it to bind. bind looks up each child by id and either returns a
 * filled binding or throws, naming the first id it could not find. getRoot returns the same root
 * that bind was given.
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

public final class ExecutiveItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView executiveName;

  @NonNull
  public final AppCompatTextView executiveNumber;

  @NonNull
  public final AppCompatImageView imageCall;

  @NonNull
  public final ConstraintLayout relativeLayoutHolder;

  public ExecutiveItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView executiveName, @NonNull AppCompatTextView executiveNumber,
      @NonNull AppCompatImageView imageCall, @NonNull ConstraintLayout relativeLayoutHolder) {
    this.rootView = rootView;
    this.executiveName = executiveName;
    this.executiveNumber = executiveNumber;
    this.imageCall = imageCall;
    this.relativeLayoutHolder = relativeLayoutHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExecutiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExecutiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the row itself, while parent still
    // shapes its layout params. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(AppResources.LayoutIds.executiveItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExecutiveItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A break out of this block therefore leaves id
    // pointing at the missing view; if only imageCall is absent, the message names imageCall.
    missingId: {
      id = AppResources.ViewIds.executiveName;
      AppCompatTextView executiveName = ViewBindings.findChildViewById(rootView, id);
      if (executiveName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.executiveNumber;
      AppCompatTextView executiveNumber = ViewBindings.findChildViewById(rootView, id);
      if (executiveNumber == null) {
        break missingId;
      }

      id = AppResources.ViewIds.imageCall;
      AppCompatImageView imageCall = ViewBindings.findChildViewById(rootView, id);
      if (imageCall == null) {
        break missingId;
      }

      // The root itself serves as relativeLayoutHolder, so both fields refer to one object. A root
      // that is not a ConstraintLayout fails this cast with a ClassCastException.
      ConstraintLayout relativeLayoutHolder = (ConstraintLayout) rootView;

      return new ExecutiveItemBinding((ConstraintLayout) rootView, executiveName,
          executiveNumber, imageCall, relativeLayoutHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
