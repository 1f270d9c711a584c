/*
 * Binds a six-view layout to the fields of PdfViewerBinding2 and also keeps the root
 * ConstraintLayout in a field of its own. The two-argument constructor has mapBindings fill a
 * six-slot array, placing views by the ids in viewIdMap, and the three-argument constructor casts
 * those slots into the superclass fields. Nothing is observed or bound, so rebinding only clears
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PdfViewerBinding3 extends PdfViewerBinding2 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1;

  /**
   * Kept in this class rather than the superclass, and filled from slot 0 after the superclass
   * constructor has run.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public PdfViewerBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
  }

  public PdfViewerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // When slot 1 is empty, the header binding is passed as null instead of binding a missing
    // view; a view of the wrong type in any other slot throws ClassCastException here.
    super(bindingComponent, root, 0,
        (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4],
        (com.github.barteksc.pdfviewer.PDFView) bindings[5],
        (android.widget.ProgressBar) bindings[2],
        (androidx.appcompat.widget.AppCompatTextView) bindings[3],
        bindings[1] != null ? AppBarHeaderBinding.bind((View) bindings[1]) : null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root layout's tag and marks the root with this binding so the library can find it
    // from the view, before invalidateAll schedules the first pass.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  static {
    viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.appBar, 1);
    viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.progress, 2);
    viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.textProgress, 3);
    viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.pdfPrint, 4);
    viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.pdfView, 5);
  }
  @Override
  public void invalidateAll() {
    // The flags are written under this object's monitor, so hasPendingBindings and
    // executeBindings, which read and clear them under the same lock, see a consistent value.
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
