/*
 * Shows a list of CourseItem entries as cards, inflating item_course for each row and filling it
 * in in MyViewHolder.bind. Each bind first themes the row with ThemeHelper colors and then picks
 * one of two layouts. When GenericUtils.isFreeOrPurchasedCourse holds, it shows a
 * purchased-or-free view with purchase and expiry dates or a free-course block; otherwise it shows
 * a priced view with the price, a struck-through MRP and a discount. Button taps go back to the
 * host through the three listener interfaces given to the constructor, and CourseDetailsCallback
 * is also told the purpose of the action. The adapter only reads courseItems, so the caller owns
 * the list and its change notifications.
 */
package app.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import analytics.GenericUtils
import analytics.ThemeHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import config.AppConfigHolder


/**
 * mContext is used for Glide loads and string lookups, and the three listeners receive the clicks
 * from every row.
 */
class CourseAdapter3(private val mContext: Context, private val courseItems: ArrayList<CourseItem>, val callCourseDetails: CourseDetailsCallback, var share: CourseShareListener, var extend: CourseExtendListener) : RecyclerView.Adapter<CourseAdapter3.MyViewHolder>() {

    /**
     * Receives buy, explore and view-details taps; purpose is "cartPackage" for buy and an empty
     * string for the other two.
     */
    interface CourseDetailsCallback {
        fun onCourseAction(courseItem: CourseItem, purpose: String)
    }

    interface CourseShareListener {
        fun onShare(courseItem: CourseItem)
    }

    /**
     * Called from the extend button, which bind shows only for free or purchased courses that have
     * at least one extended validity entry.
     */
    interface CourseExtendListener {
        fun onExtend(courseItem: CourseItem)
    }

    /**
     * Looks up the item by adapter position and hands it to bind, which is marked for API 26, so
     * this path needs Android O or later.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onBindViewHolder(holder: CourseAdapter3.MyViewHolder, position: Int) {
        val item = courseItems[position]
        item?.let {
            holder.bind(it)
        }
    }

    /**
     * Every row uses the same layout, so viewType is ignored and each holder carries the views for
     * both course states.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseAdapter3.MyViewHolder {
        val inflatedView = LayoutInflater.from(parent.context).inflate(R.layout.item_course, parent, false)
        return MyViewHolder(inflatedView)
    }

    /**
     * The count reads the list directly, so the owner must notify the adapter after adding or
     * removing items to keep rows in step.
     */
    override fun getItemCount(): Int {
        return courseItems.size
    }

    /**
     * Finds every child view once when the holder is created, so bind only sets text, colors,
     * visibility and listeners on these references; being inner, it reaches mContext and the
     * listeners.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var itemName: AppCompatTextView = itemView.findViewById(R.id.tvCourseName)
        var itemRating: CardView = itemView.findViewById(R.id.cardViewRating)
        var ratingText: AppCompatTextView = itemView.findViewById(R.id.tvRatingValue)
        var extendBtn: MaterialButton = itemView.findViewById(R.id.buttonExtendCourse)
        var likeIcon: AppCompatImageView = itemView.findViewById(R.id.likeCourse)
        var shareBtn: FloatingActionButton = itemView.findViewById(R.id.buttonShareCourse)
        var itemImage: AppCompatImageView = itemView.findViewById(R.id.ivThumbnail)
        var alertText: AppCompatTextView = itemView.findViewById(R.id.txAlert)

        // Purchased data
        var purchasedLayout: ConstraintLayout = itemView.findViewById(R.id.layoutCoursePurchased)
        /**
         * Purchase and expiry fields sit inside purchasedDetailsLayout, which bind hides when the
         * purchase date or the validity is blank.
         */
        var purchaseStatus: AppCompatTextView = itemView.findViewById(R.id.tvPurchaseLable)
        var purchaseDate: AppCompatTextView = itemView.findViewById(R.id.tvPurchaseDate)
        var purchasedDetailsLayout: ConstraintLayout = itemView.findViewById(R.id.layoutPurchaseDetails)

        var expiryDateTxt: AppCompatTextView = itemView.findViewById(R.id.tvExpiryText)
        var expiryDate: AppCompatTextView = itemView.findViewById(R.id.tvExpiryDate)
        var purchaseCalendarIcon: AppCompatImageView = itemView.findViewById(R.id.ivCalendarPurchased)
        var expiryTimeCalendarIcon: AppCompatImageView = itemView.findViewById(R.id.ivCalendarExpired)

