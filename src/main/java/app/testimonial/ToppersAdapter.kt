/*
 * Shows a list of topper students as cards inflated from the topperItem layout, each with a name,
 * a price line and a picture. onCreateViewHolder builds a ToppersViewHolder, and onBindViewHolder
 * hands each non-null entry to its bind. The price shown on every row comes from the shared
 * courseParams, not from the item. Because courseParams is a public var, a new value reaches only
 * rows bound after it is set.
 */
package app.testimonial

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.zendeno.coreapp.AppResources.Drawable2
import com.zendeno.coreapp.AppResources.LayoutIds
import com.zendeno.coreapp.AppResources.StringRes
import com.zendeno.coreapp.AppResources.ViewIds
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.topperStudent.ToppersStudentList
import analytics.GenericUtils

class ToppersAdapter(
    private val mContext: Context,
    private val items: ArrayList<ToppersStudentList?>,
    var courseParams: CourseParams?

) : RecyclerView.Adapter<ToppersAdapter.ToppersViewHolder>() {

    override fun onBindViewHolder(holder: ToppersViewHolder, position: Int) {
        val item = items[position]
        // Null entries still count in getItemCount; bind is never called for them, so the row's
        // name, price and picture are cleared here instead.
        if (item != null) holder.bind(item) else {
            holder.title.text = ""
            holder.price.text = ""
            // Loading the placeholder into the same ImageView also replaces any image request
            // still pending from the row's earlier use.
            Glide.with(mContext).load(Drawable2.placeholder).dontAnimate().into(holder.thumbnail)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToppersViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.topperItem, parent, false)
        return ToppersViewHolder(view)
    }

    /**
     * Null entries are counted too, so they take up a row each.
     */
    override fun getItemCount() = items.size

    inner class ToppersViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * These views are public so that onBindViewHolder can clear a null row directly.
         */
        var thumbnail: AppCompatImageView = view.findViewById(ViewIds.ivThumbnail)
        var title: AppCompatTextView = view.findViewById(ViewIds.tvTitle)
        var discount: AppCompatTextView = view.findViewById(ViewIds.textViewDiscount)
        var price: AppCompatTextView = view.findViewById(ViewIds.tvCoursePrice)
        private val mrp: AppCompatTextView = view.findViewById(ViewIds.textViewMRP)
        private val packageName: AppCompatTextView = view.findViewById(ViewIds.textPackageName)

        @SuppressLint("SetTextI18n")
        fun bind(item: ToppersStudentList) {
            // These three views are hidden on every bind, and no shown path makes them visible
            // again.
            mrp.visibility = View.GONE
            discount.visibility = View.GONE
            packageName.visibility = View.GONE
            title.text = item.name

            // The item's price breakup only decides which course amount is shown
            if (!GenericUtils.isBlank(item.pricebreakup?.finalAmount)) {
                // The label string is joined straight to the amount with no separator added, for
                // example the label followed by courseParams.finalAmount.
                price.text =
                    mContext.getString(StringRes.priceLabel) + courseParams?.finalAmount
            } else {
                price.text =
                    mContext.getString(StringRes.priceLabel) + courseParams?.originalPrice
            }

            // With an image URL, Glide caches the image on disk and shows the placeholder while
            // loading and if loading fails. With no URL, the placeholder drawable itself is
            // loaded.
            if (!GenericUtils.isBlank(item.topperImg)) {
                Glide.with(mContext).load(item.topperImg).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(Drawable2.placeholder).error(Drawable2.placeholder).dontAnimate()
                    .into(thumbnail)
            } else {
                Glide.with(mContext).load(Drawable2.placeholder).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(Drawable2.placeholder).error(Drawable2.placeholder).dontAnimate()
                    .into(thumbnail)
            }
        }

    }
}
