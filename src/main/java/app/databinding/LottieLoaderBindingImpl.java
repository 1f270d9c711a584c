/*
 * Concrete binding that pulls six view slots from the root in one mapBindings call. It wraps slot
 * 1 in an AppBarHeaderBinding and passes the Lottie animation, progress bar and two text views up
 * to PaymentLoadingBinding2. The root ConstraintLayout stays in its own container field. With no
 * variables, dirtyFlags is the only binding state: invalidateAll sets it to 1 and requests a
 * rebind, and executeBindings resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zendeno.coreapp.R;

public class LottieLoaderBindingImpl extends PaymentLoadingBinding2 {

  @Nullable
  public static final IncludedLayouts includedLayouts;
  @Nullable
  public static final SparseIntArray viewIdMap;

  /**
   * Taken from slot 0 of the bindings array; it is not one of the superclass constructor
   * arguments, so this class stores it itself.
   */
  @NonNull
  public final ConstraintLayout container;
  /**
   * -1L sets every bit, so the binding reports pending work until executeBindings first runs.
   */
  public long dirtyFlags = -1L;

  static {
    includedLayouts = null;
    // view ids mapped to their index in the bindings array
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.toolbarLayout, 1);
    viewIdMap.put(R.id.lottieView, 2);
    viewIdMap.put(R.id.textViewMessage, 3);
    viewIdMap.put(R.id.progressBar, 4);
    viewIdMap.put(R.id.textViewLoading, 5);
  }

  public LottieLoaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: index 0 plus the five ids mapped above, indices 1 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1l;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports every variable id as accepted but keeps none of them.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this never asks for a rebind.
    return false;
  }

  /**
   * Slot 5 is passed before slot 3, so the position in the call, not the slot number, decides
   * which AppCompatTextView fills which superclass parameter.
   */
  public LottieLoaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 1 is turned into a AppBarHeaderBinding binding, or into null when it was not found.
    super(bindingComponent, root, 0
        , (LottieAnimationView) bindings[2]
        , bindings[1] != null ? AppBarHeaderBinding.bind((View) bindings[1]) : null
        , (ProgressBar) bindings[4]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[3]
        );
    this.container = (ConstraintLayout) bindings[0];
    this.container.setTag(null);
    setRootTag(root);
    // Called after container is assigned and its tag cleared, so the scheduled rebind runs on a
    // complete binding.
    invalidateAll();
  }

}
