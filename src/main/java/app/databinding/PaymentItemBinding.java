/*
 * Wraps an inflated payment item layout in a typed holder of its views. inflate expands the layout
 * without attaching it, adds it to the parent itself if asked, and then hands the root to bind.
 * bind looks up twelve required child views by id in a fixed order and builds the holder only when
 * all of them are found. The first id that is absent is turned into its resource name and reported
 * through a NullPointerException. The root must be a CardView, because bind casts it without
 * checking.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendeno.coreapp.AppResources.LayoutIds;
import com.zendeno.coreapp.AppResources.ViewIds;

/**
 * Every field is final and non-null and is set exactly once, in the constructor.
 */
public final class PaymentItemBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final AppCompatImageView viewPdfButton;

  @NonNull
  public final ConstraintLayout paymentLayout;

  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatImageView paymentStatusImage;

  @NonNull
  public final AppCompatTextView amountLabel;

  @NonNull
  public final AppCompatTextView itemNameLabel;

  @NonNull
  public final AppCompatTextView statusLabel;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final AppCompatTextView itemNameText;

  @NonNull
  public final AppCompatTextView paymentDateText;

  @NonNull
  public final AppCompatTextView paymentStatusText;

  /**
   * Parameters carry the layout's id names but are stored under different field names. For
   * example, testAmountLable goes to amountLabel and buttonViewPdf goes to viewPdfButton.
   */
  public PaymentItemBinding(@NonNull CardView root, @NonNull AppCompatImageView buttonViewPdf,
      @NonNull ConstraintLayout constraintLayoutPayment,
      @NonNull ConstraintLayout constraintStatus, @NonNull ConstraintLayout layoutMain,
      @NonNull AppCompatImageView paymentStatusImage, @NonNull AppCompatTextView testAmountLable,
      @NonNull AppCompatTextView testIteMNameLable,
      @NonNull AppCompatTextView testStatusLable, @NonNull AppCompatTextView textAmount,
      @NonNull AppCompatTextView textItemName, @NonNull AppCompatTextView textPaymentDate,
      @NonNull AppCompatTextView textPaymentStatus) {
    this.root = root;
    this.viewPdfButton = buttonViewPdf;
    this.paymentLayout = constraintLayoutPayment;
    this.statusLayout = constraintStatus;
    this.mainLayout = layoutMain;
    this.paymentStatusImage = paymentStatusImage;
    this.amountLabel = testAmountLable;
    this.itemNameLabel = testIteMNameLable;
    this.statusLabel = testStatusLable;
    this.amountText = textAmount;
    this.itemNameText = textItemName;
    this.paymentDateText = textPaymentDate;
    this.paymentStatusText = textPaymentStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView that bind received as the root of the inflated layout.
    return root;
  }

  @NonNull
  public static PaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root element's layout parameters are not
    // generated from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater returns the new root itself rather than
    // the parent; attaching is handled below.
    View root = inflater.inflate(LayoutIds.paymentItem, parent, false);
    if (attachToParent) {
      // A caller that passes true here must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A break from this block skips the return and falls through to the error report. At that
    // point id still holds the lookup that failed.
    missingId: {
      // Each step assigns id before its lookup, so the error report names exactly the view that
      // was not found.
      id = com.zendeno.coreapp.AppResources.ViewIds.buttonViewPdf;
      AppCompatImageView buttonViewPdf = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewPdf == null) {
        break missingId;
      }

      id = com.zendeno.coreapp.AppResources.ViewIds.constraintLayoutPayment;
      ConstraintLayout constraintLayoutPayment = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPayment == null) {
        break missingId;
      }

      id = com.zendeno.coreapp.AppResources.ViewIds.constraintStatus;
      ConstraintLayout constraintStatus = ViewBindings.findChildViewById(rootView, id);
      if (constraintStatus == null) {
        break missingId;
      }

      id = ViewIds.layoutMain;
      ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = ViewIds.paymentStatusImage;
      AppCompatImageView paymentStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusImage == null) {
        break missingId;
      }

      id = com.zendeno.coreapp.AppResources.ViewIds.testAmountLable;
      AppCompatTextView testAmountLable = ViewBindings.findChildViewById(rootView, id);
      if (testAmountLable == null) {
        break missingId;
      }

      id = com.zendeno.coreapp.AppResources.ViewIds.testIteMNameLable;
      AppCompatTextView testIteMNameLable = ViewBindings.findChildViewById(rootView, id);
      if (testIteMNameLable == null) {
        break missingId;
      }

      id = com.zendeno.coreapp.AppResources.ViewIds.testStatusLable;
      AppCompatTextView testStatusLable = ViewBindings.findChildViewById(rootView, id);
      if (testStatusLable == null) {
        break missingId;
      }

      id = com.zendeno.coreapp.AppResources.ViewIds.textAmount;
      AppCompatTextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = com.zendeno.coreapp.AppResources.ViewIds.textItemName;
      AppCompatTextView textItemName = ViewBindings.findChildViewById(rootView, id);
      if (textItemName == null) {
        break missingId;
      }

      id = com.zendeno.coreapp.AppResources.ViewIds.textPaymentDate;
      AppCompatTextView textPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentDate == null) {
        break missingId;
      }

      id = com.zendeno.coreapp.AppResources.ViewIds.textPaymentStatus;
      AppCompatTextView textPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentStatus == null) {
        break missingId;
      }

      // If the root is not a CardView, this cast throws ClassCastException rather than the
      // missing-view error.
      return new PaymentItemBinding((CardView) rootView, buttonViewPdf, constraintLayoutPayment,
          constraintStatus, layoutMain, paymentStatusImage, testAmountLable, testIteMNameLable,
          testStatusLable, textAmount, textItemName, textPaymentDate, textPaymentStatus);
    }
    // Converts the numeric id into its full resource name, in package:type/entry form, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
