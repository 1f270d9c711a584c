/*
 * Holds typed references to the candidate list layout's recycler, its included no-data layout and
 * its swipe-refresh container. Static factories produce an instance either by binding an already
 * inflated view or by inflating the layout. Each plain factory fills in the data binding library's
 * default component and forwards to its deprecated counterpart, which does the actual bind or
 * inflate against the candidateList layout id. The constructor only stores the views it receives
 * and finds nothing itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendeno.coreapp.AppResources;

public abstract class CandidateListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView candidateRecycler;

  @NonNull
  public final LayoutNoDataBinding noDataLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public CandidateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView assignmentCandidateRcv, LayoutNoDataBinding layoutNoData,
      SwipeRefreshLayout swipeCandidateAss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.candidateRecycler = assignmentCandidateRcv;
    this.noDataLayout = layoutNoData;
    this.swipeRefresh = swipeCandidateAss;
  }

  public static CandidateListBinding fromView(@NonNull View view) {
    return fromViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CandidateListBinding fromViewWith(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an existing view of the candidateList layout; the cast throws ClassCastException if
    // the library returns a binding of another type for that layout id.
    return (CandidateListBinding)bind(bindingComponent, view, AppResources.LayoutIds.candidateList);
  }

  @NonNull
  public static CandidateListBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CandidateListBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    return inflateAttachWith(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CandidateListBinding inflateAttachWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (CandidateListBinding)inflateInternal(inflater, AppResources.LayoutIds.candidateList, viewGroup, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CandidateListBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached and the
    // layout parameters declared on it are not applied.
    return (CandidateListBinding) inflateInternal(inflater, AppResources.LayoutIds.candidateList, null, false, bindingComponent);
  }
}
