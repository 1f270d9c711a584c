/*
 * Gives code typed, final references to the views of the course_item layout, so callers can reach
 * every child view without looking each one up again. Both inflate overloads build the view tree
 * and then pass its root to bind, and callers that already hold an inflated root can call bind
 * directly. bind looks up every required child id under that root in a fixed order. If all are
 * found it builds the binding; otherwise it throws and names the first id it could not find. The
 * constructor only stores references, so the binding reads from the same view tree it was built
 * from and is never refreshed.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds one reference per required view. Every field is final and set once by the constructor, so
 * a binding always points at the tree it was built from.
 */
public final class CourseItemBinding2 implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts the view it receives to this
   * type.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final MaterialButton buyCourseButton;

  @NonNull
  public final MaterialButton exploreCourseButton;

  @NonNull
  public final MaterialButton extendCourseButton;

  @NonNull
  public final FloatingActionButton shareCourseButton;

  @NonNull
  public final MaterialButton viewCourseDetailsButton;

  @NonNull
  public final CardView courseThumbnailCard;

  @NonNull
  public final CardView ratingCard;

  @NonNull
  public final AppCompatImageView calendarExpiredIcon;

  @NonNull
  public final AppCompatImageView calendarPurchasedIcon;

  @NonNull
  public final AppCompatImageView calendarValidityIcon;

  @NonNull
  public final AppCompatImageView calendarValidityFreeIcon;

  @NonNull
  public final AppCompatImageView discountIcon;

  @NonNull
  public final AppCompatImageView freeCourseIcon;

  @NonNull
  public final AppCompatImageView thumbnailImage;

  @NonNull
  public final ConstraintLayout aboutCourseLayout;

  @NonNull
  public final ConstraintLayout coursePurchasedLayout;

  @NonNull
  public final ConstraintLayout dateLayout;

  @NonNull
  public final ConstraintLayout discountLayout;

  @NonNull
  public final ConstraintLayout freeCourseLayout;

  @NonNull
  public final ConstraintLayout mainPriceLayout;

  @NonNull
  public final ConstraintLayout purchaseDetailsLayout;

  @NonNull
  public final ConstraintLayout shareLayout;

  @NonNull
  public final AppCompatImageView likeCourseIcon;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final AppCompatImageView rateStarIcon;

  @NonNull
  public final AppCompatTextView courseNameText;

  @NonNull
  public final AppCompatTextView courseValidityText;

  @NonNull
  public final AppCompatTextView courseValidityWithFreeText;

  @NonNull
  public final AppCompatTextView discountText;

  @NonNull
  public final AppCompatTextView expiryDateText;

  @NonNull
  public final AppCompatTextView expiryText;

  @NonNull
  public final AppCompatTextView freeText;

  @NonNull
  public final AppCompatTextView freeCourseDescriptionText;

  @NonNull
  public final AppCompatTextView mrpText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView purchaseDateText;

  /**
   * Filled from R.id.purchase_lable_text, whose spelling differs from this field's name, so a
   * search for the field name will not find the id in the layout.
   */
  @NonNull
  public final AppCompatTextView purchaseLabelText;

  @NonNull
  public final AppCompatTextView ratingValueText;

  /**
   * Filled from R.id.txAlert rather than from an id shaped like the field name.
   */
  @NonNull
  public final AppCompatTextView alertText;

  /**
   * Declared as plain View, so any view class placed at first_divider, and likewise at
   * second_divider, satisfies bind.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  /**
   * Stores its arguments by position only. Fourteen parameters share the AppCompatTextView type
   * and nine share ConstraintLayout, so two swapped arguments of the same type still compile and
   * silently bind the wrong view.
   */
  public CourseItemBinding2(@NonNull CardView rootView, @NonNull MaterialButton buyCourseButton,
      @NonNull MaterialButton exploreCourseButton, @NonNull MaterialButton extendCourseButton,
      @NonNull FloatingActionButton shareCourseButton,
      @NonNull MaterialButton viewCourseDetailsButton, @NonNull CardView courseThumbnailCard,
      @NonNull CardView ratingCard, @NonNull AppCompatImageView calendarExpiredIcon,
      @NonNull AppCompatImageView calendarPurchasedIcon,
      @NonNull AppCompatImageView calendarValidityIcon,
      @NonNull AppCompatImageView calendarValidityFreeIcon,
      @NonNull AppCompatImageView discountIcon, @NonNull AppCompatImageView freeCourseIcon,
      @NonNull AppCompatImageView thumbnailImage, @NonNull ConstraintLayout aboutCourseLayout,
      @NonNull ConstraintLayout coursePurchasedLayout, @NonNull ConstraintLayout dateLayout,
      @NonNull ConstraintLayout discountLayout, @NonNull ConstraintLayout freeCourseLayout,
      @NonNull ConstraintLayout mainPriceLayout, @NonNull ConstraintLayout purchaseDetailsLayout,
      @NonNull ConstraintLayout shareLayout, @NonNull AppCompatImageView likeCourseIcon,
      @NonNull ConstraintLayout mainConstraintLayout, @NonNull AppCompatImageView rateStarIcon,
      @NonNull AppCompatTextView courseNameText, @NonNull AppCompatTextView courseValidityText,
      @NonNull AppCompatTextView courseValidityWithFreeText,
      @NonNull AppCompatTextView discountText, @NonNull AppCompatTextView expiryDateText,
      @NonNull AppCompatTextView expiryText, @NonNull AppCompatTextView freeText,
      @NonNull AppCompatTextView freeCourseDescriptionText, @NonNull AppCompatTextView mrpText,
      @NonNull AppCompatTextView priceText, @NonNull AppCompatTextView purchaseDateText,
      @NonNull AppCompatTextView purchaseLabelText, @NonNull AppCompatTextView ratingValueText,
      @NonNull AppCompatTextView alertText, @NonNull View firstDivider,
      @NonNull View secondDivider) {
    this.root = rootView;
    this.buyCourseButton = buyCourseButton;
    this.exploreCourseButton = exploreCourseButton;
    this.extendCourseButton = extendCourseButton;
    this.shareCourseButton = shareCourseButton;
    this.viewCourseDetailsButton = viewCourseDetailsButton;
    this.courseThumbnailCard = courseThumbnailCard;
    this.ratingCard = ratingCard;
    this.calendarExpiredIcon = calendarExpiredIcon;
    this.calendarPurchasedIcon = calendarPurchasedIcon;
    this.calendarValidityIcon = calendarValidityIcon;
    this.calendarValidityFreeIcon = calendarValidityFreeIcon;
    this.discountIcon = discountIcon;
    this.freeCourseIcon = freeCourseIcon;
    this.thumbnailImage = thumbnailImage;
    this.aboutCourseLayout = aboutCourseLayout;
    this.coursePurchasedLayout = coursePurchasedLayout;
    this.dateLayout = dateLayout;
    this.discountLayout = discountLayout;
    this.freeCourseLayout = freeCourseLayout;
    this.mainPriceLayout = mainPriceLayout;
    this.purchaseDetailsLayout = purchaseDetailsLayout;
    this.shareLayout = shareLayout;
    this.likeCourseIcon = likeCourseIcon;
    this.mainConstraintLayout = mainConstraintLayout;
    this.rateStarIcon = rateStarIcon;
    this.courseNameText = courseNameText;
    this.courseValidityText = courseValidityText;
    this.courseValidityWithFreeText = courseValidityWithFreeText;
    this.discountText = discountText;
    this.expiryDateText = expiryDateText;
    this.expiryText = expiryText;
    this.freeText = freeText;
    this.freeCourseDescriptionText = freeCourseDescriptionText;
    this.mrpText = mrpText;
    this.priceText = priceText;
    this.purchaseDateText = purchaseDateText;
    this.purchaseLabelText = purchaseLabelText;
    this.ratingValueText = ratingValueText;
    this.alertText = alertText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
  }

  /**
   * Overrides ViewBinding's root accessor with the narrower CardView type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent the inflater builds no layout
   * params for the root, so the root's layout_ attributes from the XML are not applied.
   */
  @NonNull
  public static CourseItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent, when given, is still used to build
    // layout params for the root, and any attaching is done by addView below.
    View root = inflater.inflate(R.layout.course_item, parent, false);
    // When attachToParent is true, parent must not be null; a null parent reaches addView and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching. If a required id is missing, the exception is thrown while
    // the inflated view stays added to the parent.
    return bind(root);
  }

  /**
   * Returns a binding only when every required child is found under rootView. rootView is expected
   * to be the CardView root of course_item or a tree with the same ids.
   */
  @NonNull
  public static CourseItemBinding2 bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is then named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return. Control then
    // falls through to the shared error path below, with id still holding the value that failed.
    missingId: {
      // Lookups run in constructor-parameter order, so if several ids are missing only the first
      // in this order is reported. For example, if both rating_card and share_layout are absent,
      // the exception names rating_card.
      id = R.id.buy_course_button;
      // findChildViewById searches the descendants of rootView, not rootView itself, so an id
      // placed on the root view would not satisfy this check.
      MaterialButton buyCourseButton = ViewBindings.findChildViewById(rootView, id);
      if (buyCourseButton == null) {
        break missingId;
      }

      id = R.id.explore_course_button;
      MaterialButton exploreCourseButton = ViewBindings.findChildViewById(rootView, id);
      if (exploreCourseButton == null) {
        break missingId;
      }

      id = R.id.extend_course_button;
      MaterialButton extendCourseButton = ViewBindings.findChildViewById(rootView, id);
      if (extendCourseButton == null) {
        break missingId;
      }

      id = R.id.share_course_button;
      FloatingActionButton shareCourseButton = ViewBindings.findChildViewById(rootView, id);
      if (shareCourseButton == null) {
        break missingId;
      }

      id = R.id.view_course_details_button;
      MaterialButton viewCourseDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewCourseDetailsButton == null) {
        break missingId;
      }

      id = R.id.course_thumbnail_card;
      CardView courseThumbnailCard = ViewBindings.findChildViewById(rootView, id);
      if (courseThumbnailCard == null) {
        break missingId;
      }

      id = R.id.rating_card;
      CardView ratingCard = ViewBindings.findChildViewById(rootView, id);
      if (ratingCard == null) {
        break missingId;
      }

      id = R.id.calendar_expired_icon;
      AppCompatImageView calendarExpiredIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarExpiredIcon == null) {
        break missingId;
      }

      id = R.id.calendar_purchased_icon;
      AppCompatImageView calendarPurchasedIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarPurchasedIcon == null) {
        break missingId;
      }

      id = R.id.calendar_validity_icon;
      AppCompatImageView calendarValidityIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarValidityIcon == null) {
        break missingId;
      }

      id = R.id.calendar_validity_free_icon;
      AppCompatImageView calendarValidityFreeIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarValidityFreeIcon == null) {
        break missingId;
      }

      id = R.id.discount_icon;
      AppCompatImageView discountIcon = ViewBindings.findChildViewById(rootView, id);
      if (discountIcon == null) {
        break missingId;
      }

      id = R.id.free_course_icon;
      AppCompatImageView freeCourseIcon = ViewBindings.findChildViewById(rootView, id);
      if (freeCourseIcon == null) {
        break missingId;
      }

      id = R.id.thumbnail_image;
      AppCompatImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.about_course_layout;
      ConstraintLayout aboutCourseLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutCourseLayout == null) {
        break missingId;
      }

      id = R.id.course_purchased_layout;
      ConstraintLayout coursePurchasedLayout = ViewBindings.findChildViewById(rootView, id);
      if (coursePurchasedLayout == null) {
        break missingId;
      }

      id = R.id.date_layout;
      ConstraintLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.discount_layout;
      ConstraintLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.free_course_layout;
      ConstraintLayout freeCourseLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeCourseLayout == null) {
        break missingId;
      }

      id = R.id.main_price_layout;
      ConstraintLayout mainPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainPriceLayout == null) {
        break missingId;
      }

      id = R.id.purchase_details_layout;
      ConstraintLayout purchaseDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDetailsLayout == null) {
        break missingId;
      }

      id = R.id.share_layout;
      ConstraintLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.like_course_icon;
      AppCompatImageView likeCourseIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeCourseIcon == null) {
        break missingId;
      }

      // The same id name is used by the other bindings; each lookup is confined to this root, so
      // those layouts do not interfere.
      id = R.id.main_constraint_layout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.rate_star_icon;
      AppCompatImageView rateStarIcon = ViewBindings.findChildViewById(rootView, id);
      if (rateStarIcon == null) {
        break missingId;
      }

      id = R.id.course_name_text;
      AppCompatTextView courseNameText = ViewBindings.findChildViewById(rootView, id);
      if (courseNameText == null) {
        break missingId;
      }

      id = R.id.course_validity_text;
      AppCompatTextView courseValidityText = ViewBindings.findChildViewById(rootView, id);
      if (courseValidityText == null) {
        break missingId;
      }

      id = R.id.course_validity_with_free_text;
      AppCompatTextView courseValidityWithFreeText = ViewBindings.findChildViewById(rootView, id);
      if (courseValidityWithFreeText == null) {
        break missingId;
      }

      id = R.id.discount_text;
      AppCompatTextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.expiry_date_text;
      AppCompatTextView expiryDateText = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateText == null) {
        break missingId;
      }

      id = R.id.expiry_text;
      AppCompatTextView expiryText = ViewBindings.findChildViewById(rootView, id);
      if (expiryText == null) {
        break missingId;
      }

      id = R.id.free_text;
      AppCompatTextView freeText = ViewBindings.findChildViewById(rootView, id);
      if (freeText == null) {
        break missingId;
      }

      id = R.id.free_course_description_text;
      AppCompatTextView freeCourseDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (freeCourseDescriptionText == null) {
        break missingId;
      }

      id = R.id.mrp_text;
      AppCompatTextView mrpText = ViewBindings.findChildViewById(rootView, id);
      if (mrpText == null) {
        break missingId;
      }

      id = R.id.price_text;
      AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.purchase_date_text;
      AppCompatTextView purchaseDateText = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDateText == null) {
        break missingId;
      }

      // The id is looked up by its exact resource name; renaming it in the layout means changing
      // this reference as well, or the R field will not exist at build time.
      id = R.id.purchase_lable_text;
      AppCompatTextView purchaseLabelText = ViewBindings.findChildViewById(rootView, id);
      if (purchaseLabelText == null) {
        break missingId;
      }

      id = R.id.rating_value_text;
      AppCompatTextView ratingValueText = ViewBindings.findChildViewById(rootView, id);
      if (ratingValueText == null) {
        break missingId;
      }

      // Unlike the snake_case ids around it, this one is looked up as txAlert.
      id = R.id.txAlert;
      AppCompatTextView alertText = ViewBindings.findChildViewById(rootView, id);
      if (alertText == null) {
        break missingId;
      }

      id = R.id.first_divider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.second_divider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The cast requires the root to be a CardView; any
      // other root type fails with ClassCastException instead of the missing-view exception.
      return new CourseItemBinding2((CardView) rootView, buyCourseButton, exploreCourseButton,
          extendCourseButton, shareCourseButton, viewCourseDetailsButton, courseThumbnailCard,
          ratingCard, calendarExpiredIcon, calendarPurchasedIcon, calendarValidityIcon,
          calendarValidityFreeIcon, discountIcon, freeCourseIcon, thumbnailImage,
          aboutCourseLayout, coursePurchasedLayout, dateLayout, discountLayout, freeCourseLayout,
          mainPriceLayout, purchaseDetailsLayout, shareLayout, likeCourseIcon, mainConstraintLayout,
          rateStarIcon, courseNameText, courseValidityText, courseValidityWithFreeText, discountText,
          expiryDateText, expiryText, freeText, freeCourseDescriptionText, mrpText, priceText,
          purchaseDateText, purchaseLabelText, ratingValueText, alertText, firstDivider,
          secondDivider);
    }
    // Reached only through a break, so id holds the last id assigned, which is the one whose
    // lookup returned null. getResourceName returns the full resource name, for example a string
    // ending in id/rating_card when that card is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so both inflate overloads pass it on to their callers unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
