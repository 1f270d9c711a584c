/*
 * Builds a ReviewsBinding for a ratings screen by locating twenty views by id and handing them to
 * the superclass in its own parameter order. It also keeps one extra ConstraintLayout, rootLayout,
 * that the superclass does not take. No variables are declared, so pendingBits only records
 * whether a rebind is due. invalidateAll raises it, and executeBindings clears it without changing
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zendeno.coreapp.AppResources.ViewIds;

public class RatingSurveyBinding extends ReviewsBinding {
  @Nullable
  public static final IncludedLayouts includes = null;

  /**
   * Listed ids fill slots 2 to 19. Slots 0 and 1 have no id entry and are filled by mapBindings
   * from the tree's binding tags.
   */
  @Nullable
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  static {
    viewIndexMap.put(ViewIds.layoutNoData, 2);
    viewIndexMap.put(ViewIds.mainConstraintLayout, 3);
    viewIndexMap.put(ViewIds.reviewLabel, 4);
    viewIndexMap.put(ViewIds.reviewPoint, 5);
    viewIndexMap.put(ViewIds.ratingBar, 6);
    viewIndexMap.put(ViewIds.layout, 7);
    viewIndexMap.put(ViewIds.textViewExcellent, 8);
    viewIndexMap.put(ViewIds.sliderExcellent, 9);
    viewIndexMap.put(ViewIds.textViewGood, 10);
    viewIndexMap.put(ViewIds.sliderGood, 11);
    viewIndexMap.put(ViewIds.textViewBad, 12);
    viewIndexMap.put(ViewIds.sliderBad, 13);
    viewIndexMap.put(ViewIds.viewReview, 14);
    viewIndexMap.put(ViewIds.recyclerViewReview, 15);
    viewIndexMap.put(ViewIds.progressBar, 16);
    viewIndexMap.put(ViewIds.textViewMessage, 17);
    viewIndexMap.put(ViewIds.progressBarMore, 18);
    viewIndexMap.put(ViewIds.buttonAddReview, 19);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts at -1, so a rebind counts as pending from construction until executeBindings first
   * runs.
   */
  public long pendingBits = -1;

  public RatingSurveyBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // 20 is the slot count, 0 through 19. It must exceed the highest index in viewIndexMap.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includes, viewIndexMap));
  }

  public RatingSurveyBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the superclass's order, not slot order. For example slot 12 comes first,
    // and slot 0, the SwipeRefreshLayout, is seventeenth. The three seek bars (slots 13, 9, 11)
    // share a type, so a swap would compile but mislabel them.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (com.google.android.material.button.MaterialButton) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , bindings[2] != null ? LayoutNoDataBinding.bindView((View) bindings[2]) : null
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ProgressBar) bindings[16]
        , (android.widget.ProgressBar) bindings[18]
        , (com.whinc.widget.ratingbar.RatingBar) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatSeekBar) bindings[13]
        , (androidx.appcompat.widget.AppCompatSeekBar) bindings[9]
        , (androidx.appcompat.widget.AppCompatSeekBar) bindings[11]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (android.view.View) bindings[14]
        );
    // Slot 1 is kept in this class because the superclass constructor does not take it.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    // Clears the tag left on this view by the layout so that it is not mistaken for a binding tag
    // later.
    this.rootLayout.setTag(null);
    this.swipeReviewList.setTag(null);
    // Records this binding on the root so DataBindingUtil lookups on that view return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      pendingBits = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (pendingBits != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and stores nothing, since the screen declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.pendingBits = 0;
    }
  }
}
