/*
 * Shows CourseItem entries as cards in a RecyclerView using the item_course layout, with a mode
 * set once by the package name given at construction. When that name is not blank, every card
 * shows the name in place of the price, original price and discount. When it is blank, each card
 * shows the course's own price data. The adapter hands the entry at each position to its inner
 * holder, which looks up the card views once and on every bind resets colours, applies the mode,
 * then fills the text and thumbnail.
 */
package app.adapters2

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import analytics.GenericUtils
import analytics.ThemeHelper

class CourseItemAdapter(
    mContext: Context,
    courseItem: ArrayList<CourseItem>,
    private val packageName: String
) :
    RecyclerView.Adapter<CourseItemAdapter.CourseItemViewHolder>() {

    private val context = mContext
    /**
     * The same list object the caller passed in, not a copy.
     */
    private val items = courseItem

    override fun onBindViewHolder(holder: CourseItemViewHolder, position: Int) {
        // A null entry is skipped, and its holder keeps the previous position's content.
        items[position]?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_course, parent, false)
        return CourseItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class CourseItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private var thumbnail: AppCompatImageView =
            view.findViewById(R.id.ivThumbnail)
        private var title: AppCompatTextView = view.findViewById(R.id.tvTitle)
        private var discount: AppCompatTextView = view.findViewById(R.id.textViewDiscount)
        private var price: AppCompatTextView = view.findViewById(R.id.tvCoursePrice)
        private var mrp: AppCompatTextView = view.findViewById(R.id.textViewMRP)
        /**
         * Inside the holder, a plain packageName means this view, which shadows the adapter's
         * string.
         */
        private var packageName: AppCompatTextView =
            view.findViewById(R.id.textPackageName)

        @SuppressLint("SetTextI18n")
        fun bind(item: CourseItem) {

            title.setTextColor(ThemeHelper.getPrimaryColor())
            discount.setTextColor(ThemeHelper.getPrimaryColor())
            price.setTextColor(ThemeHelper.getPrimaryColor())
            mrp.setTextColor(ThemeHelper.getPrimaryColor())
            packageName.setTextColor(ThemeHelper.getSecondaryColor())


            Log.e("packageName", item.discountPercent.toString())

            // A non-blank name hides the three price rows here, and the later checks test the name
            // too, so those rows stay hidden. The name is fixed for the adapter, so every card
            // takes the same branch.
            if (!GenericUtils.isBlank(this@CourseItemAdapter.packageName) ) {
                packageName.text = this@CourseItemAdapter.packageName
                packageName.visibility = View.VISIBLE
                mrp.visibility = View.GONE
                discount.visibility = View.GONE
                price.visibility = View.GONE
            } else {
                packageName.visibility = View.GONE
            }

            title.text = item.courseName
            // The price text is set even in package mode, where the row is hidden. A null price
            // would read as the text null.
            price.text = context.getString(R.string.Rs) + item.price

            // The discount appears only outside package mode and only for a positive number. For
            // example, "20" with a blank name gives the save string, a space, 20% and the off
            // string, while any non-blank name hides it.
            if (item.discountPercent != null && GenericUtils.isBlank(this@CourseItemAdapter.packageName)) {
                // This compares the numeric value. "15" and "0.5" pass. "0", "0.0" and "-5" fail.
                if ((item.discountPercent!!.toDoubleOrNull() ?: 0.0) > 0) {
                    discount.visibility = View.VISIBLE
                    discount.text = context.getString(R.string.save) + " " +
                            item.discountPercent + "% " +
                            context.getString(R.string.off)
                } else {
                    discount.visibility = View.GONE
                }
            } else {
                discount.visibility = View.GONE
            }

            // The original price is hidden in three cases: it equals the price, it is missing, or
            // the adapter is in package mode. Price 499 with mrp 999 and a blank name shows it.
            if (item.price == item.mrp || item.mrp == null || !GenericUtils.isBlank(this@CourseItemAdapter.packageName)) {
                mrp.visibility = View.GONE
            } else {
                mrp.visibility = View.VISIBLE
            }
            // The text and strike-through are applied whenever mrp exists, including in package
            // mode, where the row stays hidden.
            if (item.mrp != null) {
                mrp.text = context.getString(R.string.Rs) + item.mrp
                // The original price is always shown struck through, also on recycled views
                mrp.paintFlags = mrp.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }

            // A blank thumbnail loads the bundled drawable through Glide too, so the image view
            // always gets a fresh request. The same drawable covers loading and failure.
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
