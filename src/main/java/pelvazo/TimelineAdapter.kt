/*
 * Draws ContentItem entries as a vertical timeline, where each row has an indicator, connector
 * lines above and below, a title and a thumbnail. onBindViewHolder first decides whether the row's
 * lower connector shows, then hands non-null items to bind. bind tints the indicator and both
 * connectors with the theme's secondary color and loads the thumbnail. Only a tap on the thumbnail
 * reaches the TimelineClickListener; the title and the rest of the row get no click handler here.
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
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.pelvaZo.ContentItem
import java.util.ArrayList

class TimelineAdapter(private val mContext: Context, private val pelvaZoItem: ArrayList<ContentItem?>, private val callCickListener: TimelineClickListener) : RecyclerView.Adapter<TimelineAdapter.TimelineViewHolder>() {

    override fun onBindViewHolder(holder: TimelineViewHolder, position: Int) {
        // The last entry has no connector line below it.
        if (position == pelvaZoItem.size - 1) {
            holder.bottomView.visibility = View.GONE
        } else {
            holder.bottomView.visibility = View.VISIBLE
        }

        // The list allows null entries; the connector visibility above is still set for them, but
        // bind is skipped and the rest of the row is left unchanged.
        val model = pelvaZoItem[position]
        model?.let {
            holder.bind(model)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimelineViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_timeline, parent, false)
        return TimelineViewHolder(view)
    }

    override fun getItemCount(): Int {
        return pelvaZoItem.size
    }

    inner class TimelineViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val indicator: AppCompatImageView =view.findViewById(R.id.ivIndicator)
        var thumbnail: AppCompatImageView = view.findViewById(R.id.ivThumbnail)
        var title: AppCompatTextView =view.findViewById(R.id.tvTitle)
        var bottomView: View =view.findViewById(R.id.viewBottom)
        val topView: View =view.findViewById(R.id.viewTop)

        fun bind(contentItem: ContentItem) {
            // Colors are applied on every bind, so each reused row gets the values ThemeHelper
            // returns at that moment.
            ThemeHelper.applyColorFilterToView(
                bottomView,
                ThemeHelper.getSecondaryColor(),
                ThemeHelper.FilterMode.SRC_ATOP
            )
            ThemeHelper.applyColorFilterToView(
                topView,
                ThemeHelper.getSecondaryColor(),
                ThemeHelper.FilterMode.SRC_ATOP
            )
            ThemeHelper.applyColorFilterToView(
                indicator,
                ThemeHelper.getSecondaryColor(),
                ThemeHelper.FilterMode.SRC_ATOP
            )
            title.setTextColor(ThemeHelper.getTextColor())
            title.text = contentItem.title
            // A blank thumbnail falls back to loading the placeholder via Glide, which also
            // replaces any earlier request bound to this recycled ImageView.
            if (!GenericUtils.isBlank(contentItem.thumbnail)) {

                contentItem.thumbnail?.let {
                    Glide.with(mContext)
                        .load(contentItem.thumbnail)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(R.drawable.placeholder_image)
                        .error(R.drawable.placeholder_image)
                        .centerCrop()
                        .into(thumbnail)
                }
            } else {
                Glide.with(mContext)
                    .load(R.drawable.placeholder_image)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.placeholder_image)
                    .error(R.drawable.placeholder_image)
                    .centerCrop()
                    .into(thumbnail)
            }
            // Registered on the thumbnail view alone and reset on each bind, so the callback gets
            // the item currently shown.
            thumbnail.setOnClickListener {
                callCickListener.onTimelineItemClick(contentItem)
            }
        }
    }

    interface TimelineClickListener {
        fun onTimelineItemClick(model: ContentItem)
    }
}
