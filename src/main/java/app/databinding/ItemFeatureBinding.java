/*
 * Holds typed references to a feature item's views under a CardView root. bind checks four
 * required children by id in a fixed order and throws on the first one absent. inflate wraps bind
 * after creating the layout.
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

import com.zendeno.coreapp.AppResources;

/**
 * @noinspection unused
 */
public final class ItemFeatureBinding implements ViewBinding {
  /**
   * The same object as constraintMain; getRoot returns it.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Not looked up by id; bind fills it by casting the root card.
   */
  @NonNull
  public final CardView constraintMain;

  @NonNull
  public final AppCompatImageView imageFeature;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final AppCompatTextView tvFeatureName;

  public ItemFeatureBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull CardView constraintMain,
      @NonNull AppCompatImageView imageFeature, @NonNull ConstraintLayout mainConstraintLayout,
      @NonNull AppCompatTextView tvFeatureName) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.constraintMain = constraintMain;
    this.imageFeature = imageFeature;
    this.mainConstraintLayout = mainConstraintLayout;
    this.tvFeatureName = tvFeatureName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attaching, so the returned root is the card itself; parent
    // only supplies the layout params.
    View root = inflater.inflate(AppResources.Layouts.item_feature, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeatureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a break leaves the absent view's id in place for
      // the message.
      id = AppResources.ViewIds.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // Taken from the root instead of a child lookup. The cast fails with ClassCastException if
      // the root is not a CardView.
      CardView constraintMain = (CardView) rootView;

      id = AppResources.ViewIds.image_feature;
      AppCompatImageView imageFeature = ViewBindings.findChildViewById(rootView, id);
      if (imageFeature == null) {
        break missingId;
      }

      id = AppResources.ViewIds.main_constraint_layout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tv_feature_name;
      AppCompatTextView tvFeatureName = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureName == null) {
        break missingId;
      }

      return new ItemFeatureBinding((CardView) rootView, constraintLayout, constraintMain,
          imageFeature, mainConstraintLayout, tvFeatureName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
