/*
 * Shows a list of BundleList entries as cards in a RecyclerView, each card inflated from the
 * item_course layout. The adapter keeps the context and list it was given, reports the list size
 * as the item count, and on each bind hands the entry at that position to its view holder. The
 * holder looks up the card's views once, then on every bind recolours them from ThemeHelper, hides
 * the optional rows and fills the name, price, discount, original price and thumbnail from the
 * entry.
 */
package app.adapters2

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.bundle.BundleList
import analytics.GenericUtils
import analytics.ThemeHelper

class BundleListAdapter(
    mContext: Context,
    courseItem: ArrayList<BundleList>
) : RecyclerView.Adapter<BundleListAdapter.BundleViewHolder>() {

    private val context = mContext
    /**
     * The same list object the caller passed in, not a copy, so changes the caller makes to it
     * reach this adapter directly.
     */
    private val items = courseItem

    override fun onBindViewHolder(holder: BundleViewHolder, position: Int) {
        // The safe call skips the bind for a null entry, so a reused holder keeps whatever the
        // earlier position put in it.
        items[position]?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BundleViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_course, parent, false)
        return BundleViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Inner so that bind can read the adapter's context for string resources and as the Glide
     * request owner.
     */
    inner class BundleViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private var thumbnail: AppCompatImageView =
            view.findViewById(R.id.ivThumbnail)
        private var title: AppCompatTextView = view.findViewById(R.id.tvTitle)
        private var discount: AppCompatTextView = view.findViewById(R.id.textViewDiscount)
        private var price: AppCompatTextView = view.findViewById(R.id.tvCoursePrice)
        private var mrp: AppCompatTextView = view.findViewById(R.id.textViewMRP)
        private var packageName: AppCompatTextView =
            view.findViewById(R.id.textPackageName)

        /**
         * Resets colours and visibility before filling anything, because a holder is reused for
         * other positions and would otherwise keep the previous entry's state.
         */
        @SuppressLint("SetTextI18n")
        fun bind(item: BundleList) {

            title.setTextColor(ThemeHelper.getPrimaryColor())
            discount.setTextColor(ThemeHelper.getPrimaryColor())
            price.setTextColor(ThemeHelper.getPrimaryColor())
            mrp.setTextColor(ThemeHelper.getPrimaryColor())
            packageName.setTextColor(ThemeHelper.getSecondaryColor())

            // The package name row stays hidden for bundles, while the discount and original price
            // are shown again only when the checks below find data for them.
            mrp.visibility = View.GONE
            discount.visibility = View.GONE
            packageName.visibility = View.GONE

            title.text = item.bundleName
            // The price is appended as it is after the currency string, so a null price shows as
            // the text null.
            price.text = context.getString(R.string.Rs) + item.price

            if (item.discountPercentage != null) {
                // This compares the value as a number. "15" and "0.5" pass. "0", "0.00" and "-5"
                // fail, and text that is not a number counts as zero.
                if ((item.discountPercentage.orEmpty().toDoubleOrNull() ?: 0.0) > 0.0) {
                    discount.visibility = View.VISIBLE
                    // A value of "15" gives the save string, a space, 15% and the off string, with
                    // the raw text used rather than the parsed number.
                    discount.text = context.getString(R.string.save) + " " +
                            item.discountPercentage + "% " +
                            context.getString(R.string.off)
                } else {
                    discount.visibility = View.GONE
                }

            } else {
                discount.visibility = View.GONE
            }
            // Equal values hide the original price, so it only appears when it differs from the
            // selling price, e.g. price 499 with mrp 999.
            if (item.price == item.mrp || item.mrp == null) {
                mrp.visibility = View.GONE
            } else {
                mrp.visibility = View.VISIBLE
            }
            // The text is still set when mrp equals price, even though the row was just hidden.
            if (item.mrp != null) {
                mrp.text = context.getString(R.string.Rs) + item.mrp

                // The original price is always shown struck through, also on recycled views
                mrp.paintFlags = mrp.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }

            // A blank thumbnail loads the bundled drawable through Glide as well, so every bind
            // starts a new request for the image view and a reused card does not keep its old
            // picture. DATA caches the downloaded source on disk, and the same drawable is used
            // while loading and after a failure.
            if (!GenericUtils.isBlank(item.thumbnail)) {
                Glide.with(context)
                    .load(item.thumbnail)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.img_cbse)
                    .error(R.drawable.img_cbse)
                    .into(thumbnail)
            } else {
                Glide.with(context)
                    .load(R.drawable.img_cbse)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.img_cbse)
                    .error(R.drawable.img_cbse)
                    .into(thumbnail)
            }
        }
    }
}
