/*
 * Shows a list of CourseItem entries as cards in a RecyclerView, with one CourseViewHolder per
 * card. Each holder looks up its child views once when it is built. Its bind method then reapplies
 * theme colours, resets visibility to a fixed baseline, and fills in purchase details only when
 * GenericUtils.isFreeOrPurchasedCourse accepts the item. Taps on the details button, thumbnail,
 * share button, like icon and extend button go to the four listener interfaces passed to the
 * constructor, each with the bound CourseItem. The list is kept by reference, so item count and
 * positions follow whatever the caller has put in it.
 */
package app.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import analytics.GenericUtils
import analytics.ThemeHelper

/**
 * share, like and extend are read inside the click lambdas at tap time, so a listener assigned
 * later is used by the next tap even on rows that are already bound.
 */
class CourseAdapter2(
    private val mContext: Context,
    private val courseListItem: ArrayList<CourseItem>,
    private val callCickListener: CourseClickListener,
    var share: ShareListener,
    var like: LikeListener,
    var extend: ExtendListener
) : RecyclerView.Adapter<CourseAdapter2.CourseViewHolder>() {

    /**
     * Caches the card's child views so that bind does no tree search. The inflated layout must
     * contain every id looked up in init, because each result is stored in a non-null property.
     */
    inner class CourseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private var mainLayout: ConstraintLayout
        private var courseNameText: AppCompatTextView
        private var thumbnailImage: AppCompatImageView
        private var alertText: AppCompatTextView
        private var aboutCourseLayout: ConstraintLayout
        private var viewDetailsButton: MaterialButton
        private var shareButton: FloatingActionButton
        private var coursePurchasedLayout: ConstraintLayout
        private var purchaseDetailsLayout: ConstraintLayout
        private var purchaseLabelText: AppCompatTextView
        private var expiredCalendarIcon: AppCompatImageView
        private var purchasedCalendarIcon: AppCompatImageView
        private var validityWithFreeText: AppCompatTextView
        private var validityFreeCalendarIcon: AppCompatImageView
        private var validityCalendarIcon: AppCompatImageView
        private var validityText: AppCompatTextView
        private var likeImage: AppCompatImageView
        private var extendButton: MaterialButton
        private var purchaseDateText: AppCompatTextView
        private var expiryDateText: AppCompatTextView
        private var expiryText: AppCompatTextView
        private var divider1: View
        private var divider2: View
        private var ratingValueText: AppCompatTextView
        private var ratingCard: CardView

        init {
            alertText = view.findViewById(AppResources.ViewIds.txAlert)
            likeImage = view.findViewById(AppResources.ViewIds.likeCourse)
            mainLayout = view.findViewById(AppResources.ViewIds.mainConstraintLayout)
            courseNameText = view.findViewById(AppResources.ViewIds.tvCourseName)
            thumbnailImage = view.findViewById(AppResources.ViewIds.ivThumbnail)
            coursePurchasedLayout = view.findViewById(AppResources.ViewIds.layoutCoursePurchased)
            ratingValueText = view.findViewById(AppResources.ViewIds.tvRatingValue)
            purchasedCalendarIcon = view.findViewById(AppResources.ViewIds.ivCalendarPurchased)
            expiredCalendarIcon = view.findViewById(AppResources.ViewIds.ivCalendarExpired)
            expiryDateText = view.findViewById(AppResources.ViewIds.tvExpiryDate)
            purchaseDateText = view.findViewById(AppResources.ViewIds.tvPurchaseDate)
            purchaseLabelText = view.findViewById(AppResources.ViewIds.tvPurchaseLable)
            expiryText = view.findViewById(AppResources.ViewIds.tvExpiryText)
            purchaseDetailsLayout = view.findViewById(AppResources.ViewIds.layoutPurchaseDetails)
            viewDetailsButton = view.findViewById(AppResources.ViewIds.buttonViewCourseDetails)
            shareButton = view.findViewById(AppResources.ViewIds.buttonShareCourse)
            aboutCourseLayout = view.findViewById(AppResources.ViewIds.layoutAboutCourse)
            ratingCard = view.findViewById(AppResources.ViewIds.cardViewRating)
            extendButton = view.findViewById(AppResources.ViewIds.buttonExtendCourse)
            validityWithFreeText = view.findViewById(AppResources.ViewIds.tvCourseValidityWithFree)
            validityFreeCalendarIcon = view.findViewById(AppResources.ViewIds.ivCalendarValidityFree)
            validityCalendarIcon = view.findViewById(AppResources.ViewIds.ivCalendarValidity)
            validityText = view.findViewById(AppResources.ViewIds.tvCourseValidity)
            divider1 = view.findViewById(AppResources.ViewIds.view1)
            divider2 = view.findViewById(AppResources.ViewIds.view2)
        }

        @SuppressLint("SetTextI18n")
        fun bind(courseItem: CourseItem) {
            // Colours and button styles are set on every bind rather than once in init, so each
            // reused card shows whatever ThemeHelper returns at bind time.
            mainLayout.setBackgroundColor(ThemeHelper.featureTileColor)
            courseNameText.setTextColor(ThemeHelper.primaryColor)
            ratingValueText.setTextColor(ThemeHelper.primaryColor)
            purchaseDateText.setTextColor(ThemeHelper.primaryColor)
            purchaseLabelText.setTextColor(ThemeHelper.primaryColor)
            expiryText.setTextColor(ThemeHelper.secondaryColor)
            expiryDateText.setTextColor(ThemeHelper.secondaryColor)
            ThemeHelper.styleFilledButton(viewDetailsButton)
            ThemeHelper.styleSecondaryButton(extendButton)
            shareButton.backgroundTintList = ColorStateList.valueOf(ThemeHelper.primaryColor)
            ThemeHelper.applyColorFilterToImage(
                purchasedCalendarIcon,
                ThemeHelper.primaryColor,
                ThemeHelper.ColorFilterMode.SRC_ATOP
            )
            ThemeHelper.applyColorFilterToImage(
                likeImage,
                ThemeHelper.primaryColor,
                ThemeHelper.ColorFilterMode.SRC_ATOP
            )
            ThemeHelper.applyColorFilterToImage(
                expiredCalendarIcon,
                ThemeHelper.secondaryColor,
                ThemeHelper.ColorFilterMode.SRC_ATOP
            )
            // Holders are reused for other items, so the views handled here are first put back to
            // a baseline. The validity texts, their icons and both dividers are hidden, and
            // nothing later in bind shows them.
            validityWithFreeText.visibility = GONE
            validityFreeCalendarIcon.visibility = GONE
            divider2.visibility = GONE
            divider1.visibility = GONE
            validityCalendarIcon.visibility = GONE
            validityText.visibility = GONE
            purchaseDetailsLayout.visibility = VISIBLE
            ratingCard.visibility = VISIBLE

            // For example, a blank shareUrl hides the button, so the click listener set just after
            // can only fire for items that have a share link.
            if (!GenericUtils.isBlank(courseItem.shareUrl)) {
                shareButton.visibility = VISIBLE
            } else {
                shareButton.visibility = GONE
            }

            shareButton.setOnClickListener {
                share.onShare(courseItem)
            }


            // Both branches load through Glide rather than setting the drawable directly, which
            // replaces any request still pending for the item this reused ImageView showed before.
            // The placeholder is shown while loading and again if the URL fails.
            if (!GenericUtils.isBlank(courseItem.thumbnail)) {
                Glide.with(mContext)
                    .load(courseItem.thumbnail)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .dontAnimate()
                    .placeholder(AppResources.Drawable2.placeholderImage)
                    .error(AppResources.Drawable2.placeholderImage)
                    .into(thumbnailImage)
            } else {
                Glide.with(mContext)
                    .load(AppResources.Drawable2.placeholderImage)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(AppResources.Drawable2.placeholderImage)
                    .error(AppResources.Drawable2.placeholderImage)
                    .into(thumbnailImage)
            }

            // Everything in this block applies only to free or purchased courses: the about
            // section is swapped for the purchase layout, and rating, dates, name and like state
            // are filled in.
            if (GenericUtils.isFreeOrPurchasedCourse(courseItem)) {
                // A missing review is shown as 0 rather than left empty.
                ratingValueText.text = courseItem.courseReview ?: "0"
                aboutCourseLayout.visibility = GONE
                coursePurchasedLayout.visibility = VISIBLE

                // showExpiryAlert is a nullable flag, and only an explicit true shows the alert,
                // so null behaves like false.
                if (courseItem.showExpiryAlert == true) {
                    alertText.visibility = VISIBLE
                } else {
                    alertText.visibility = GONE
                }

                // The extend button appears only when there is at least one extended-validity
                // option; a null or empty list hides it.
                if (courseItem.courseExtendedValidityList != null && courseItem.courseExtendedValidityList!!.size > 0) {
                    extendButton.visibility = VISIBLE
                } else {
                    extendButton.visibility = GONE
                }

                // A null date is passed on as an empty string, so formatDateOnly always receives a
                // non-null value.
                purchaseDateText.text = GenericUtils.formatDateOnly(courseItem.transactionDate.orEmpty())
                expiryDateText.text = GenericUtils.formatDateOnly(courseItem.validity.orEmpty())
                courseItem.courseName?.let {
                    courseNameText.text = it
                }
                likeImage.visibility = VISIBLE
                // The liked icon appears only when likeCheck is exactly the string 1. A null like
                // record, a null likeCheck (String?.equals then returns false) or any other value
                // such as 0 all show the unliked icon.
                if (!GenericUtils.isNull(courseItem.candidateLikeData)) {
                    if (courseItem.candidateLikeData?.likeCheck.equals("1")) {
                        likeImage.setImageResource(AppResources.Drawable2.likedIcon)
                    } else {
                        likeImage.setImageResource(AppResources.Drawable2.unlikedIcon)
                    }
                } else {
                    likeImage.setImageResource(AppResources.Drawable2.unlikedIcon)
                }
            }

            // Listeners are reassigned on every bind so that each captures the item now in this
            // holder, not the one it held before recycling. The details button and the thumbnail
            // both open the course.
            viewDetailsButton.setOnClickListener {
                callCickListener.onCourseClick(courseItem)
            }
            thumbnailImage.setOnClickListener {
                callCickListener.onCourseClick(courseItem)
            }
            // The tap is only reported here. The icon image changes only in bind, so a new like
            // state appears after the item is rebound.
            likeImage.setOnClickListener {
                like.onLike(courseItem)
            }

            extendButton.setOnClickListener {
                extend.onExtend(courseItem)
            }
        }
    }

    /**
     * attachToRoot is false because RecyclerView adds the item view itself; passing parent still
     * lets the item layout's layout params resolve against it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(AppResources.LayoutIds.courseItem, parent, false)
        return CourseViewHolder(view)
    }

    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        courseListItem[position]?.let { holder.bind(it) }
    }

    /**
     * The count is read from the live list, so it reflects caller edits immediately, even before
     * any notify call.
     */
    override fun getItemCount(): Int = courseListItem.size

    /**
     * Each listener below receives the CourseItem of the tapped card; the adapter only forwards
     * it.
     */
    interface CourseClickListener {
        fun onCourseClick(courseItem: CourseItem)
    }

    interface ShareListener {
        fun onShare(courseItem: CourseItem)
    }

    interface LikeListener {
        fun onLike(courseItem: CourseItem)
    }

    interface ExtendListener {
        fun onExtend(courseItem: CourseItem)
    }
}
