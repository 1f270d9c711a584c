/*
 * Wraps a layout whose ConstraintLayout root holds a card and an image, and gives typed access to
 * both. inflateView inflates the layout and passes the new root to bindView, which finds the
 * children by id and builds the holder. A view that is already inflated can go straight to
 * bindView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendeno.coreapp.AppResources;

public final class BannerCardBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView bannerCard;

  @NonNull
  public final AppCompatImageView imageBanner;

  public BannerCardBinding2(@NonNull ConstraintLayout rootView, @NonNull CardView bannerCard,
      @NonNull AppCompatImageView imageBanner) {
    this.rootView = rootView;
    this.bannerCard = bannerCard;
    this.imageBanner = imageBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerCardBinding2 inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, null, false);
  }

  @NonNull
  public static BannerCardBinding2 inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root with the parent's layout
    // params without adding it. The add happens below only on request, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(AppResources.LayoutIds.itemImageBanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }

  @NonNull
  public static BannerCardBinding2 bindView(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = AppResources.ViewIds.cardView;
      CardView bannerCard = ViewBindings.findChildViewById(rootView, id);
      if (bannerCard == null) {
        break missingId;
      }

      id = AppResources.ViewIds.imageViewBanner;
      AppCompatImageView imageBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageBanner == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new BannerCardBinding2((ConstraintLayout) rootView, bannerCard, imageBanner);
    }
    // id still holds the lookup that failed. For example, if the card is found but the image is
    // not, this names imageViewBanner's resource in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
