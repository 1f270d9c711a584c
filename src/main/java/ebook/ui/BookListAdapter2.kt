/*
 * Shows a list of e-books as RecyclerView rows and reports taps on a row to the listener passed
 * in. RecyclerView calls onCreateViewHolder to inflate a row and wrap it in a BookViewHolder, then
 * onBindViewHolder to pass the book at a position to bind. bind sets the theme colours, the title,
 * the cover image and the click handlers. The adapter keeps the caller's list by reference and
 * reads its size on every getItemCount call.
 */
package ebook.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import analytics.GenericUtils
import analytics.ThemeHelper
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.zendeno.coreapp.AppResources.Drawable2
import com.zendeno.coreapp.AppResources.LayoutIds
import com.zendeno.coreapp.AppResources.ViewIds
import com.zendeno.coreapp.data.remote.model.ebook.ContentItemEBook
import java.util.ArrayList

class BookListAdapter2(
    private val mContext: Context,
    private val eBookList: ArrayList<ContentItemEBook>,
    private val call: OnBookClickListener
) : RecyclerView.Adapter<BookListAdapter2.BookViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BookListAdapter2.BookViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Passing the parent with attachToRoot false lets the row take layout params from the
        // RecyclerView while leaving RecyclerView to attach it.
        return BookViewHolder(layoutInflater.inflate(LayoutIds.ebookListItem, parent, false))
    }

    override fun getItemCount(): Int {
        return eBookList.size
    }


    override fun onBindViewHolder(holder: BookListAdapter2.BookViewHolder, position: Int) {
        // A missing entry is shown as an empty book
        holder.bind(eBookList[position] ?: ContentItemEBook())
    }

    inner class BookViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private var image: AppCompatImageView = view.findViewById(ViewIds.image)
        private var title: AppCompatTextView = view.findViewById(ViewIds.courseTitle)
        var constraintMain: ConstraintLayout = view.findViewById(ViewIds.constraintMain)
        /**
         * Holders are reused for other positions, so every call sets all colours, text and
         * listeners again. The listeners capture the current item, so a recycled row reports the
         * book it now shows.
         */
        fun bind(item: ContentItemEBook) {
            constraintMain.setBackgroundColor(ThemeHelper.featureTileColor)
            title.setTextColor(ThemeHelper.primaryColor)
            title.text = item.bookName
            // The title starts selected, and each tap on it flips that state. Because the title
            // has its own click listener, a tap on the title is handled there and does not reach
            // the tile listener below.
            title.isSelected = true
            title.setOnClickListener {
                title.isSelected = !title.isSelected
            }
            // A blank thumbnail skips the network load and shows the bundled default cover.
            // Otherwise that cover is shown while the URL loads and again if the load fails.
            if (!GenericUtils.isBlank(item.thumbnail)) {
                Glide.with(mContext)
                    .load(item.thumbnail)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(Drawable2.defaultBookCover)
                    .error(Drawable2.defaultBookCover)
                    .centerCrop()
                    .into(image)
            } else {
                Glide.with(mContext)
                    .load(Drawable2.defaultBookCover)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(Drawable2.defaultBookCover)
                    .error(Drawable2.defaultBookCover)
                    .centerCrop()
                    .into(image)
            }
            // A tap anywhere on the tile outside the title hands this row's book to the listener.
            constraintMain.setOnClickListener {
                call.onBookClick(item)
            }
        }
    }

    /**
     * Implemented by the screen that owns the list, so the adapter itself never decides what
     * opening a book means.
     */
    interface OnBookClickListener {
        fun onBookClick(book: ContentItemEBook)
    }
}
