/*
 * Shows a list of bundle cards in a RecyclerView and fills each card from one BundleList entry.
 * onCreateViewHolder inflates a row, and the holder looks up its child views once.
 * onBindViewHolder then passes the entry at that position to bind, which restyles every view,
 * switches between the purchased-or-free layout and the for-sale layout, and rewires the click
 * handlers. Clicks are passed to one of two listeners. The remaining-time text comes from
 * getRemainingDuration, which uses java.time, so binding is limited to API 26 and up. itemList is
 * kept by reference, so the count and positions follow whatever that list holds at bind time.
 */
package app.bundlelist

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import analytics.GenericUtils
import analytics.ThemeHelper
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.bundle.BundleList
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlin.Pair as Pair2
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

/**
 * mContext supplies string resources and the Glide context. viewDetails receives the card actions,
 * and share receives share taps. share is a var read inside each click lambda, so replacing it
 * also affects handlers that are already set.
 */
class BundleListAdapter(
    private val mContext: Context,
    private val itemList: ArrayList<BundleList>,
    private val viewDetails: BundleActionListener,
    var share: BundleShareListener
) : RecyclerView.Adapter<BundleListAdapter.BundleViewHolder>() {

    /**
     * The action string is empty for thumbnail, explore and view-details taps, and is
     * "cartPackage" for the buy button.
     */
    interface BundleActionListener {
        fun onBundleAction(bundle: BundleList, action: String)
    }

    /**
     * All child views are looked up once here and cached in fields, so bind only sets values on
     * them. Each id must exist in the inflated row layout, because the fields are non-null.
     */
    inner class BundleViewHolder(view: View) : RecyclerView.ViewHolder(
        view
    ) {
        var mainConstraintLayout: ConstraintLayout
        var purchaseDetailsLayout: ConstraintLayout
        var bundleTypeText: AppCompatTextView
        var shareButton: FloatingActionButton
        var bundleNameText: AppCompatTextView
        var thumbnailImage: AppCompatImageView
        var descriptionText: AppCompatTextView
        var aboutBundleLayout: ConstraintLayout
        var priceText: AppCompatTextView
        var mrpText: AppCompatTextView
        var discountLayout: ConstraintLayout
        var discountText: AppCompatTextView
        var exploreButton: MaterialButton
        var buyButton: MaterialButton
        var purchasedLayout: ConstraintLayout
        var purchasedCalendarIcon: AppCompatImageView
        var validityIcon: AppCompatImageView
        var descriptionIcon: AppCompatImageView
        var expiredIcon: AppCompatImageView
        var purchaseLabelText: AppCompatTextView
        var validityText: AppCompatTextView
        var purchaseDateText: AppCompatTextView
        var expiryDateLabelText: AppCompatTextView
        var expiryDateText: AppCompatTextView
        var viewDetailsButton: MaterialButton
        var dividerView: View

        init {
            mainConstraintLayout = itemView.findViewById(AppResources.ViewIds.mainConstraintLayout)
            purchaseDetailsLayout = itemView.findViewById(AppResources.ViewIds.layoutPurchaseDetails)
            bundleTypeText = itemView.findViewById(AppResources.ViewIds.tvBundleType)
            shareButton = itemView.findViewById(AppResources.ViewIds.buttonShareBundle)
            bundleNameText = itemView.findViewById(AppResources.ViewIds.tvBundleName)
            thumbnailImage = itemView.findViewById(AppResources.ViewIds.ivThumbnail)
            descriptionText = itemView.findViewById(AppResources.ViewIds.tvDescription)
            aboutBundleLayout = itemView.findViewById(AppResources.ViewIds.layoutAboutBundle)
            priceText = itemView.findViewById(AppResources.ViewIds.tvPrice)
            mrpText = itemView.findViewById(AppResources.ViewIds.tvMrp)
            discountLayout = itemView.findViewById(AppResources.ViewIds.layoutDiscount)
            discountText = itemView.findViewById(AppResources.ViewIds.tvDiscount)
            exploreButton = itemView.findViewById(AppResources.ViewIds.buttonExploreBundle)
            buyButton = itemView.findViewById(AppResources.ViewIds.buttonBuyBundle)
            purchasedLayout = itemView.findViewById(AppResources.ViewIds.layoutBundlePurchased)
            purchasedCalendarIcon = itemView.findViewById(AppResources.ViewIds.ivCalendarPurchased)
            validityIcon = itemView.findViewById(AppResources.ViewIds.ivCalendarValidity)
            descriptionIcon = itemView.findViewById(AppResources.ViewIds.ivDescription)
            expiredIcon = itemView.findViewById(AppResources.ViewIds.ivCalendarExpired)
            purchaseLabelText = itemView.findViewById(AppResources.ViewIds.tvPurchaseLabel)
            validityText = itemView.findViewById(AppResources.ViewIds.tvValidity)
            purchaseDateText = itemView.findViewById(AppResources.ViewIds.tvPurchaseDate)
            expiryDateLabelText = itemView.findViewById(AppResources.ViewIds.tvExpiryDateLabel)
            expiryDateText = itemView.findViewById(AppResources.ViewIds.tvExpiryDate)
            viewDetailsButton = itemView.findViewById(AppResources.ViewIds.buttonViewBundleDetails)
            dividerView = itemView.findViewById(AppResources.ViewIds.view1)
        }

        @RequiresApi(Build.VERSION_CODES.O)
        @SuppressLint("SetTextI18n")
        fun bind(item: BundleList) {
            // Theme colours are read from ThemeHelper again on every bind rather than being cached
            // in the holder.
            mainConstraintLayout.setBackgroundColor(ThemeHelper.getFeatureTileColor())
            bundleNameText.setTextColor(ThemeHelper.getPrimaryColor())
            descriptionText.setTextColor(ThemeHelper.getTextFeatureTileColor())
            purchaseLabelText.setTextColor(ThemeHelper.getPrimaryColor())
            validityText.setTextColor(ThemeHelper.getTextFeatureTileColor())
            purchaseDateText.setTextColor(ThemeHelper.getPrimaryColor())
            priceText.setTextColor(ThemeHelper.getPrimaryColor())
            expiryDateLabelText.setTextColor(ThemeHelper.getSecondaryColor())
            mrpText.setTextColor(ThemeHelper.getSecondaryColor())
            expiryDateText.setTextColor(ThemeHelper.getSecondaryColor())
            ThemeHelper.styleFilledButton(viewDetailsButton)
            ThemeHelper.styleSecondaryButton(exploreButton)
            ThemeHelper.styleFilledButton(buyButton)
            shareButton.setBackgroundTintList(ColorStateList.valueOf(ThemeHelper.getPrimaryColor()))
            bundleTypeText.setBackground(
                GenericUtils.createGradientDrawable(ThemeHelper.getPrimaryColor(), ThemeHelper.getSecondaryColor())
            )
            ThemeHelper.applyColorFilterToView(dividerView, ThemeHelper.getTextFeatureTileColor(), ThemeHelper.ColorFilterMode.SRC_ATOP)
            ThemeHelper.applyColorFilterToImage(purchasedCalendarIcon, ThemeHelper.getPrimaryColor(), ThemeHelper.ColorFilterMode.SRC_ATOP)
            ThemeHelper.applyColorFilterToImage(validityIcon, ThemeHelper.getTextFeatureTileColor(), ThemeHelper.ColorFilterMode.SRC_ATOP)
            ThemeHelper.applyColorFilterToImage(descriptionIcon, ThemeHelper.getTextFeatureTileColor(), ThemeHelper.ColorFilterMode.SRC_ATOP)
            ThemeHelper.applyColorFilterToImage(expiredIcon, ThemeHelper.getSecondaryColor(), ThemeHelper.ColorFilterMode.SRC_ATOP)
            bundleNameText.text = item.bundleName
            // The validity text is set for every item, but it stays visible only on the for-sale
            // branch.
            validityText.setText("Validity for " + item.validity)
            // The type badge is shown only for a non-blank type. Otherwise it is removed from
            // layout with GONE.
            if (!GenericUtils.isBlank(item.type)) {
                bundleTypeText.setVisibility(View.VISIBLE)
                bundleTypeText.setText(item.type)
            } else {
                bundleTypeText.setVisibility(View.GONE)
            }
            // Free or purchased bundles hide the validity row, the price block and the divider,
            // and show the purchased layout instead.
            if (GenericUtils.isFreeOrPurchasedBundle(item)) {
                dividerView.setVisibility(View.GONE)
                validityIcon.setVisibility(View.GONE)
                validityText.setVisibility(View.GONE)
                purchasedLayout.setVisibility(View.VISIBLE)
                aboutBundleLayout.setVisibility(View.GONE)
                // The expiry block needs candidateValidity in the form yyyy-MM-dd HH:mm:ss,
                // because getRemainingDuration parses it with that pattern. Text in another form
                // throws while binding.
                if (!GenericUtils.isBlank(item.candidateValidity)) {
                    purchaseDetailsLayout.setVisibility(View.VISIBLE)
                    expiryDateText.text = GenericUtils.formatDateOnly(item.candidateValidity ?: "")
                    val (monthsRemaining, daysRemaining) = getRemainingDuration(item.candidateValidity ?: "")
                    // The text is built from the months and days pair, for example "1 Months , 20
                    // Days remaining". A date already in the past gives zero or negative numbers,
                    // since nothing here clamps them.
                    purchaseDateText.setText(monthsRemaining.toString() + " Months , " + daysRemaining + " Days remaining")
                } else {
                    purchaseDetailsLayout.setVisibility(View.GONE)
                }
            } else {
                // For-sale bundles show validity, description and price, and hide the purchased
                // layout.
                validityIcon.setVisibility(View.VISIBLE)
                validityText.setVisibility(View.VISIBLE)
                aboutBundleLayout.setVisibility(View.VISIBLE)
                dividerView.setVisibility(View.VISIBLE)
                purchasedLayout.setVisibility(View.GONE)
                priceText.text = mContext.getString(AppResources.StringRes.currencySymbol) + " " + item.price
                // When price equals mrp there is no struck-through original price and no discount
                // line.
                if (item.price == item.mrp) {
                    mrpText.setVisibility(View.GONE)
                    discountLayout.setVisibility(View.GONE)
                } else {
                    mrpText.setVisibility(View.VISIBLE)
                    // The strike-through flag is added with OR, which keeps the other paint flags.
                    // The flag is never cleared here, which is fine only while mrpText is shown on
                    // this branch alone.
                    mrpText.setPaintFlags(mrpText.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
                    mrpText.text = mContext.getString(AppResources.StringRes.currencySymbol) + " " + item.mrp
                    // The discount line needs a non-blank percentage, even when price and mrp
                    // differ.
                    if (!GenericUtils.isBlank(item.discountPercentage)) {
                        discountLayout.setVisibility(View.VISIBLE)
                        discountText.setText("Discount of " + item.discountPercentage + "% applied")
                    } else {
                        discountLayout.setVisibility(View.GONE)
                    }
                }
            }
            // The description is treated as HTML and rendered as styled text. The single-argument
            // fromHtml call is used on the branch where SDK_INT is below N.
            if (!GenericUtils.isBlank(item.description)) {
                descriptionText.setVisibility(View.VISIBLE)
                descriptionIcon.setVisibility(View.VISIBLE)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    descriptionText.text = Html.fromHtml(item.description, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    descriptionText.text = Html.fromHtml(item.description)
                }
            } else {
                descriptionText.setVisibility(View.GONE)
                descriptionIcon.setVisibility(View.GONE)
            }
            // A non-blank thumbnail is loaded with the placeholder shown while loading and on
            // error. DiskCacheStrategy.RESOURCE caches the decoded, transformed image.
            if (!GenericUtils.isBlank(item.thumbnail)) {
                Glide.with(mContext)
                    .load(item.thumbnail)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(AppResources.Drawable2.thumbnailPlaceholder)
                    .error(AppResources.Drawable2.thumbnailPlaceholder)
                    .into(thumbnailImage)
            } else {
                // With no thumbnail, the placeholder is loaded through Glide as well. This
                // replaces any request still targeting this recycled ImageView, so an earlier
                // item's image cannot arrive later.
                Glide.with(mContext)
                    .load(AppResources.Drawable2.thumbnailPlaceholder)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(AppResources.Drawable2.thumbnailPlaceholder)
                    .error(AppResources.Drawable2.thumbnailPlaceholder)
                    .into(thumbnailImage)
            }
            // The share button is visible only when shareUrl is non-blank, but its click listener
            // is attached either way.
            if (!GenericUtils.isBlank(item.shareUrl)) {
                shareButton.setVisibility(View.VISIBLE)
            } else {
                shareButton.setVisibility(View.GONE)
            }
            // Each lambda captures the item passed to this bind. Rebinding replaces the listeners,
            // so a recycled row never reports the previous item.
            shareButton.setOnClickListener(View.OnClickListener { v: View? ->
                share.onShareBundle(
                    item
                )
            })
            thumbnailImage.setOnClickListener(View.OnClickListener { v: View? ->
                viewDetails.onBundleAction(
                    item, ""
                )
            })
            exploreButton.setOnClickListener(View.OnClickListener { v: View? ->
                viewDetails.onBundleAction(
                    item, ""
                )
            })
            // The buy button is the only control that sends a non-empty action.
            buyButton.setOnClickListener(View.OnClickListener { v: View? ->
                viewDetails.onBundleAction(
                    item, "cartPackage"
                )
            })
            viewDetailsButton.setOnClickListener(View.OnClickListener { v: View? ->
                viewDetails.onBundleAction(
                    item, ""
                )
            })
        }
    }

    /**
     * The share callback receives the whole bundle; the share URL is looked up from it by the
     * listener.
     */
    interface BundleShareListener {
        fun onShareBundle(bundleList: BundleList)
    }

    /**
     * Counts the whole calendar months between now and the given timestamp, then the leftover
     * whole days. First the months between the first days of the two months are counted. If adding
     * that many months to now passes the target, one month is taken back, so the days come out
     * non-negative. A null value, or text not in the yyyy-MM-dd HH:mm:ss pattern, makes parse
     * throw.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    fun getRemainingDuration(candidateValidity: String?): Pair2<Long, Long> {
        // Parse the input date string to a LocalDateTime object
        val input = LocalDateTime.parse(
            candidateValidity, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        )

        // Get the current date and time
        val now = LocalDateTime.now()

        // Calculate the difference between now and the input date
        var monthsBetween = ChronoUnit.MONTHS.between(now.withDayOfMonth(1), input.withDayOfMonth(1))
        // Example: now is the 20th, and the target is the 10th two months later. The month starts
        // are 2 apart, so remainingNow becomes the 20th two months on, which is after the target.
        var remainingNow = now.plusMonths(monthsBetween)
        // An incomplete last month is counted in days instead of giving negative days
        if (monthsBetween > 0 && remainingNow.isAfter(input)) {
            // In the example the months drop to 1, and remainingNow becomes the 20th of the next
            // month.
            monthsBetween--
            remainingNow = now.plusMonths(monthsBetween)
        }
        // DAYS.between counts only whole 24-hour spans and drops any part day. In the example that
        // gives the days from the 20th of next month to the 10th after it, which is 20 when that
        // month has 30 days.
        val daysBetween = ChronoUnit.DAYS.between(remainingNow, input)

        // The first value is months and the second is days. The binder prints them in that order.
        return Pair2(monthsBetween, daysBetween)
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    override fun onBindViewHolder(holder: BundleViewHolder, position: Int) {
        // The position must be within itemList. If the list changes without the matching adapter
        // notification, indexing can go out of range.
        val bundleList = itemList[position]
        if (bundleList != null) {
            holder.bind(bundleList)
        }
    }

    /**
     * The row is inflated with attachToRoot set to false. It gets layout params from the parent,
     * but RecyclerView does the attaching itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BundleViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(AppResources.LayoutIds.itemBundle, parent, false)
        return BundleViewHolder(view)
    }

    override fun getItemCount(): Int {
        // The count is read live from itemList, so the backing list and the notify calls must
        // change together.
        return itemList.size
    }
}
