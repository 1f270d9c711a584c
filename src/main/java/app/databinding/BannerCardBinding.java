/*
 * Binds the banner card layout, whose root is a CardView holding one required image. Both inflate
 * methods end in bindView, or callers can pass an already inflated root to bindView directly. The
 * result exposes the root card twice, as root and ebookCard, plus the image.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendeno.coreapp.AppResources;

public final class BannerCardBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final CardView ebookCard;

  @NonNull
  public final AppCompatImageView bannerImage;

  public BannerCardBinding(@NonNull CardView rootView, @NonNull CardView cardViewEBook,
      @NonNull AppCompatImageView imageViewBanner) {
    this.root = rootView;
    this.ebookCard = cardViewEBook;
    this.bannerImage = imageViewBanner;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static BannerCardBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithParent(inflater, null, false);
  }

  @NonNull
  public static BannerCardBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent
    // while still returning the layout's own root, which bindView needs. Attaching is then done by
    // hand below.
    View root = inflater.inflate(AppResources.LayoutIds.bannerCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }

  @NonNull
  public static BannerCardBinding bindView(@NonNull View rootView) {
    // The root is cast directly, so a root that is not a CardView fails with ClassCastException
    // before any child lookup.
    CardView cardViewEBook = (CardView) rootView;

    int id = AppResources.ViewIds.bannerImage;
    AppCompatImageView imageViewBanner = ViewBindings.findChildViewById(rootView, id);
    // A missing image ends binding with a NullPointerException whose message names the absent
    // resource.
    if (imageViewBanner == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new BannerCardBinding(cardViewEBook, cardViewEBook, imageViewBanner);
  }
}
