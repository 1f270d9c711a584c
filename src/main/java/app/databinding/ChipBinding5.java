/*
 * Wraps a single Chip that is the root of the chipItem layout, giving typed access to it. The
 * inflate overloads read the layout without attaching, add the view to the parent only when asked,
 * and then hand it to bind, which wraps it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendeno.coreapp.AppResources;
import com.google.android.material.chip.Chip;

public final class ChipBinding5 implements ViewBinding {
  @NonNull
  public final Chip root;

  public ChipBinding5(@NonNull Chip rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return root;
  }

  @NonNull
  public static ChipBinding5 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false so the inflated Chip, not the parent, is returned;
    // attaching is done separately below.
    View root = inflater.inflate(AppResources.LayoutIds.chipItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipBinding5 bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a Chip.
    return new ChipBinding5((Chip) rootView);
  }
}
