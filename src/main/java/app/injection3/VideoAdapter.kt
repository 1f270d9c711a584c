/*
 * Shows MoreItems entries as rows of a RecyclerView, each with a themed icon and name, and reports
 * taps to an ItemClickListener by row position. onCreateViewHolder inflates a row, and
 * onBindViewHolder passes the item at that position to bind, which fills the row and sets its
 * click listener.
 */
package app.injection3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import analytics.ThemeHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zendeno.coreapp.AppResources

class VideoAdapter(private val mContext: Context, private val videoItems: ArrayList<MoreItems>, private val callClickListener: ItemClickListener): RecyclerView.Adapter<VideoAdapter.VideoViewHolder>() {
    override fun onBindViewHolder(holder: VideoAdapter.VideoViewHolder, position: Int) {
        val videoItem = videoItems[position]
        holder.bind(videoItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoAdapter.VideoViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(AppResources.LayoutIds.itemMoreOption, parent, false)
        return VideoViewHolder(view)
    }

    override fun getItemCount(): Int {
        return videoItems.size
    }

    inner class VideoViewHolder(view: View): RecyclerView.ViewHolder(view) {
        private var imageView: AppCompatImageView = view.findViewById(AppResources.ViewIds.imageItem)
        private var nameView: AppCompatTextView = view.findViewById(AppResources.ViewIds.txtItemName)
        var label = "1"

        fun bind(videoItem: MoreItems) {
            // Colors are read from ThemeHelper at each bind, so rebinding picks up the current
            // theme values.
            nameView.setTextColor(ThemeHelper.getTextFeatureTileColor())

            nameView.text = videoItem.optionName

            ThemeHelper.applyColorFilterToImage(
                imageView,
                ThemeHelper.secondaryColor,
                ThemeHelper.FilterMode.SRC_ATOP)

            // Glide loads the drawable resource into the icon, caching every stage on disk.
            Glide.with(mContext)
                .load(videoItem.optionImage)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView)

            // The position is read when the tap happens, not at bind, so it follows the row if
            // rows have shifted.
            itemView.setOnClickListener { v: View? ->
                callClickListener.onItemClick(getLayoutPosition())
            }

        }
    }

    /**
     * Implemented by the owner to learn which row index was tapped.
     */
    interface ItemClickListener {
        fun onItemClick(position: Int)
    }
}
