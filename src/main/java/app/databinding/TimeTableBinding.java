/*
 * Holds the timetable layout's two views, the main constraint layout and the timetable list.
 * Static factories create instances by binding an existing view or inflating the layout. The plain
 * forms supply the library's default component and delegate to the deprecated forms that take it
 * explicitly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendeno.coreapp.AppResources;

public abstract class TimeTableBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView timeTableRecycler;

  /**
   * The base constructor records component, root and local field count, then both views are stored
   * as given.
   */
  public TimeTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mainConstraintLayout, RecyclerView recycleViewTimeTable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainConstraintLayout;
    this.timeTableRecycler = recycleViewTimeTable;
  }

  public static TimeTableBinding fromView(@NonNull View view) {
    return fromViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimeTableBinding fromViewWith(@NonNull View view, @Nullable Object bindingComponent) {
    // Returns the binding for the timeTable layout; the cast expects the library's result for that
    // id to be this type.
    return (TimeTableBinding)bind(bindingComponent, view, AppResources.LayoutIds.timeTable);
  }

  @NonNull
  public static TimeTableBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TimeTableBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // Forwards attachToRoot unchanged, so LayoutInflater rules apply: true adds the root to
    // viewGroup, false only uses viewGroup for layout parameters.
    return inflateAttachWith(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimeTableBinding inflateAttachWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (TimeTableBinding)inflateInternal(inflater, AppResources.LayoutIds.timeTable, viewGroup, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static TimeTableBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the layout parameters declared on the root are not applied, because no
    // container is available to build them.
    return (TimeTableBinding) inflateInternal(inflater, AppResources.LayoutIds.timeTable, null, false, bindingComponent);
  }
}
