/*
 * Shows e-book entries as themed tiles with a title and a thumbnail, and opens EBookActivity for a
 * tapped book. Each holder looks up its three views once, in init. bind then applies ThemeHelper
 * colors, text, image and tap handlers. A tap sends an EBookParams holding the item and its
 * bookId, with isFrom set to "book", as the "ebook" extra, plus a "type" extra of "book". The
 * activity is started from the mContext given to the adapter.
 */
package ebook.ui

import analytics.GenericUtils
import analytics.ThemeHelper
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.EBookActivity
import com.zendeno.coreapp.data.remote.model.ebook.ContentItemEBook
import com.zendeno.coreapp.data.remote.model.ebook.LayoutItemEBook

class EBookListAdapter(
    private val mContext: Context,
    private val eBookList: ArrayList<ContentItemEBook>
) : RecyclerView.Adapter<EBookListAdapter.EBookViewHolder>() {
    inner class EBookViewHolder(view: View) :
        RecyclerView.ViewHolder(
            view
        ) {
        var thumbnailImage: AppCompatImageView
        var titleText: AppCompatTextView
        var container: ConstraintLayout

        init {
            thumbnailImage = view.findViewById(R.id.image)
            titleText = view.findViewById(R.id.courseTitle)
            container = view.findViewById(R.id.constraintMain)
        }

        fun bind(item: ContentItemEBook) {
            // Colors are read from ThemeHelper again on every bind, so each tile uses the values
            // ThemeHelper holds at that moment.
            container.setBackgroundColor(ThemeHelper.featureTileColor)
            titleText.setTextColor(ThemeHelper.primaryColor)

            titleText.text = item.bookName
            // Every bind resets the title to selected. Each tap on the title then flips the
            // selection, so its state alternates with each tap.
            titleText.isSelected = true
            titleText.setOnClickListener { v: View? -> titleText.isSelected = !titleText.isSelected }

            // A blank thumbnail loads the placeholder drawable directly. Both branches cache only
            // the source data (DiskCacheStrategy.DATA) and scale with centerInside, so a tile
            // looks the same either way.
            if (!GenericUtils.isBlank(item.thumbnail)) {
                Glide.with(mContext)
                    .load(item.thumbnail)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.ic_placeholder_image_default)
                    .error(R.drawable.ic_placeholder_image_default)
                    .centerInside()
                    .into(thumbnailImage)
            } else {
                Glide.with(mContext)
                    .load(R.drawable.ic_placeholder_image_default)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.ic_placeholder_image_default)
                    .error(R.drawable.ic_placeholder_image_default)
                    .centerInside()
                    .into(thumbnailImage)
            }


            // Each tap builds a new EBookParams from the item captured at bind time. isFrom is
            // changed from its default "ebook" to "book", matching the "type" extra.
            container.setOnClickListener { v: View? ->
                EBookActivity::class.java.also {
                    Intent(mContext, it).apply {
                        val params = EBookParams()
                        params.ebookItem = item
                        params.ebookID = item.bookId
                        params.isFrom = "book"
                        putExtra("type", "book")
                        putExtra("ebook",params)
                        mContext.startActivity(this)
                    }
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EBookViewHolder {
        return EBookViewHolder(
            LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_ebook_list,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: EBookViewHolder,
        position: Int
    ) {
        holder.bind(eBookList.get(position) ?: ContentItemEBook())
    }

    override fun getItemCount(): Int {
        return eBookList.size
    }

    interface LayoutItemListener {
        fun onLayoutItemSelected(item: LayoutItemEBook)
    }
}
