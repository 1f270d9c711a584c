/*
 * Binds a layout whose root is itself the selected MaterialButton, so both fields reference the
 * same view. inflate builds that layout and hands the root to bind, which checks it is non-null
 * and casts it rather than searching for children.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendeno.coreapp.AppResources;
import com.google.android.material.button.MaterialButton;

public final class SelectedButtonBinding implements ViewBinding {
  @NonNull
  public final MaterialButton rootView;

  @NonNull
  public final MaterialButton selectedButton;

  public SelectedButtonBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton buttonSelected) {
    this.rootView = rootView;
    this.selectedButton = buttonSelected;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutIds.selectedButton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedButtonBinding bind(@NonNull View rootView) {
    // No id search is needed, so a null root is the only failure reported by name; a root that is
    // not a MaterialButton throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MaterialButton buttonSelected = (MaterialButton) rootView;

    return new SelectedButtonBinding((MaterialButton) rootView, buttonSelected);
  }
}
