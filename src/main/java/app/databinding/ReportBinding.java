/*
 * View binding for the report card layout, with no observed data or rebind cycle. inflate inflates
 * the layout and passes the root to bind, which looks up each required child by id and builds the
 * holder. The constructor only stores the views, and getRoot hands back the CardView root. A
 * missing child stops bind with a NullPointerException naming that view's resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class ReportBinding implements ViewBinding {
  /**
   * This is the layout root; bind casts the view it is given to CardView.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final LinearLayoutCompat buttonLayout;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView reportList;

  @NonNull
  public final AppCompatTextView reportLabel;

  @NonNull
  public final AppCompatTextView loadingText;

  /**
   * Parameter names match the layout's view ids, and each is stored under a shorter field name,
   * for example buttonCancel into cancelButton.
   */
  public ReportBinding(@NonNull CardView rootView, @NonNull MaterialButton buttonCancel,
      @NonNull MaterialButton buttonSubmit, @NonNull LinearLayoutCompat layoutButton,
      @NonNull ConstraintLayout mainConstraintLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView reportRcv, @NonNull AppCompatTextView tvReportLable,
      @NonNull AppCompatTextView txtLoading) {
    this.rootView = rootView;
    this.cancelButton = buttonCancel;
    this.submitButton = buttonSubmit;
    this.buttonLayout = layoutButton;
    this.mainLayout = mainConstraintLayout;
    this.progressBar = progressBar;
    this.reportList = reportRcv;
    this.reportLabel = tvReportLable;
    this.loadingText = txtLoading;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from one and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching, though the parent still supplies layout
    // params; attachment is done below only when asked.
    View root = inflater.inflate(
        com.zendeno.coreapp.AppResources.LayoutIds.report, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // bind runs after any attach, on the same root.
    return bind(root);
  }

  @NonNull
  public static ReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failing one can be named in the exception.
    int id;
    // In this labeled block, any lookup that finds nothing breaks out to the throw below, skipping
    // construction.
    missingId: {
      id = com.zendeno.coreapp.AppResources.ViewIds.buttonCancel;
      // findChildViewById searches beneath rootView and returns null when no view has the id; that
      // null is the only failure checked here.
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = com.zendeno.coreapp.AppResources.ViewIds.buttonSubmit;
      MaterialButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = com.zendeno.coreapp.AppResources.ViewIds.layoutButton;
      LinearLayoutCompat layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = com.zendeno.coreapp.AppResources.ViewIds.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = com.zendeno.coreapp.AppResources.ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.zendeno.coreapp.AppResources.ViewIds.reportRcv;
      RecyclerView reportRcv = ViewBindings.findChildViewById(rootView, id);
      if (reportRcv == null) {
        break missingId;
      }

      id = com.zendeno.coreapp.AppResources.ViewIds.tvReportLable;
      AppCompatTextView tvReportLable = ViewBindings.findChildViewById(rootView, id);
      if (tvReportLable == null) {
        break missingId;
      }

      id = com.zendeno.coreapp.AppResources.ViewIds.txtLoading;
      AppCompatTextView txtLoading = ViewBindings.findChildViewById(rootView, id);
      if (txtLoading == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast fails if rootView is not a CardView.
      return new ReportBinding((CardView) rootView, buttonCancel, buttonSubmit, layoutButton,
          mainConstraintLayout, progressBar, reportRcv, tvReportLable, txtLoading);
    }
    // id still holds the last id tried, which is the one not found. For example, if buttonCancel
    // exists but buttonSubmit does not, the message names buttonSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get this exception instead of a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
