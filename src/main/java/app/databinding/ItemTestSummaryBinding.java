/*
 * Exposes the typed views of a test-summary card: a name, a chip group with attempted and
 * unattempted chips, a details button area and a plain view. bind looks up six required children
 * in order and throws on the first one absent. inflate creates the card and delegates to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendeno.coreapp.AppResources;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/**
 * @noinspection unused
 */
public final class ItemTestSummaryBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ChipGroup chipGroupQuestions;

  @NonNull
  public final Chip chipUnAttempted;

  @NonNull
  public final LinearLayoutCompat layoutDetailsButton;

  @NonNull
  public final AppCompatTextView testName;

  @NonNull
  public final Chip textAttempted;

  /**
   * Typed as plain View, so any view class under that id is accepted.
   */
  @NonNull
  public final View view;

  public ItemTestSummaryBinding(@NonNull CardView rootView,
      @NonNull ChipGroup chipGroupQuestions, @NonNull Chip chipUnAttempted,
      @NonNull LinearLayoutCompat layoutDetailsButton, @NonNull AppCompatTextView testName,
      @NonNull Chip textAttempted, @NonNull View view) {
    this.rootView = rootView;
    this.chipGroupQuestions = chipGroupQuestions;
    this.chipUnAttempted = chipUnAttempted;
    this.layoutDetailsButton = layoutDetailsButton;
    this.testName = testName;
    this.textAttempted = textAttempted;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached with parent used only for layout params, so bind always receives the
    // card itself as root.
    View root = inflater.inflate(AppResources.Layouts.item_test_summary, parent, false);
    // Calls addView directly, so attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are absent; chip_group_questions is
      // checked first.
      id = AppResources.ViewIds.chip_group_questions;
      ChipGroup chipGroupQuestions = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupQuestions == null) {
        break missingId;
      }

      id = AppResources.ViewIds.chip_un_attempted;
      Chip chipUnAttempted = ViewBindings.findChildViewById(rootView, id);
      if (chipUnAttempted == null) {
        break missingId;
      }

      id = AppResources.ViewIds.layout_details_button;
      LinearLayoutCompat layoutDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailsButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.test_name;
      AppCompatTextView testName = ViewBindings.findChildViewById(rootView, id);
      if (testName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.text_attempted;
      Chip textAttempted = ViewBindings.findChildViewById(rootView, id);
      if (textAttempted == null) {
        break missingId;
      }

      id = AppResources.ViewIds.view;
      // Since no narrower type is expected, this lookup fails only when the id is absent.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a CardView.
      return new ItemTestSummaryBinding((CardView) rootView, chipGroupQuestions, chipUnAttempted,
          layoutDetailsButton, testName, textAttempted, view);
    }
    // Example: if test_name and view are both absent, id stops at test_name, so only that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
