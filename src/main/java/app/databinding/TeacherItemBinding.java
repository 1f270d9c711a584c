/*
 * Wraps an inflated teacher item layout in a typed holder. The root is cast to ConstraintLayout
 * and used for two fields, root and constraintMain, so bind looks up only three children: an
 * image, an inner layout and a name text. The first missing child is reported by resource name
 * through a NullPointerException.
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

import com.zendeno.coreapp.AppResources.LayoutIds;
import com.zendeno.coreapp.AppResources.ViewIds;

public final class TeacherItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final AppCompatImageView teacherImage;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatTextView nameText;

  public TeacherItemBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout constraintMain, @NonNull AppCompatImageView ivTeacher,
      @NonNull ConstraintLayout mainLayout, @NonNull AppCompatTextView tvName) {
    this.root = root;
    this.constraintMain = constraintMain;
    this.teacherImage = ivTeacher;
    this.mainLayout = mainLayout;
    this.nameText = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TeacherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the new root is returned; the parent is joined separately
    // below.
    View root = inflater.inflate(LayoutIds.teacherItem, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of the wrong type fails with
      // ClassCastException before any missing-view check.
      ConstraintLayout rootRootView = (ConstraintLayout) rootView;
      id = ViewIds.ivTeacher;
      AppCompatImageView ivTeacher = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacher == null) {
        break missingId;
      }

      // The view with id mainConstraintLayout is stored in the mainLayout field.
      id = ViewIds.mainConstraintLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = ViewIds.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The same root object is passed twice, so root and constraintMain always refer to the same
      // view.
      return new TeacherItemBinding(rootRootView, rootRootView, ivTeacher, mainLayout, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
