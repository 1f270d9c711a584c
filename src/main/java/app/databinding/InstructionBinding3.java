/*
 * Wraps the instruction layout, exposing its ConstraintLayout root and the single text view inside
 * it. inflate creates the view tree and passes its root to bind, which looks up the text view by
 * id and throws a NullPointerException naming the id if it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendeno.coreapp.AppResources;
import com.google.android.material.textview.MaterialTextView;

public final class InstructionBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView instructionText;

  public InstructionBinding3(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tvInstruction) {
    this.rootView = rootView;
    this.instructionText = tvInstruction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstructionBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstructionBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that adding to parent is a separate step; attachToParent true
    // with a null parent fails on addView.
    View root = inflater.inflate(AppResources.LayoutIds.instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstructionBinding3 bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found
    int id;
    missingId: {
      id = AppResources.ViewIds.tvInstruction;
      // The search covers the root's descendants, not the root itself, so the text view must sit
      // below the ConstraintLayout; a view of another class at this id throws ClassCastException
      // on assignment.
      MaterialTextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      return new InstructionBinding3((ConstraintLayout) rootView, tvInstruction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
