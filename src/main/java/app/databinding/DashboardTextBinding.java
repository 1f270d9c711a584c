package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendeno.coreapp.AppResources;

/**
 * A view binding for {@link AppResources.LayoutIds#dashboardText}. This class holds references to the
 * inflated layout's root view and its dashboard text view.
 */
public final class DashboardTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textDashboard;

  public DashboardTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textDashboard) {
    this.rootView = rootView;
    this.textDashboard = textDashboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates an instance of {@link DashboardTextBinding} from an inflated {@link View}, the root view of the layout.
   * Throws a {@link NullPointerException} if the required text view is missing.
   */
  @NonNull
  public static DashboardTextBinding bind(@NonNull View view) {
    int id;
    // The labeled block lets a failed lookup break past the return to the throw, keeping the id
    // that was not found.
    missingId: {
      id = AppResources.ViewIds.textDashboard;
      TextView textDashboard = ViewBindings.findChildViewById(view, id);
      if (textDashboard == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root throws
      // ClassCastException.
      return new DashboardTextBinding((ConstraintLayout) view, textDashboard);
    }
    String missingId = view.getResources().getResourceName(id);
    // The message carries the resource name, not the raw int, so the missing view can be traced to
    // the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates a new view hierarchy from the specified {@link LayoutInflater} and binds it to an instance of {@link DashboardTextBinding}.
   * Does not attach to a parent {@link ViewGroup}.
   */
   @NonNull
   public static DashboardTextBinding inflate(@NonNull LayoutInflater layoutInflater) {
     return inflate(layoutInflater, null, false);
   }

  /**
   * Inflates a new view hierarchy from the specified {@link LayoutInflater} and binds it to an instance of {@link DashboardTextBinding},
   * adding the inflated view to the given {@link ViewGroup} when attachToParent is {@code true}.
   * <p>
   * Use {@link #inflate(LayoutInflater)} to bind the output without a parent.
   * </p>
   */
  @NonNull
  public static DashboardTextBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup rootViewGroup, boolean attachToParent) {
     // The view is always inflated with attach false. The parent is still passed so the root's
     // layout params are built for it. This returns the inflated root rather than the parent.
     View view = layoutInflater.inflate(AppResources.LayoutIds.dashboardText, rootViewGroup, false);
     if (attachToParent) {
       // When attachToParent is true, rootViewGroup must be non-null, or this throws
       // NullPointerException.
       rootViewGroup.addView(view);
     }

     return bind(view);
  }
}