        // Free Course Data
        var freeCourseLayout: ConstraintLayout = itemView.findViewById(R.id.layoutFreeCourse)
        /**
         * The free-course block is shown only for courses that are free but not purchased.
         */
        var freeText: AppCompatTextView = itemView.findViewById(R.id.tvFree)
        var freeTextContent: AppCompatTextView = itemView.findViewById(R.id.tvFreeCourseDescription)
        var viewOptionsBtn: MaterialButton = itemView.findViewById(R.id.buttonViewCourseDetails)

        // <!--    About Course Layout    -->
        var aboutCourseLayout: ConstraintLayout = itemView.findViewById(R.id.layoutAboutCourse)
        var itemPrice: AppCompatTextView = itemView.findViewById(R.id.tvPrice)
        var mrpPrice: AppCompatTextView = itemView.findViewById(R.id.tvMrp)
        var discountLayout: ConstraintLayout = itemView.findViewById(R.id.layoutDiscount)
        var discountTxt: AppCompatTextView = itemView.findViewById(R.id.tvDiscount)

        /**
         * Divider view1 is hidden in the free-or-purchased state and shown for priced courses;
         * both dividers are tinted on every bind.
         */
        var v1Divider: View = itemView.findViewById(R.id.view1)
        var v2Divider: View = itemView.findViewById(R.id.view2)

        //<!--    Action Toolbar   -->
        var buyCourse: MaterialButton = itemView.findViewById(R.id.buttonBuyCourse)
        var knowMore: MaterialButton = itemView.findViewById(R.id.buttonExploreCourse)

        // Validity for Section
        var validityCalendarIcon: AppCompatImageView = itemView.findViewById(R.id.ivCalendarValidity)
        /**
         * validityForTxt holds the validity line for priced courses and validityForText the one
         * for free courses; each is filled only in its own branch.
         */
        var validityForTxt: AppCompatTextView = itemView.findViewById(R.id.tvCourseValidity)
        var validityForText: AppCompatTextView = itemView.findViewById(R.id.tvCourseValidityWithFree)
        var validityFreeCalendarIcon: AppCompatImageView = itemView.findViewById(R.id.ivCalendarValidityFree)
        var linearLayoutLL: ConstraintLayout = itemView.findViewById(R.id.mainConstraintLayout)


