/*
 * Shows a list of courses as themed cards in a RecyclerView and passes taps back to two
 * caller-supplied listeners. onCreateViewHolder inflates one card layout, and each
 * CourseViewHolder looks up its views once. onBindViewHolder hands the course at that position to
 * bind, which sets colours, resets default visibilities, fills shared fields, and then picks
 * between the free/purchased layout and the paid layout. Holders are recycled, so bind has to set
 * again every view state that any earlier course may have changed. The adapter shares mContext
 * with its holders for Glide loads and string lookups.
 */
package course.selection

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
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
import java.util.ArrayList

/**
 * Rows are read straight from courseListItem by position, so its current size is what getItemCount
 * reports. callCickListener gets course actions and share gets share taps.
 */
class CourseListAdapter(private val mContext: Context, private val courseListItem: ArrayList<CourseItem>,
                        private val callCickListener: CourseActionListener, var share: ShareListener
) : RecyclerView.Adapter<CourseListAdapter.CourseViewHolder>() {
    /**
     * Gets the tapped course and an action string: "cartPackage" from the buy button, and an empty
     * string from both the explore and details buttons.
     */
    interface CourseActionListener {
        fun onCourseAction(course: CourseItem, action: String)
    }

    /**
     * Called only from the share button, which bind shows only when the course has a non-blank
     * shareUrl.
     */
    interface ShareListener {
        fun onShareCourse(course: CourseItem)
    }

    override fun onBindViewHolder(holder: CourseListAdapter.CourseViewHolder, position: Int) {
        // Each call binds the whole row again from the course at this position.
        courseListItem[position]?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseListAdapter.CourseViewHolder {
        // attachToRoot is false because the RecyclerView adds the row itself, but the parent is
        // still passed so the layout params from the item XML are resolved.
        val view = LayoutInflater.from(parent.context).inflate(AppResources.LayoutIds.itemCourseList, parent, false)
        return CourseViewHolder(view)
    }

    override fun getItemCount() = courseListItem.size

    /**
     * Declared inner so bind can reach the adapter's context and listeners. Every findViewById
     * below runs once when the holder is created, not on each bind.
     */
    inner class CourseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val mainLayout: ConstraintLayout = itemView.findViewById(AppResources.ViewIds.mainConstraintLayout)
        private val alertText: AppCompatTextView = itemView.findViewById(AppResources.ViewIds.txAlert)
        private val courseName: AppCompatTextView = itemView.findViewById(AppResources.ViewIds.tvCourseName)
        private val ratingCard: CardView = itemView.findViewById(AppResources.ViewIds.cardViewRating)
        private val ratingValue: AppCompatTextView = itemView.findViewById(AppResources.ViewIds.tvRatingValue)
        private val shareButton: FloatingActionButton = itemView.findViewById(AppResources.ViewIds.buttonShareCourse)
        private val thumbnail: AppCompatImageView = itemView.findViewById(AppResources.ViewIds.ivThumbnail)

        private val aboutLayout: ConstraintLayout = itemView.findViewById(AppResources.ViewIds.layoutAboutCourse)
        private val purchasedLayout: ConstraintLayout = itemView.findViewById(AppResources.ViewIds.layoutCoursePurchased)

        private val purchaseLabel: AppCompatTextView = itemView.findViewById(AppResources.ViewIds.tvPurchaseLable)
        private val likeButton: AppCompatImageView = itemView.findViewById(AppResources.ViewIds.likeCourse)
        private val extendButton: MaterialButton = itemView.findViewById(AppResources.ViewIds.buttonExtendCourse)
        private val purchaseDate: AppCompatTextView = itemView.findViewById(AppResources.ViewIds.tvPurchaseDate)

        private val expiryText: AppCompatTextView = itemView.findViewById(AppResources.ViewIds.tvExpiryText)
        private val expiryDate: AppCompatTextView = itemView.findViewById(AppResources.ViewIds.tvExpiryDate)
        private val priceText: AppCompatTextView = itemView.findViewById(AppResources.ViewIds.tvPrice)
        private val mrpText: AppCompatTextView = itemView.findViewById(AppResources.ViewIds.tvMrp)
        private val discountLayout: ConstraintLayout = itemView.findViewById(AppResources.ViewIds.layoutDiscount)
        private val discountText: AppCompatTextView = itemView.findViewById(AppResources.ViewIds.tvDiscount)
        private val exploreButton: MaterialButton = itemView.findViewById(AppResources.ViewIds.buttonExploreCourse)
        private val buyButton: MaterialButton = itemView.findViewById(AppResources.ViewIds.buttonBuyCourse)

        private val detailsButton: MaterialButton = itemView.findViewById(AppResources.ViewIds.buttonViewCourseDetails)

        private val purchaseDetailsLayout: ConstraintLayout = itemView.findViewById(AppResources.ViewIds.layoutPurchaseDetails)
        private val freeLayout: ConstraintLayout = itemView.findViewById(AppResources.ViewIds.layoutFreeCourse)
        private val purchasedCalendar: AppCompatImageView = itemView.findViewById(AppResources.ViewIds.ivCalendarPurchased)
        private val expiredCalendar: AppCompatImageView = itemView.findViewById(AppResources.ViewIds.ivCalendarExpired)
        private val freeText: AppCompatTextView = itemView.findViewById(AppResources.ViewIds.tvFree)
        private val freeDescription: AppCompatTextView = itemView.findViewById(AppResources.ViewIds.tvFreeCourseDescription)
        private val divider1: View = itemView.findViewById(AppResources.ViewIds.view1)
        private val divider2: View = itemView.findViewById(AppResources.ViewIds.view2)
        private val validityCalendar: AppCompatImageView = itemView.findViewById(AppResources.ViewIds.ivCalendarValidity)
        private val validityText: AppCompatTextView = itemView.findViewById(AppResources.ViewIds.tvCourseValidity)
        private val validityWithFreeText: AppCompatTextView = itemView.findViewById(AppResources.ViewIds.tvCourseValidityWithFree)
        private val validityFreeCalendar: AppCompatImageView = itemView.findViewById(AppResources.ViewIds.ivCalendarValidityFree)

        /**
         * The lint warning is suppressed because bind builds display text from literals and course
         * fields, for example the validity, discount and price lines.
         */
        @SuppressLint("SetTextI18n")
        fun bind(course: CourseItem) {
            // Theme colours are applied again on every bind, so a recycled row always shows the
            // current ThemeHelper values.
            val themeHelper = ThemeHelper
            mainLayout.setBackgroundColor(themeHelper.getFeatureTileColor())
            freeDescription.setTextColor(themeHelper.getTextFeatureTileColor())
            freeText.setTextColor(themeHelper.getPrimaryColor())
            courseName.setTextColor(themeHelper.getPrimaryColor())
            validityText.setTextColor(themeHelper.getPrimaryColor())
            validityWithFreeText.setTextColor(themeHelper.getPrimaryColor())
            ratingValue.setTextColor(themeHelper.getPrimaryColor())
            purchaseLabel.setTextColor(themeHelper.getPrimaryColor())
            purchaseDate.setTextColor(themeHelper.getPrimaryColor())
            priceText.setTextColor(themeHelper.getPrimaryColor())
            expiryText.setTextColor(themeHelper.getSecondaryColor())
            mrpText.setTextColor(themeHelper.getSecondaryColor())
            expiryDate.setTextColor(themeHelper.getSecondaryColor())

            // Buy and details get the filled style, while extend and explore get the secondary
            // style.
            themeHelper.styleFilledButton(buyButton)
            themeHelper.styleFilledButton(detailsButton)
            themeHelper.styleSecondaryButton(extendButton)
            themeHelper.styleSecondaryButton(exploreButton)
            shareButton.backgroundTintList = ColorStateList.valueOf(themeHelper.getPrimaryColor())

            // The dividers are tinted with the same text colour as the free-course description.
            themeHelper.applyColorFilterToView(divider1, themeHelper.getTextFeatureTileColor(), ThemeHelper.ColorFilterMode.SRC_ATOP)
            themeHelper.applyColorFilterToView(divider2, themeHelper.getTextFeatureTileColor(), ThemeHelper.ColorFilterMode.SRC_ATOP)
            themeHelper.applyColorFilterToImage(
                validityCalendar,
                themeHelper.getPrimaryColor(),
                ThemeHelper.ColorFilterMode.SRC_ATOP
            )
            themeHelper.applyColorFilterToImage(
                validityFreeCalendar,
                themeHelper.getPrimaryColor(),
                ThemeHelper.ColorFilterMode.SRC_ATOP
            )
            themeHelper.applyColorFilterToImage(
                purchasedCalendar,
                themeHelper.getPrimaryColor(),
                ThemeHelper.ColorFilterMode.SRC_ATOP
            )
            // The expired calendar uses the secondary colour to match the expiry texts, while the
            // other three calendars use the primary colour.
            themeHelper.applyColorFilterToImage(
                expiredCalendar,
                themeHelper.getSecondaryColor(),
                ThemeHelper.ColorFilterMode.SRC_ATOP
            )

            // These are the defaults for every row. alertText, extendButton and likeButton are
            // never made visible anywhere in this adapter.
            ratingCard.visibility = View.VISIBLE
            alertText.visibility = View.GONE
            extendButton.visibility = View.GONE
            likeButton.visibility = View.GONE
            shareButton.visibility = View.GONE

            // This overrides the GONE default set just above. The share button appears only for a
            // non-blank shareUrl.
            if (!GenericUtils.isBlank(course.shareUrl)) {
                shareButton.visibility = View.VISIBLE
            } else {
                shareButton.visibility = View.GONE
            }
            // The listener is set again on each bind, so the lambda captures this row's course and
            // not the course a recycled holder showed before.
            shareButton.setOnClickListener {
                share.onShareCourse(course)
            }

            // A null courseName leaves the text view untouched, so it keeps whatever text it
            // already had.
            course.courseName?.let { courseName.text = it }
            // A missing review shows as "0".
            ratingValue.text = course.courseReview ?: "0"

            // Without a thumbnail URL the placeholder drawable itself is loaded
            if (!GenericUtils.isBlank(course.thumbnail)) {
                // DiskCacheStrategy.DATA caches the downloaded source data. The placeholder is
                // shown while loading and again if the load fails, and the image is center-cropped
                // into the thumbnail.
                Glide.with(mContext).load(course.thumbnail)
                    .diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(AppResources.Drawables.courseThumbnailPlaceholder)
                    .error(AppResources.Drawables.courseThumbnailPlaceholder).centerCrop().into(thumbnail)
            } else {
                Glide.with(mContext).load(AppResources.Drawables.courseThumbnailPlaceholder)
                    .diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(AppResources.Drawables.courseThumbnailPlaceholder)
                    .error(AppResources.Drawables.courseThumbnailPlaceholder).centerCrop().into(thumbnail)
            }

            // Free or purchased courses show purchasedLayout and hide the price section. All other
            // courses show aboutLayout with prices and the buy button.
            if (GenericUtils.isFreeOrPurchasedCourse(course)) {
                aboutLayout.visibility = View.GONE
                purchasedLayout.visibility = View.VISIBLE

                divider1.visibility = View.GONE
                validityText.visibility = View.GONE
                validityCalendar.visibility = View.GONE
                // Only the exact value "1" counts as purchased. Every other value that reaches
                // this point is shown with the free layout.
                if (course.purchased.equals("1")) {
                    purchaseDetailsLayout.visibility = View.VISIBLE
                    freeLayout.visibility = View.GONE
                    // The same details button is reused in both cases, and only its label changes
                    // between purchased and free.
                    detailsButton.text = mContext.getString(AppResources.StringRes.purchasedCourseAction)
                    if (!GenericUtils.isBlank(course.purchaseDate)) {
                        purchaseDetailsLayout.visibility = View.VISIBLE
                        purchaseDate.text = GenericUtils.formatDateOnly(course.purchaseDate ?: "")
                    } else {
                        purchaseDetailsLayout.visibility = View.GONE
                    }
                    // This check runs last, so it decides the final visibility of
                    // purchaseDetailsLayout. For example, with a purchaseDate but a blank validity
                    // the layout ends up hidden. With a blank purchaseDate but a validity it ends
                    // up visible, and purchaseDate keeps its earlier text.
                    if (!GenericUtils.isBlank(course.validity)) {
                        purchaseDetailsLayout.visibility = View.VISIBLE
                        expiryDate.text = GenericUtils.formatDateOnly(course.validity ?: "")
                    } else {
                        purchaseDetailsLayout.visibility = View.GONE
                    }
                } else {
                    // courseValidity goes into the text as is. For example, 30 gives "Validity for
                    // 30 days", and a null value prints as "null" through Kotlin string templates.
                    validityWithFreeText.text = "Validity for ${course.courseValidity} days"
                    purchaseDetailsLayout.visibility = View.GONE
                    freeLayout.visibility = View.VISIBLE
                    detailsButton.text = mContext.getString(AppResources.StringRes.freeCourseAction)
                }
            } else {
                // Paid path: validity is shown in the main card next to the first divider rather
                // than in the free layout.
                divider1.visibility = View.VISIBLE
                validityText.text = "Validity for ${course.courseValidity} days"
                validityText.visibility = View.VISIBLE
                validityCalendar.visibility = View.VISIBLE

                aboutLayout.visibility = View.VISIBLE
                purchasedLayout.visibility = View.GONE

                // Matching price and mrp hide the struck-through original price and the discount.
                // For example, price 499 with mrp 999 shows the mrp, and shows the discount line
                // only if discountPercent is not blank.
                if (course.price == course.mrp) {
                    mrpText.visibility = View.GONE
                    discountLayout.visibility = View.GONE
                } else {
                    mrpText.visibility = View.VISIBLE
                    if (!GenericUtils.isBlank(course.discountPercent)) {
                        discountLayout.visibility = View.VISIBLE
                        // For example, a discountPercent of "50" reads "Discount of 50% applied".
                        discountText.text = "Discount of ${course.discountPercent}% applied"
                    } else {
                        discountLayout.visibility = View.GONE
                    }
                }
                // The original price is shown struck through
                mrpText.paintFlags = mrpText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                // Both amounts get the same localized prefix, then a space, then the raw field
                // value. For example, with a prefix P and an mrp of 999 the text is "P 999".
                mrpText.text = "${mContext.getString(AppResources.StringRes.pricePrefix)} ${course.mrp}"
                priceText.text = "${mContext.getString(AppResources.StringRes.pricePrefix)} ${course.price}"
                buyButton.text = mContext.getString(AppResources.StringRes.buyCourseLabel)
            }

            // The buy listener is set on every bind, whichever branch was taken, and always sends
            // the "cartPackage" action.
            buyButton.setOnClickListener {
                callCickListener.onCourseAction(course, "cartPackage")
            }

            // Explore and details both send an empty action, so the receiver can only tell them
            // apart by the course itself.
            exploreButton.setOnClickListener { callCickListener.onCourseAction(course, "") }
            detailsButton.setOnClickListener { callCickListener.onCourseAction(course, "") }
        }
    }
}
