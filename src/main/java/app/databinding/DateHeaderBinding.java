/*
 * Holds the two text views of a date header row on a ConstraintLayout root. inflate loads
 * date_header and hands the view to bind, which resolves both children by id or throws, naming the
 * first one it does not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendeno.coreapp.R;

public final class DateHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textViewDate;

  @NonNull
  public final AppCompatTextView textViewDayOfWeek;

  public DateHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textViewDate, @NonNull AppCompatTextView textViewDayOfWeek) {
    this.rootView = rootView;
    this.textViewDate = textViewDate;
    this.textViewDayOfWeek = textViewDayOfWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to resolve against, and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.date_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run date first, then day of week; if both are absent the error names only the date
    // view, since the block exits at the first null.
    missingId: {
      id = R.id.text_view_date;
      AppCompatTextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.text_view_day_of_week;
      AppCompatTextView textViewDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (textViewDayOfWeek == null) {
        break missingId;
      }

      return new DateHeaderBinding((ConstraintLayout) rootView, textViewDate, textViewDayOfWeek);
    }
    // Reached only through a break, so id here is always a view that findChildViewById did not
    // find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
