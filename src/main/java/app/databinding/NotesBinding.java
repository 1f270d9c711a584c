/*
 * Declares the typed view references for the paper notes list screen and the static entry points
 * that bind or inflate fragment_paper_notes_list. Each bind or inflate call passes
 * DataBindingUtil's default component unless one is given. It then casts the result of the
 * library's bind or inflateInternal to NotesBinding, so the layout must resolve to a subclass of
 * it. The fields cover a toolbar and a no-data panel as nested bindings, two progress bars, a
 * swipe-to-refresh wrapper around the notes RecyclerView, and a message text view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendeno.coreapp.R;

/**
 * Abstract binding for R.layout.fragment_paper_notes_list. A subclass builds the views and hands each one to the
 * constructor, which keeps them as final fields.
 */
public abstract class NotesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarHeaderBinding commonToolbar;

  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarMore;

  @NonNull
  public final RecyclerView recycleNotesList;

  @NonNull
  public final SwipeRefreshLayout swipeNotes;

  @NonNull
  public final AppCompatTextView textViewMessage;

  public NotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarHeaderBinding commonToolbar, LayoutNoDataBinding layoutNoData, ConstraintLayout mainConstraintLayout,
      ProgressBar progressBar, ProgressBar progressBarMore, RecyclerView recycleNotesList,
      SwipeRefreshLayout swipeNotes, AppCompatTextView textViewMessage) {
    // _localFieldCount goes to the base, which uses it as the number of observable fields it can
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
    this.layoutNoData = layoutNoData;
    // The parameter name differs from the field: the layout's main ConstraintLayout is stored as
    // mainLayout.
    this.mainLayout = mainConstraintLayout;
    this.progressBar = progressBar;
    this.progressBarMore = progressBarMore;
    this.recycleNotesList = recycleNotesList;
    this.swipeNotes = swipeNotes;
    this.textViewMessage = textViewMessage;
  }

  public static NotesBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotesBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (NotesBinding)bind(component, view, R.layout.fragment_paper_notes_list);
  }

  @NonNull
  public static NotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotesBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters, and a null root means neither.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotesBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NotesBinding)inflateInternal(inflater, R.layout.fragment_paper_notes_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NotesBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NotesBinding)inflateInternal(inflater, R.layout.fragment_paper_notes_list, null, false, component);
  }
}
