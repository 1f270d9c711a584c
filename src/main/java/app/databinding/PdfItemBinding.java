/*
 * Gives typed, final references to the pdf_item layout: a CardView root and eight required child
 * views. The inflate overloads build the tree and delegate to bind, while callers holding a ready
 * root can call bind directly. bind finds each child under the root in a fixed order and throws,
 * naming the first missing id, if any lookup fails.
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

import com.zendeno.coreapp.R;
import com.google.android.material.button.MaterialButton;

public final class PdfItemBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final MaterialButton viewPdfButton;

  @NonNull
  public final MaterialButton viewSolutionButton;

  @NonNull
  public final AppCompatImageView pdfIcon;

  @NonNull
  public final AppCompatImageView viewPdfIcon;

  @NonNull
  public final ConstraintLayout detailsLayout;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Assigns its arguments by position. Several parameters share a type, such as the two
   * MaterialButton, AppCompatImageView, ConstraintLayout and AppCompatTextView pairs, so swapped
   * arguments of the same type compile and silently bind the wrong view.
   */
  public PdfItemBinding(@NonNull CardView rootView, @NonNull MaterialButton viewPdfButton,
      @NonNull MaterialButton viewSolutionButton, @NonNull AppCompatImageView pdfIcon,
      @NonNull AppCompatImageView viewPdfIcon, @NonNull ConstraintLayout detailsLayout,
      @NonNull ConstraintLayout mainConstraintLayout, @NonNull AppCompatTextView dateText,
      @NonNull AppCompatTextView titleText) {
    this.root = rootView;
    this.viewPdfButton = viewPdfButton;
    this.viewSolutionButton = viewSolutionButton;
    this.pdfIcon = pdfIcon;
    this.viewPdfIcon = viewPdfIcon;
    this.detailsLayout = detailsLayout;
    this.mainConstraintLayout = mainConstraintLayout;
    this.dateText = dateText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static PdfItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only supplies layout params, and addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.pdf_item, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is then named in the exception.
    int id;
    // A failed lookup breaks out to the error path with id left at the value that failed.
    missingId: {
      // Only the first missing id in this order is reported; for example, if both pdf_icon and
      // title_text are absent, pdf_icon is named.
      id = R.id.view_pdf_button;
      MaterialButton viewPdfButton = ViewBindings.findChildViewById(rootView, id);
      if (viewPdfButton == null) {
        break missingId;
      }

      id = R.id.view_solution_button;
      MaterialButton viewSolutionButton = ViewBindings.findChildViewById(rootView, id);
      if (viewSolutionButton == null) {
        break missingId;
      }

      id = R.id.pdf_icon;
      AppCompatImageView pdfIcon = ViewBindings.findChildViewById(rootView, id);
      if (pdfIcon == null) {
        break missingId;
      }

      id = R.id.view_pdf_icon;
      AppCompatImageView viewPdfIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewPdfIcon == null) {
        break missingId;
      }

      id = R.id.details_layout;
      ConstraintLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.main_constraint_layout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.date_text;
      AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed in is not a CardView.
      return new PdfItemBinding((CardView) rootView, viewPdfButton, viewSolutionButton, pdfIcon,
          viewPdfIcon, detailsLayout, mainConstraintLayout, dateText, titleText);
    }
    // Resolves the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
