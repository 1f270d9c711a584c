/*
 * Abstract data-binding holder for a screen with a button, a WebView and a text label inside a
 * scroll view and constraint layout, plus two included layouts reached as nested bindings: a
 * header toolbar and a no-data placeholder. A concrete subclass passes all seven references to the
 * constructor, which stores them unchanged. The static inflate overloads create a new view tree
 * from the instruction layout id, the bind overloads wrap an existing one, and any overload
 * lacking a component argument uses DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.AppResources;
import com.google.android.material.button.MaterialButton;

public abstract class InstructionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonTestInstruction;

  @NonNull
  public final WebView instructionWebView;

  @NonNull
  public final AppBarHeaderBinding instructionToolbar;

  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView textLabel;

  public InstructionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonTestInstruction, WebView instructionWebView,
      AppBarHeaderBinding instructionToolbar, LayoutNoDataBinding layoutNoData,
      ConstraintLayout mainLayout, NestedScrollView scrollView, AppCompatTextView textLabel) {
    // The superclass receives the component, root and field count before any of this class's
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonTestInstruction = buttonTestInstruction;
    this.instructionWebView = instructionWebView;
    // Included layouts are held as their own binding objects, so their inner views are reached
    // through these fields rather than directly.
    this.instructionToolbar = instructionToolbar;
    this.layoutNoData = layoutNoData;
    this.mainLayout = mainLayout;
    this.scrollView = scrollView;
    this.textLabel = textLabel;
  }

  @NonNull
  public static InstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the new tree to root, so root
    // must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding creation both happen inside inflateInternal; the result is typed as
    // this class by the generic argument.
    return ViewDataBinding.<InstructionBinding>inflateInternal(inflater, AppResources.LayoutIds.instruction, root, attachToRoot, component);
  }

  @NonNull
  public static InstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the tree comes back detached, without layout params from any
    // container.
    return ViewDataBinding.<InstructionBinding>inflateInternal(inflater, AppResources.LayoutIds.instruction, null, false, component);
  }

  public static InstructionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InstructionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already holds this layout instead of inflating a new one, keyed by the
    // same layout id as inflate.
    return (InstructionBinding)bind(component, view, AppResources.LayoutIds.instruction);
  }
}
