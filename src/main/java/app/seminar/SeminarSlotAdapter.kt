/*
 * Binds seminar slots to RecyclerView cards that show a title, start and end times, seat counts, a
 * price and a status icon. The slot data decides how each card looks: the prefix of the status
 * string picks the icon, unlimitedSeats switches the seat chips, and canPurchase shows or hides
 * the price block and the buy button. The adapter only forwards taps. The status icon calls
 * OnViewClassListener and the buy button calls OnPurchaseListener with the bound slot, so access
 * checks and payment belong to the host.
 */
package app.seminar

import analytics.GenericUtils
import analytics.ThemeHelper
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.zoomClasses.SeminarSlot
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

/**
 * The caller's ArrayList is read on every count and bind call, so updates need an adapter
 * notification to appear.
 */
class SeminarSlotAdapter(
    private val mContext: Context,
    private val items: ArrayList<SeminarSlot>,
    val onTapViewClass: OnViewClassListener,
    val onTapPurchase: OnPurchaseListener
) : RecyclerView.Adapter<SeminarSlotAdapter.SlotViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlotViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_seminar_slot, parent, false)
        return SlotViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SlotViewHolder, position: Int) {
        // A null entry skips binding, leaving a recycled row showing its previous slot.
        val item: SeminarSlot? = items[position]
        if (item != null) {
            holder.bind(item)
        }
    }

    inner class SlotViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private var mainLayout: ConstraintLayout = view.findViewById(R.id.mainConstraintLayout)
        private var titleText: AppCompatTextView = view.findViewById(R.id.tvTitle)
        private var classTimeText: AppCompatTextView = view.findViewById(R.id.classTime)
        private var bookedSeatsChip: MaterialTextView = view.findViewById(R.id.chipBookedSeats)
        private var availableSeatsChip: MaterialTextView = view.findViewById(R.id.chipAvailableSeats)
        private var watchClassButton: AppCompatImageView = view.findViewById(R.id.buttonWatchClass)
        private var buyNowButton: MaterialButton = view.findViewById(R.id.buttonBuyNow)
        private var priceLayout: ConstraintLayout = view.findViewById(R.id.layoutPrice)
        private var priceLabelText: AppCompatTextView = view.findViewById(R.id.tvPriceLabel)
        private var priceText: AppCompatTextView = view.findViewById(R.id.tvPrice)
        private var mrpText: AppCompatTextView = view.findViewById(R.id.tvMrp)

        @SuppressLint("SetTextI18n")
        fun bind(item: SeminarSlot) {

            // Theme colours are applied on every bind so recycled cards follow the current
            // ThemeHelper values.
            mainLayout.setBackgroundColor(ThemeHelper.getFeatureTileColor())
            ThemeHelper.styleFilledButton(buyNowButton)
            titleText.setTextColor(ThemeHelper.getTextFeatureTileColor())
            classTimeText.setTextColor(ThemeHelper.getTextFeatureTileColor())
            priceLabelText.setTextColor(ThemeHelper.getTextFeatureTileColor())
            priceText.setTextColor(ThemeHelper.getPrimaryColor())
            mrpText.setTextColor(ThemeHelper.getSecondaryColor())

            // Status is matched by prefix, in the order Active, Upcoming, Expired, so "Active now"
            // takes the first branch. A null status or any other prefix changes nothing on the
            // icon here.
            if (item.status?.startsWith("Active") == true) {
                // For an active slot, the icon appears only if it was bought (purchased == 1) or
                // is free (price == 0). For example, price 499 with purchased 0 hides it.
                if ((item.purchased == 1) || (item.price == 0)) {
                    watchClassButton.visibility = View.VISIBLE
                    watchClassButton.setBackgroundResource(R.drawable.bg_slot_active)
                    val colorId = ContextCompat.getColor(mContext, R.color.slot_icon_tint)
                    watchClassButton.setColorFilter(colorId, PorterDuff.Mode.SRC_IN)
                    watchClassButton.setImageResource(R.drawable.ic_slot_active)
                } else {
                    watchClassButton.visibility = View.GONE
                }
            } else if (item.status?.startsWith("Upcoming") == true) {
                watchClassButton.visibility = View.VISIBLE
                // Upcoming and expired slots show their icon whether or not they were bought.
                // SRC_IN tints the drawable's opaque pixels with the slot icon colour.
                watchClassButton.setBackgroundResource(R.drawable.bg_slot_upcoming)
                val colorId = ContextCompat.getColor(mContext, R.color.slot_icon_tint)
                watchClassButton.setColorFilter(colorId, PorterDuff.Mode.SRC_IN)
                watchClassButton.setImageResource(R.drawable.ic_slot_upcoming)
            } else if (item.status?.startsWith("Expired") == true) {
                watchClassButton.visibility = View.VISIBLE
                watchClassButton.setBackgroundResource(R.drawable.bg_slot_expired)
                val colorId = ContextCompat.getColor(mContext, R.color.slot_icon_tint)
                watchClassButton.setColorFilter(colorId, PorterDuff.Mode.SRC_IN)
                watchClassButton.setImageResource(R.drawable.ic_slot_expired)
            }

            titleText.text = item.title
            // Joins both formatted times as "Class Time :- From <start> To <end>".
            classTimeText.text =
                "Class Time :- From " + GenericUtils.formatDateTime(item.startDateTime) + " To " + GenericUtils.formatDateTime(
                    item.endDateTime
                )
            // Comparing with true treats a null unlimitedSeats as limited, so both seat chips are
            // shown.
            if (item.unlimitedSeats == true) {
                bookedSeatsChip.text = "UnlimitedSeats"
                availableSeatsChip.visibility = View.GONE
            } else {
                availableSeatsChip.visibility = View.VISIBLE
                bookedSeatsChip.text = "Booked Seats :- ${item.bookedSeats}"
                availableSeatsChip.text = "Available Seats :- ${item.availableSeats}"
            }

            // A null or false canPurchase hides the price block and the buy button together.
            if (item.canPurchase == true) {
                buyNowButton.visibility = View.VISIBLE
                priceLayout.visibility = View.VISIBLE
                // ORing in the strike-through bit keeps the other paint flags and draws the MRP
                // crossed out next to the selling price.
                mrpText.paintFlags = mrpText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                priceLabelText.text = mContext.getString(R.string.price_label) + ":"
                // For example, price 499 gives the currency symbol followed by " 499/-".
                priceText.text = mContext.getString(R.string.currency_symbol) + " " + item.price + "/-"
                mrpText.text = item.mrp.toString()

                buyNowButton.setOnClickListener {
                    onTapPurchase.onPurchaseClick(item)
                }
            } else {
                buyNowButton.visibility = View.GONE
                priceLayout.visibility = View.GONE
            }

            // The icon reports a tap for every status, and the host decides what viewing the slot
            // means.
            watchClassButton.setOnClickListener {
                onTapViewClass.onViewClassClick(item)
            }
        }
    }

    /**
     * Implemented by the host to open or otherwise handle the tapped slot's class.
     */
    interface OnViewClassListener {
        fun onViewClassClick(currentItem: SeminarSlot)
    }

    /**
     * Implemented by the host to start buying the tapped slot.
     */
    interface OnPurchaseListener {
        fun onPurchaseClick(currentItem: SeminarSlot)
    }

}