        /**
         * Rebuilds the row from courseItem because holders are recycled: views whose state differs
         * between course kinds are set in both branches, so the previous item's layout does not
         * carry over.
         */
        @SuppressLint("SetTextI18n")
        @RequiresApi(Build.VERSION_CODES.O)
        fun bind(courseItem: CourseItem) {

            // item_course is also the cart's row, where this course group stays hidden.
            linearLayoutLL.visibility = View.VISIBLE
            // Theme colors are applied again on every bind, so a theme change shows up the next
            // time a row is bound.
            linearLayoutLL.setBackgroundColor(ThemeHelper.getFeatureTileColor());

            freeTextContent.setTextColor(ThemeHelper.getTextFeatureTileColor())
            freeText.setTextColor(ThemeHelper.getPrimaryColor())
            itemName.setTextColor(ThemeHelper.getPrimaryColor())
            ratingText.setTextColor(ThemeHelper.getPrimaryColor())
            purchaseStatus.setTextColor(ThemeHelper.getPrimaryColor())
            purchaseDate.setTextColor(ThemeHelper.getPrimaryColor())
            itemPrice.setTextColor(ThemeHelper.getPrimaryColor())
            validityForTxt.setTextColor(ThemeHelper.getPrimaryColor())
            validityForText.setTextColor(ThemeHelper.getPrimaryColor())

            expiryDateTxt.setTextColor(ThemeHelper.getSecondaryColor())
            mrpPrice.setTextColor(ThemeHelper.getSecondaryColor())
            expiryDate.setTextColor(ThemeHelper.getSecondaryColor())
            ThemeHelper.styleFilledButton(buyCourse)
            ThemeHelper.styleFilledButton(viewOptionsBtn)
            ThemeHelper.styleSecondaryButton(extendBtn);
            ThemeHelper.styleSecondaryButton(knowMore);
            shareBtn.backgroundTintList = ColorStateList.valueOf(ThemeHelper.getPrimaryColor())
            ThemeHelper.applyColorFilterToView(v1Divider,ThemeHelper.getTextFeatureTileColor(),
                ThemeHelper.ColorFilterMode.SRC_ATOP);
            ThemeHelper.applyColorFilterToView(v2Divider,ThemeHelper.getTextFeatureTileColor(),
                ThemeHelper.ColorFilterMode.SRC_ATOP);
            ThemeHelper.applyColorFilterToImage(purchaseCalendarIcon,ThemeHelper.getPrimaryColor(),
                ThemeHelper.ColorFilterMode.SRC_ATOP);
             ThemeHelper.applyColorFilterToImage(expiryTimeCalendarIcon,ThemeHelper.getSecondaryColor(),
                ThemeHelper.ColorFilterMode.SRC_ATOP);
            ThemeHelper.applyColorFilterToImage(validityCalendarIcon,ThemeHelper.getPrimaryColor(),
                ThemeHelper.ColorFilterMode.SRC_ATOP);
            ThemeHelper.applyColorFilterToImage(validityFreeCalendarIcon,ThemeHelper.getPrimaryColor(),
                ThemeHelper.ColorFilterMode.SRC_ATOP);

            // Defaults before branching: rating shown, and alert, extend and like hidden; the
            // free-or-purchased branch may turn the alert and extend back on.
            itemRating.visibility = View.VISIBLE
            alertText.visibility = View.GONE
            extendBtn.visibility = View.GONE
            likeIcon.visibility = View.GONE
            val appConfig = AppConfigHolder.appConfig

            if (!GenericUtils.isBlank(appConfig?.shareBaseUrl)) {
                shareBtn.visibility = View.VISIBLE
            } else {
                shareBtn.visibility = View.GONE
            }
            // This second check decides the final state: a blank shareUrl hides the button
            // whatever shareBaseUrl holds, and a non-blank one shows it.
            if (!GenericUtils.isBlank(courseItem.shareUrl)) {
                shareBtn.visibility = View.VISIBLE
            } else {
                shareBtn.visibility = View.GONE
            }
            // The share listener is attached on every bind, so on a recycled holder it refers to
            // the item now shown.
            shareBtn.setOnClickListener {
                onShareClick(courseItem, it)
            }

            // When courseName is null the text is left as an earlier bind of this holder set it.
            courseItem.courseName?.let { itemName.setText(it) }

            // A null review shows as "0".
            ratingText.setText(courseItem.courseReview ?: "0")

            // A blank thumbnail loads the placeholder drawable itself, so a recycled row never
            // keeps the previous course's image; load failures also fall back to the placeholder.
            if (!GenericUtils.isBlank(courseItem.thumbnail)) {
                Glide.with(mContext).load(courseItem.thumbnail).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop().placeholder(R.drawable.course_placeholder).error(R.drawable.course_placeholder).into(itemImage)
            } else {
                Glide.with(mContext).load(R.drawable.course_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop().placeholder(R.drawable.course_placeholder).error(R.drawable.course_placeholder).into(itemImage)
            }

            // Free and purchased courses hide the price block and the priced validity line and
            // show the purchase layout instead.
            if (GenericUtils.isFreeOrPurchasedCourse(courseItem)) {
                v1Divider.visibility = View.GONE
                validityForTxt.visibility = View.GONE
                validityCalendarIcon.visibility = View.GONE
                aboutCourseLayout.visibility = View.GONE
                purchasedLayout.visibility = View.VISIBLE
                // Only a value of true shows the expiry alert.
                if (courseItem.showExpiryAlert == true) {
                    alertText.visibility = View.VISIBLE
                } else {
                    alertText.visibility = View.GONE
                }
                // Extend is offered only when the extended validity list is non-null and has at
                // least one entry.
                if (courseItem.courseExtendedValidityList != null && courseItem.courseExtendedValidityList.size > 0) {
                    extendBtn.visibility = View.VISIBLE
                } else {
                    extendBtn.visibility = View.GONE
                }
                // Only the string "1" counts as purchased; any other value takes the free-course
                // block below.
                if (courseItem.purchased.equals("1")) {
                    freeCourseLayout.visibility = View.GONE
                    viewOptionsBtn.setText(mContext.getString(R.string.view_course))
                    val purchaseTime = courseItem.purchaseDate ?: ""
                    if (!GenericUtils.isBlank(courseItem.purchaseDate)) {
                        purchasedDetailsLayout.visibility = View.VISIBLE
                        purchaseDate.setText(GenericUtils.formatDateOnly(purchaseTime))
                    } else {
                        purchasedDetailsLayout.visibility = View.GONE
                    }

                    // This check overrides the one above: with a purchase date set but validity
                    // blank, the details layout ends up hidden.
                    val expiryTime = courseItem.validity ?: ""
                    if (!GenericUtils.isBlank(courseItem.validity)) {
                        purchasedDetailsLayout.visibility = View.VISIBLE
                        expiryDate.setText(GenericUtils.formatDateOnly(expiryTime))
                    } else {
                        purchasedDetailsLayout.visibility = View.GONE
                    }
                } else {
                    // With courseValidity 365 the line reads "Validity for 365 days".
                    validityForText.setText("Validity for ${courseItem.courseValidity} days")
                    purchasedDetailsLayout.visibility = View.GONE
                    freeCourseLayout.visibility = View.VISIBLE
                    viewOptionsBtn.setText(mContext.getString(R.string.view_free_course))
                }
        } else {

            // Priced course: the validity line, divider and price block are shown and the purchase
            // layout is hidden.
            validityForTxt.setText("Validity for ${courseItem.courseValidity} days")
            v1Divider.visibility = View.VISIBLE
            validityForTxt.visibility = View.VISIBLE
            validityCalendarIcon.visibility = View.VISIBLE
            aboutCourseLayout.visibility = View.VISIBLE
            purchasedLayout.visibility = View.GONE

            // When price equals mrp, such as "499" and "499", there is no markdown, so the MRP and
            // the discount are hidden; with "499" against "999" the MRP is shown.
            if (courseItem.price == courseItem.mrp) {
                mrpPrice.visibility = View.GONE
                discountLayout.visibility = View.GONE
            } else {
                mrpPrice.visibility = View.VISIBLE

                // The discount row needs a non-blank discountPercent; for example "50" gives
                // "Discount of 50% applied".
                if (!GenericUtils.isBlank(courseItem.discountPercent)) {
                    discountLayout.visibility = View.VISIBLE
                    discountTxt.setText("Discount of ${courseItem.discountPercent}% applied")
                } else { discountLayout.visibility = View.GONE }
            }
            // ORing the strike-through flag is idempotent, so repeated binds of the same holder
            // leave the paint flags unchanged.
            mrpPrice.setPaintFlags(mrpPrice.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG);
            // The MRP text is set even when the view is hidden, so it is current whenever it is
            // shown.
            mrpPrice.setText(mContext.getString(R.string.price_prefix)+" "+courseItem.mrp)
            itemPrice.setText(mContext.getString(R.string.price_prefix)+" "+courseItem.price)
            buyCourse.setText(mContext.getString(R.string.buy_course))
        }

            // All action listeners are set again on every bind so that each click reports the item
            // currently shown in the holder.
            buyCourse.setOnClickListener {
                onBuyClick(courseItem, it)
            }

            knowMore.setOnClickListener {
                onExploreClick(courseItem, it)
            }

            viewOptionsBtn.setOnClickListener {
                onViewDetailsClick(courseItem, it)
            }

            extendBtn.setOnClickListener {
                onExtendClick(courseItem, it)
            }

        }

        private fun onShareClick(courseItem: CourseItem, view: View) {

            share.onShare(courseItem)
        }

        /**
         * Buying is reported with the purpose "cartPackage".
         */
        private fun onBuyClick(courseItem: CourseItem, view: View) {
            callCourseDetails.onCourseAction(courseItem, "cartPackage")
        }

        /**
         * Explore and view-details both report an empty purpose, so the host cannot tell them
         * apart by purpose.
         */
        private fun onExploreClick(courseItem: CourseItem, view: View) {
            callCourseDetails.onCourseAction(courseItem, "")
        }

        private fun onViewDetailsClick(courseItem: CourseItem, view: View) {
            callCourseDetails.onCourseAction(courseItem, "")
        }

        /**
         * Forwards to the extend listener given to the adapter.
         */
        private fun onExtendClick(courseItem: CourseItem, view: View) {
            extend.onExtend(courseItem)
        }
    }
}
