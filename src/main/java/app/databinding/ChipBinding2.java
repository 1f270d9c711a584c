/*
 * Wraps a layout whose whole content is a single Chip. Inflation goes through
 * inflateViewWithParent into bindView, which only casts the root and looks up no children.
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

public final class ChipBinding2 implements ViewBinding {
  @NonNull
  public final Chip root;

  public ChipBinding2(@NonNull Chip rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return root;
  }

  @NonNull
  public static ChipBinding2 inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithParent(inflater, null, false);
  }

  @NonNull
  public static ChipBinding2 inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the chip itself rather than the
    // parent, so the cast in bindView holds. Attaching happens separately.
    View root = inflater.inflate(AppResources.LayoutIds.chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }

  @NonNull
  public static ChipBinding2 bindView(@NonNull View rootView) {
    // A null root is reported as a NullPointerException with message rootView before the cast is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChipBinding2((Chip) rootView);
  }
}
