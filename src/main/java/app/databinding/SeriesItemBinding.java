/*
 * Binds the child views of the series_item layout to final typed fields with the view binding
 * library. inflate creates the tree and passes its root to bind. bind looks up seven children by
 * id and fails on the first one missing; otherwise it builds the binding. The root
 * ConstraintLayout serves as both rootView and mainConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendeno.coreapp.AppResources;

public final class SeriesItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView displayName;

  @NonNull
  public final LinearLayoutCompat displayNameLayout;

  @NonNull
  public final AppCompatTextView featureName;

  @NonNull
  public final LinearLayoutCompat liveClaas;

  @NonNull
  public final AppCompatImageView liveClaasImage;

  /**
   * The same object as rootView: bind does not look it up but reuses the root.
   */
  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final AppCompatImageView testClaasImage;

  @NonNull
  public final LinearLayoutCompat textSeries;

  public SeriesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView displayName, @NonNull LinearLayoutCompat displayNameLayout,
      @NonNull AppCompatTextView featureName, @NonNull LinearLayoutCompat liveClaas,
      @NonNull AppCompatImageView liveClaasImage, @NonNull ConstraintLayout mainConstraintLayout,
      @NonNull AppCompatImageView testClaasImage, @NonNull LinearLayoutCompat textSeries) {
    this.rootView = rootView;
    this.displayName = displayName;
    this.displayNameLayout = displayNameLayout;
    this.featureName = featureName;
    this.liveClaas = liveClaas;
    this.liveClaasImage = liveClaasImage;
    this.mainConstraintLayout = mainConstraintLayout;
    this.testClaasImage = testClaasImage;
    this.textSeries = textSeries;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a view tree with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout parameters; attachment happens below, so
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(AppResources.LayoutIds.series_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeriesItemBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the error
    int id;
    // Lookups run in field order, and the first null breaks out with id naming that view; later
    // views are not searched.
    missingId: {
      id = AppResources.ViewIds.displayName;
      AppCompatTextView displayName = ViewBindings.findChildViewById(rootView, id);
      if (displayName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.displayNameLayout;
      LinearLayoutCompat displayNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (displayNameLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.featureName;
      AppCompatTextView featureName = ViewBindings.findChildViewById(rootView, id);
      if (featureName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.liveClaas;
      LinearLayoutCompat liveClaas = ViewBindings.findChildViewById(rootView, id);
      if (liveClaas == null) {
        break missingId;
      }

      id = AppResources.ViewIds.liveClaasImage;
      AppCompatImageView liveClaasImage = ViewBindings.findChildViewById(rootView, id);
      if (liveClaasImage == null) {
        break missingId;
      }

      // This step needs no lookup and has no break, so id is left unchanged. A root that is not a
      // ConstraintLayout fails here with a ClassCastException, before testClaasImage is searched.
      ConstraintLayout mainConstraintLayout = (ConstraintLayout) rootView;

      id = AppResources.ViewIds.testClaasImage;
      AppCompatImageView testClaasImage = ViewBindings.findChildViewById(rootView, id);
      if (testClaasImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.textSeries;
      LinearLayoutCompat textSeries = ViewBindings.findChildViewById(rootView, id);
      if (textSeries == null) {
        break missingId;
      }

      // rootView is cast to the same type again, so two constructor arguments point at one view.
      return new SeriesItemBinding((ConstraintLayout) rootView, displayName, displayNameLayout,
          featureName, liveClaas, liveClaasImage, mainConstraintLayout, testClaasImage,
          textSeries);
    }
    // Reached only through a break, so id holds the missing view's id. getResourceName gives its
    // package:type/entry name for the message, and the absence is reported as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
