/*
 * Gives typed references to the more_options layout: a close image and a RecyclerView inside a
 * ConstraintLayout root. inflate inflates the layout, adds it to the parent only on request and
 * calls bind. bind finds the two required children by id and throws, naming the missing one, when
 * a lookup fails. The root view fills both rootLayout and mainConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendeno.coreapp.R;

public final class MoreOptionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final RecyclerView moreOptionsList;

  /**
   * The RecyclerView arrives as moreOptionRCV, named after its layout id, and is stored as
   * moreOptionsList.
   */
  public MoreOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageClose, @NonNull ConstraintLayout mainConstraintLayout,
      @NonNull RecyclerView moreOptionRCV) {
    this.rootLayout = rootView;
    this.imageClose = imageClose;
    this.mainConstraintLayout = mainConstraintLayout;
    this.moreOptionsList = moreOptionRCV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MoreOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.more_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only two lookups can fail; the root cast between them never breaks out, but throws
    // ClassCastException if the root is not a ConstraintLayout.
    missingId: {
      id = R.id.imageClose;
      AppCompatImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      ConstraintLayout mainConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.moreOptionRCV;
      RecyclerView moreOptionRCV = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionRCV == null) {
        break missingId;
      }

      return new MoreOptionsBinding((ConstraintLayout) rootView, imageClose, mainConstraintLayout,
          moreOptionRCV);
    }
    // id names the first missing child; for example, it is R.id.moreOptionRCV when imageClose was
    // found but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
