/*
 * Binds one fixed layout by handing its child views to TestStatusBinding as typed references; no
 * variables are stored and no view values are written. The public constructor asks mapBindings to
 * fill a 16-slot array from the view tree using sparseViewIds. The second constructor then casts
 * each slot into the superclass and tags the root. Dirty state lives in mDirtyFlags: invalidateAll
 * sets it, hasPendingBindings reads it, and executeBindings only clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendeno.coreapp.AppResources;

public class ContentBinding2 extends TestStatusBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  public static final android.util.SparseIntArray sparseViewIds;

  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the layout root, so
    // the numbers run from 1 to 15.
    sparseViewIds = new android.util.SparseIntArray();
    sparseViewIds.put(AppResources.ViewIds.commonToolbar, 1);
    sparseViewIds.put(AppResources.ViewIds.layoutContent, 2);
    sparseViewIds.put(AppResources.ViewIds.lottieAnimation, 3);
    sparseViewIds.put(AppResources.ViewIds.cardView, 4);
    sparseViewIds.put(AppResources.ViewIds.layoutStatus, 5);
    sparseViewIds.put(AppResources.ViewIds.textHeading, 6);
    sparseViewIds.put(AppResources.ViewIds.textTimeValue, 7);
    sparseViewIds.put(AppResources.ViewIds.textTimeLabel, 8);
    sparseViewIds.put(AppResources.ViewIds.textScoreValue, 9);
    sparseViewIds.put(AppResources.ViewIds.textScoreLabel, 10);
    sparseViewIds.put(AppResources.ViewIds.textQuestionsValue, 11);
    sparseViewIds.put(AppResources.ViewIds.textQuestionsLabel, 12);
    sparseViewIds.put(AppResources.ViewIds.textSubheading, 13);
    sparseViewIds.put(AppResources.ViewIds.buttonPrimary, 14);
    sparseViewIds.put(AppResources.ViewIds.buttonSecondary, 15);
  }

  /**
   * Starts non-zero, so the binding counts as pending from construction. Every read and write of
   * it happens under the instance lock.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ContentBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 16 must cover slots 0 through 15, since the second constructor reads each of them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, sparseViewIds));
  }
  public ContentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the slot given in sparseViewIds, and the arguments follow the
    // superclass parameter order, not slot order. Slot 1 is wrapped by AppBarHeaderBinding.bind, and
    // null is passed if that view was not found.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[14]
        , (com.google.android.material.button.MaterialButton) bindings[15]
        , (androidx.cardview.widget.CardView) bindings[4]
        , (bindings[1]!= null) ? AppBarHeaderBinding.bind((android.view.View) bindings[1]) : null
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (com.airbnb.lottie.LottieAnimationView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        );
    // Slot 0 holds the layout root. Its tag is cleared before setRootTag records this binding on
    // root, and invalidateAll then queues the first rebind.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the single dirty bit keeps hasPendingBindings true until executeBindings runs.
        // requestRebind is called after the lock is released.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * With nothing to bind, executing only resets the flags to 0. After that, hasPendingBindings
   * returns false until invalidateAll runs again.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
