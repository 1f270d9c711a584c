/*
 * Connects a filter panel layout to typed fields: an apply button, a close icon, a date button,
 * language and date sections, several text labels and a plain view. inflate creates the view tree
 * and passes its root to bind. bind looks up twelve child ids in a fixed order and reuses the root
 * itself as the main constraint layout. It then either builds the binding or throws for the first
 * id it cannot find. Callers read the public final fields, which are assigned once in the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendeno.coreapp.AppResources;
import com.google.android.material.button.MaterialButton;

public final class FilterBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final MaterialButton dateButton;

  @NonNull
  public final ConstraintLayout dateLayout;

  @NonNull
  public final LinearLayoutCompat langLayout;

  @NonNull
  public final ConstraintLayout languageLayout;

  /**
   * This is the same object as rootView, because bind passes the root cast to ConstraintLayout for
   * both arguments.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatTextView languageLabel;

  @NonNull
  public final AppCompatTextView dateRangeText;

  @NonNull
  public final AppCompatTextView englishText;

  @NonNull
  public final AppCompatTextView filterText;

  @NonNull
  public final AppCompatTextView hindiText;

  @NonNull
  public final View filterView;

  /**
   * Arguments are positional and several share a type. Swapping two text view arguments would
   * still compile but would wire labels to the wrong fields, so bind must pass them in exactly
   * this order.
   */
  public FilterBinding2(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttApply,
      @NonNull AppCompatImageView buttonClose, @NonNull MaterialButton buttonDate,
      @NonNull ConstraintLayout layoutDate, @NonNull LinearLayoutCompat layoutLang,
      @NonNull ConstraintLayout layoutLanguage, @NonNull ConstraintLayout mainConstraintLayout,
      @NonNull AppCompatTextView tvLanguageLable, @NonNull AppCompatTextView txtDateRang,
      @NonNull AppCompatTextView txtEnglish, @NonNull AppCompatTextView txtFilter,
      @NonNull AppCompatTextView txtHindi, @NonNull View viewFilter) {
    this.rootView = rootView;
    this.applyButton = buttApply;
    this.closeButton = buttonClose;
    this.dateButton = buttonDate;
    this.dateLayout = layoutDate;
    this.langLayout = layoutLang;
    this.languageLayout = layoutLanguage;
    this.mainLayout = mainConstraintLayout;
    this.languageLabel = tvLanguageLable;
    this.dateRangeText = txtDateRang;
    this.englishText = txtEnglish;
    this.filterText = txtFilter;
    this.hindiText = txtHindi;
    this.filterView = viewFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false always yields the filter layout's own root rather than
    // the parent, so bind works on the right view. The parent is still supplied so the root gets
    // matching layout params, and addView attaches the root only on request.
    View root = inflater.inflate(AppResources.LayoutIds.filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterBinding2 bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that could not be found.
    int id;
    missingId: {
      // Each lookup stores its id in id first, so a break leaves id holding the view that failed.
      // For example, if layoutLang is missing, the five earlier views were found and the exception
      // message reports layoutLang's resource name.
      id = AppResources.ViewIds.buttApply;
      MaterialButton buttApply = ViewBindings.findChildViewById(rootView, id);
      if (buttApply == null) {
        break missingId;
      }

      id = AppResources.ViewIds.buttonClose;
      AppCompatImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = AppResources.ViewIds.buttonDate;
      MaterialButton buttonDate = ViewBindings.findChildViewById(rootView, id);
      if (buttonDate == null) {
        break missingId;
      }

      id = AppResources.ViewIds.layoutDate;
      ConstraintLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = AppResources.ViewIds.layoutLang;
      LinearLayoutCompat layoutLang = ViewBindings.findChildViewById(rootView, id);
      if (layoutLang == null) {
        break missingId;
      }

      id = AppResources.ViewIds.layoutLanguage;
      ConstraintLayout layoutLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutLanguage == null) {
        break missingId;
      }

      // The main layout is not looked up; the root is reused instead. If the root is of another
      // type, this cast throws ClassCastException at this point, after the first six lookups have
      // passed.
      ConstraintLayout mainConstraintLayout = (ConstraintLayout) rootView;

      id = AppResources.ViewIds.tvLanguageLable;
      AppCompatTextView tvLanguageLable = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageLable == null) {
        break missingId;
      }

      id = AppResources.ViewIds.txtDateRang;
      AppCompatTextView txtDateRang = ViewBindings.findChildViewById(rootView, id);
      if (txtDateRang == null) {
        break missingId;
      }

      id = AppResources.ViewIds.txtEnglish;
      AppCompatTextView txtEnglish = ViewBindings.findChildViewById(rootView, id);
      if (txtEnglish == null) {
        break missingId;
      }

      id = AppResources.ViewIds.txtFilter;
      AppCompatTextView txtFilter = ViewBindings.findChildViewById(rootView, id);
      if (txtFilter == null) {
        break missingId;
      }

      id = AppResources.ViewIds.txtHindi;
      AppCompatTextView txtHindi = ViewBindings.findChildViewById(rootView, id);
      if (txtHindi == null) {
        break missingId;
      }

      id = AppResources.ViewIds.viewFilter;
      // viewFilter is typed as a plain View, so a view of any class with this id passes the check.
      View viewFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewFilter == null) {
        break missingId;
      }

      return new FilterBinding2((ConstraintLayout) rootView, buttApply, buttonClose, buttonDate,
          layoutDate, layoutLang, layoutLanguage, mainConstraintLayout, tvLanguageLable,
          txtDateRang, txtEnglish, txtFilter, txtHindi, viewFilter);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
