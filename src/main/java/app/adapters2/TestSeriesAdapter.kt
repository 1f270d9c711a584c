/*
 * Shows TestSeriesItem entries as cards in a RecyclerView, reusing the item_course layout from the
 * course lists. Only the title, price and image are filled, while the original price, discount and
 * package name views are hidden on every bind. The adapter passes the entry at each position to
 * its inner holder's bindItems, which looks up the views once and recolours them from ThemeHelper
 * on each call.
 */
package app.adapters2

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
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.test.TestSeriesItem
import analytics.GenericUtils
import analytics.ThemeHelper

class TestSeriesAdapter(mContext: Context, courseItem: ArrayList<TestSeriesItem>) :
    RecyclerView.Adapter<TestSeriesAdapter.TestSeriesViewHolder>() {

    private val context = mContext
    /**
     * The caller's list object itself, and its size is the item count.
     */
    private val items = courseItem

    override fun onBindViewHolder(holder: TestSeriesViewHolder, position: Int) {
        // A null entry is skipped, leaving the reused holder's earlier content on screen.
        items[position]?.let { holder.bindItems(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestSeriesViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_course, parent, false)
        return TestSeriesViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class TestSeriesViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private var thumbnail: AppCompatImageView =
            view.findViewById(R.id.ivThumbnail)
        private var title: AppCompatTextView = view.findViewById(R.id.tvTitle)
        private var discount: AppCompatTextView = view.findViewById(R.id.textViewDiscount)
        private var price: AppCompatTextView = view.findViewById(R.id.tvCoursePrice)
        private var mrp: AppCompatTextView = view.findViewById(R.id.textViewMRP)
        /**
         * Looked up so bindItems can colour and hide it, since the shared layout includes this
         * row.
         */
        private var packageName: AppCompatTextView =
            view.findViewById(R.id.textPackageName)


        /**
         * The three unused rows are hidden on each call, so the layout's own default visibility
         * never shows on a test series card.
         */
        @SuppressLint("SetTextI18n")
        fun bindItems(item: TestSeriesItem) {

            title.setTextColor(ThemeHelper.getPrimaryColor())
            discount.setTextColor(ThemeHelper.getPrimaryColor())
            price.setTextColor(ThemeHelper.getPrimaryColor())
            mrp.setTextColor(ThemeHelper.getPrimaryColor())
            packageName.setTextColor(ThemeHelper.getSecondaryColor())

            mrp.visibility = View.GONE
            discount.visibility = View.GONE
            packageName.visibility = View.GONE

            title.text = item.title
            // The price follows the currency string as it is, so a null price reads as the text
            // null.
            price.text = context.getString(R.string.Rs) + item.price

            // Both branches add centerCrop, which scales the image to fill the view and trims the
            // overflow. The two course adapters request no crop, and here the fallback drawable is
            // cropped the same way.
            if (!GenericUtils.isBlank(item.imageUrl)) {
                Glide.with(context)
                    .load(item.imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.img_cbse)
                    .error(R.drawable.img_cbse)
                    .centerCrop()
                    .into(thumbnail)
            } else {
                Glide.with(context)
                    .load(R.drawable.img_cbse)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.img_cbse)
                    .error(R.drawable.img_cbse)
                    .centerCrop()
                    .into(thumbnail)
            }
        }
    }
}
