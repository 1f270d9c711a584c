/*
 * Lists ContentItem entries as current-affair rows, each showing a title, an image loaded from
 * imageUrl, and one marker icon chosen by the item's contentType. onCreateViewHolder inflates
 * item_current_affair, and onBindViewHolder calls the holder's bind with the item at that
 * position. Taps on the row container go to the CallClickListener passed in, carrying the bound
 * ContentItem. The list is held by reference, so whoever changes it must then notify the adapter.
 */
package pelvazo

import analytics.GenericUtils
import analytics.ThemeHelper
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.pelvaZo.ContentItem
import java.util.ArrayList

class PelvaZoAdapter2(
    private val mContext: Context,
    private val pelvaZoItem: ArrayList<ContentItem>,
    private val callClickListener: CallClickListener
) : RecyclerView.Adapter<PelvaZoAdapter2.PelvaZoViewHolder>() {

    override fun onBindViewHolder(holder: PelvaZoViewHolder, position: Int) {
        val model = pelvaZoItem[position]
        model?.let {
            holder.bind(model)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PelvaZoViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_current_affair, parent, false)
        return PelvaZoViewHolder(view)
    }

    override fun getItemCount(): Int {
        return pelvaZoItem.size
    }

    inner class PelvaZoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var thumbnailImage: AppCompatImageView = view.findViewById(R.id.ivThumbnail)
        var titleText: AppCompatTextView =view.findViewById(R.id.tvTitle)
        var constraintMain: ConstraintLayout =view.findViewById(R.id.constraintMain)
        var playIcon: AppCompatImageView =view.findViewById(R.id.ivPlay)
        var pdfButton: AppCompatImageView =view.findViewById(R.id.buttonViewPdf)
        var moreButton: AppCompatImageView =view.findViewById(R.id.buttonViewMore)

        fun bind(contentItem: ContentItem) {
            titleText.setTextColor(ThemeHelper.getPrimaryColor())
            titleText.text = contentItem.title

            // Only a non-blank imageUrl is fetched; otherwise the placeholder is loaded through
            // Glide too, which replaces any request still aimed at this recycled view.
            if (!GenericUtils.isBlank(contentItem.imageUrl)) {
                contentItem.imageUrl?.let {
                    Glide.with(mContext)
                        .load(it)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(R.drawable.placeholder_image)
                        .centerCrop()
                        .error(R.drawable.placeholder_image)
                        .into(thumbnailImage)
                }
            } else {
                Glide.with(mContext)
                    .load(R.drawable.placeholder_image)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.placeholder_image)
                    .error(R.drawable.placeholder_image)
                    .centerCrop()
                    .into(thumbnailImage)
            }

            // Each marker is switched on or off separately: "1" shows only the play icon, "2" only
            // the PDF button, "3" only the more button, and any other value hides all three.
            // INVISIBLE rather than GONE keeps their space, so the row layout does not shift
            // between types.
            contentItem.contentType?.let {
                if (it.equals("1", ignoreCase = true)) {
                    playIcon.visibility = View.VISIBLE
                } else {
                    playIcon.visibility = View.INVISIBLE
                }
                if (it.equals("2", ignoreCase = true)) {
                    pdfButton.visibility = View.VISIBLE
                } else {
                    pdfButton.visibility = View.INVISIBLE
                }
                if (it.equals("3", ignoreCase = true)) {
                    moreButton.visibility = View.VISIBLE
                } else {
                    moreButton.visibility = View.INVISIBLE
                }

            }

            // Replaced on each bind, so a recycled row reports its current item.
            constraintMain.setOnClickListener {
                callClickListener.onItemClick(contentItem)
            }
        }
    }

    /**
     * Receives the ContentItem whose row container was tapped; as a click callback it runs on the
     * main thread.
     */
    interface CallClickListener {
        fun onItemClick(model: ContentItem)
    }
}
