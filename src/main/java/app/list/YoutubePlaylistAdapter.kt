/*
 * Shows playlist videos as cards in a RecyclerView, inflating a horizontal card when itemType is
 * "0" and a vertical card otherwise. Each bind reads sizing metadata through TinyDB, applies theme
 * colours, loads the thumbnail with Glide, and on horizontal cards sizes the thumbnail from screen
 * width. Thumbnail taps go to the OnVideoClickListener.
 */
package app.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.GenericUtils
import analytics.ThemeHelper
import analytics.TinyDB
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.courseBanners.MetaData
import com.zendeno.coreapp.data.remote.model.videos.YoutubePlayListItem
import java.util.ArrayList

class YoutubePlaylistAdapter(
    private val mContext: Context,
    private val itemList: ArrayList<YoutubePlayListItem?>,
    private val video: OnVideoClickListener,
    var itemType: String
) : RecyclerView.Adapter<YoutubePlaylistAdapter.YoutubePlaylistViewHolder>() {

    /**
     * Set in onCreateViewHolder and read by bind, so it stays null until a holder has been
     * created.
     */
    var tinyDB: TinyDB? = null

    override fun onBindViewHolder(holder: YoutubePlaylistViewHolder, position: Int) {
        val item = itemList[position]
        // Null entries still count toward getItemCount but are not bound, so a recycled holder
        // keeps its previous content.
        item?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YoutubePlaylistViewHolder {
        // A new TinyDB is made for every holder created, replacing the previous one.
        tinyDB = TinyDB(mContext)
        val view = if (itemType.equals("0", ignoreCase = true)) {
            LayoutInflater.from(parent.context)
                .inflate(AppResources.LayoutIds.itemYoutubePlaylistHorizontal, parent, false)

        } else {
            LayoutInflater.from(parent.context)
                .inflate(AppResources.LayoutIds.itemYoutubePlaylist, parent, false)

        }
        return YoutubePlaylistViewHolder(view)
    }

    override fun getItemCount(): Int = itemList.size

    inner class YoutubePlaylistViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val thumbnail: AppCompatImageView = view.findViewById(AppResources.ViewIds.ivVideos)
        var titleView: AppCompatTextView = view.findViewById(AppResources.ViewIds.videoTitle)
        var mainConstraintLayout: ConstraintLayout =
            view.findViewById(AppResources.ViewIds.mainConstraintLayout)
        var constraintMain: ConstraintLayout =
            view.findViewById(AppResources.ViewIds.constraintMain)

        fun bind(item: YoutubePlayListItem) {
            // Metadata stored under this key; if missing or not a MetaData, the width divisor and
            // ratio fall back to defaults below.
            val metaData = tinyDB?.getObject(
                "meta data",
                MetaData::class.java
            ) as? MetaData


            constraintMain.setBackgroundColor(
                ThemeHelper.featureTileColor
            )
            titleView.setTextColor(ThemeHelper.textFeatureTileColor)
            // Each bind resets the title to selected; tapping the title toggles that state.
            titleView.isSelected = true
            titleView.setOnClickListener {
                titleView.isSelected = !titleView.isSelected

            }

            //Setting title and thumbnail
            val title = item.title
            titleView.text = title
            // A blank thumbnail URL loads the placeholder drawable directly instead of a remote
            // image.
            if (!GenericUtils.isBlank(item.thumbnail)) {
                Glide.with(mContext)
                    .load(item.thumbnail)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(AppResources.Drawable2.videoPlaceholder)
                    .centerCrop()
                    .error(AppResources.Drawable2.videoPlaceholder)
                    .into(thumbnail)
            } else {
                Glide.with(mContext)
                    .load(AppResources.Drawable2.videoPlaceholder)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(AppResources.Drawable2.videoPlaceholder)
                    .error(AppResources.Drawable2.videoPlaceholder)
                    .centerCrop()
                    .into(thumbnail)
            }

            if (itemType.equals("0", ignoreCase = true)) {
                val layoutParams = thumbnail.layoutParams as ConstraintLayout.LayoutParams
                // Width is screen width divided by the metadata width or 2.25; for example, a 1080
                // px screen gives 1080 / 2.25 = 480 px.
                layoutParams.width = (GenericUtils.screenWidth / (metaData?.width ?: 2.25)).toInt()
                // The ratio defaults to "16:9", so the 480 px example pairs with a 270 px height.
                layoutParams.dimensionRatio = metaData?.aspectRatio ?: "16:9"
                thumbnail.layoutParams = layoutParams
            }

            // Only thumbnail taps report the item; taps on the title only toggle its selection.
            thumbnail.setOnClickListener {
                video.onItemSelected(item)

            }


        }
    }

    /**
     * Implemented by the host to react to a chosen video.
     */
    interface OnVideoClickListener {
        fun onItemSelected(item: YoutubePlayListItem)
    }
}
