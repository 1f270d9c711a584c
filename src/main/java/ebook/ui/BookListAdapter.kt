/*
 * Renders a list of BookDetails as RecyclerView rows built from the item_book layout.
 * onCreateViewHolder inflates a row, and BookViewHolder looks up that row's views once.
 * onBindViewHolder then passes the book at each position to bind, which resets the row's colors
 * and visibility, fills in the title and prices, and loads the thumbnail with Glide. The adapter
 * keeps a reference to the list it was given rather than a copy, so getItemCount follows later
 * changes to that list, although the adapter itself sends no change notifications.
 */
package ebook.ui

import analytics.GenericUtils
import analytics.ThemeHelper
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
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.ebook.BookDetails

class BookListAdapter(
    mContext: Context, ebBookItem: ArrayList<BookDetails>
) : RecyclerView.Adapter<BookListAdapter.BookViewHolder>() {
    /**
     * Used in bind to read string resources and as the owner of each Glide request.
     */
    private val context: Context
    /**
     * Public, so callers can read or change the backing list; the row count comes straight from
     * its size.
     */
    val items: ArrayList<BookDetails>

    init {
        this.context = mContext
        this.items = ebBookItem
    }

    override fun onBindViewHolder(holder: BookViewHolder, i: Int) {
        val item = items[i]
        if (item != null) {
            holder.bind(item)
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): BookViewHolder {
        return BookViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    AppResources.LayoutIds.item_book,
                    parent,
                    false
                )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Holds a row's views, found once per inflated row and reused whenever the row is recycled for
     * another position.
     */
    inner class BookViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var thumbnail: AppCompatImageView
        var title: AppCompatTextView
        var discount: AppCompatTextView
        var price: AppCompatTextView
        var mrp: AppCompatTextView
        var packageName: AppCompatTextView

        init {
            thumbnail = view.findViewById(AppResources.ViewIds.ivThumbnail)
            title = view.findViewById(AppResources.ViewIds.tvTitle)
            discount = view.findViewById(AppResources.ViewIds.textViewDiscount)
            price = view.findViewById(AppResources.ViewIds.tvCoursePrice)
            mrp = view.findViewById(AppResources.ViewIds.textViewMRP)
            packageName = view.findViewById(AppResources.ViewIds.textPackageName)
        }

        @SuppressLint("SetTextI18n")
        fun bind(item: BookDetails) {
            title.setTextColor(ThemeHelper.primaryColor)
            discount.setTextColor(ThemeHelper.primaryColor)
            price.setTextColor(ThemeHelper.primaryColor)
            mrp.setTextColor(ThemeHelper.primaryColor)
            packageName.setTextColor(ThemeHelper.secondaryColor)

            // Each bind first hides these views because rows are recycled and may still show an
            // earlier book's state; discount and package name stay hidden on every bind.
            mrp.visibility = View.GONE
            discount.visibility = View.GONE
            packageName.visibility = View.GONE

            title.text = item.bookName
            price!!.text = context.getString(AppResources.StringRes.price_prefix) + item.price
            // The MRP shows only when it differs from the price: price 499 with mrp 599 shows it,
            // while 499 with 499 keeps it hidden.
            if (item.price == item.mrp) {
                mrp!!.visibility = View.GONE
            } else {
                mrp!!.visibility = View.VISIBLE
            }
            // When mrp is present, it gets the same prefix as the price and the strike-through
            // paint flag, so it reads as a crossed-out original price; OR-ing the flag keeps the
            // other paint flags.
            if (!GenericUtils.isNull(item.mrp)) {
                mrp!!.text =
                    context.getString(AppResources.StringRes.price_prefix) + item.mrp
                if (!mrp!!.paint.isStrikeThruText) {
                    mrp!!.paintFlags = mrp!!.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                } else {
                    mrp!!.paintFlags = mrp!!.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
            }


            if (!GenericUtils.isBlank(item.thumbnail)) {
                Glide.with(context)
                    .load(item.thumbnail)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(AppResources.Drawable2.placeholder_image)
                    .error(AppResources.Drawable2.placeholder_image)
                    .dontAnimate()
                    .into(thumbnail!!)
            } else {
                // With no thumbnail URL, the placeholder itself is loaded, which also replaces any
                // image Glide left in a recycled view.
                Glide.with(context)
                    .load(AppResources.Drawable2.placeholder_image)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(AppResources.Drawable2.placeholder_image)
                    .error(AppResources.Drawable2.placeholder_image)
                    .dontAnimate()
                    .into(thumbnail!!)
            }
        }
    }
}
