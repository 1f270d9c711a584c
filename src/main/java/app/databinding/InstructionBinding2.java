/*
 * Declares the typed view fields for the instruction data-binding layout and the static entry
 * points that produce a binding for it. Every factory ends in ViewDataBinding.bind or
 * inflateInternal with AppResources.LayoutIds.instruction. The library builds the concrete
 * subclass, which fills these fields through the constructor. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(), which is null unless one has been set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.AppResources;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InstructionBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonStart;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final WebView instruction;

  @NonNull
  public final AppBarHeaderBinding instructionToolbar;

  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final AutoCompleteTextView modulesTextView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatTextView textLabel;

  @NonNull
  public final TextInputLayout textLayoutLanguage;

  /**
   * Arguments are taken by position, so a subclass must pass views in exactly this order;
   * textLable lands in textLabel. instructionToolbar and layoutNoData arrive as nested bindings of
   * included layouts rather than as raw views.
   */
  public InstructionBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomLayout, MaterialButton buttonCancel, MaterialButton buttonStart,
      CardView cardView, CheckBox checkBox, ConstraintLayout constraintMain, WebView instruction,
      AppBarHeaderBinding instructionToolbar, LayoutNoDataBinding layoutNoData,
      ConstraintLayout mainConstraintLayout, AutoCompleteTextView modulesTextView,
      NestedScrollView nestedScrollView, AppCompatTextView textLable,
      TextInputLayout textLayoutLanguage) {
    // _localFieldCount tells the base class how many observable fields it will track for change
    // listeners before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.buttonCancel = buttonCancel;
    this.buttonStart = buttonStart;
    this.cardView = cardView;
    this.checkBox = checkBox;
    this.constraintMain = constraintMain;
    this.instruction = instruction;
    this.instructionToolbar = instructionToolbar;
    this.layoutNoData = layoutNoData;
    this.mainConstraintLayout = mainConstraintLayout;
    this.modulesTextView = modulesTextView;
    this.nestedScrollView = nestedScrollView;
    this.textLabel = textLable;
    this.textLayoutLanguage = textLayoutLanguage;
  }

  public static InstructionBinding2 bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InstructionBinding2 bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passing the layout id lets the library choose the generated class for that layout. The
    // result is cast back to this abstract type.
    return (InstructionBinding2)bind(bindingComponent, view, AppResources.LayoutIds.instruction);
  }

  @NonNull
  public static InstructionBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InstructionBinding2 inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the attach flag exactly as given; inflateInternal decides whether the new tree is
    // added to parent.
    return inflateWithRootAndComponent(inflater, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InstructionBinding2 inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (InstructionBinding2)inflateInternal(inflater, AppResources.LayoutIds.instruction, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static InstructionBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return (InstructionBinding2)inflateInternal(inflater, AppResources.LayoutIds.instruction, null, false, bindingComponent);
  }
}
