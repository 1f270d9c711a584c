/*
 * Shows downloaded videos as rows with a thumbnail, a title, a quality label, and watch and delete
 * buttons. onCreateViewHolder inflates item_downloaded_video. onBindViewHolder sets the row's
 * visibility from whether the entry is null and binds only non-null entries. bind applies the
 * ThemeHelper styles, fills in the text, loads the thumbnail with Glide and connects each button
 * to its own listener. Because of this, playing and deleting a video can be handled by different
 * objects.
 */
package app.download.course

import analytics.GenericUtils
import analytics.TinyDB
import analytics.ThemeHelper
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.courses.data.VideoEntity
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.zendeno.coreapp.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import kotlin.text.trim

class VideoListAdapter(
    private val mContext: Context,
    private val videoList: ArrayList<VideoEntity?>,
    private val video: VideoClickListener,
    private val delete: VideoDeleteListener
) : RecyclerView.Adapter<VideoListAdapter.VideoViewHolder>() {

    /**
     * Called with the video whose watch button was tapped.
     */
    interface VideoClickListener {
        fun onVideoClick(item: VideoEntity)
    }

    /**
     * Called with the video whose delete button was tapped. The adapter does not remove the entry
     * from videoList itself.
     */
    interface VideoDeleteListener {
        fun onVideoDelete(item: VideoEntity)
    }

    var tinyDB: TinyDB = TinyDB(mContext)

    inner class VideoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var mainConstraintLayout: ConstraintLayout = view.findViewById(R.id.mainConstraintLayout)
        private var thumbnail: AppCompatImageView = view.findViewById(R.id.ivVideosImage)
        var titleView: AppCompatTextView = view.findViewById(R.id.videoTitle)
        private var qualityChip: MaterialTextView = view.findViewById(R.id.chipQuality)
        private var watchButton: MaterialButton = view.findViewById(R.id.buttonWatch)
        private var deleteButton: MaterialButton = view.findViewById(R.id.buttonDelete)

        // Runs on every bind because holders are recycled, so all text, images and listeners are
        // set again each time.
        fun bind(item: VideoEntity) {
            ThemeHelper.let {
                mainConstraintLayout.setBackgroundColor(it.getFeatureTileColor())
                titleView.setTextColor(it.getTextFeatureTileColor())
                it.styleOutlinedButton(watchButton)
                it.styleSecondaryButton(deleteButton)
            }

            titleView.text = item.title
            // A null quality is passed as an empty string, so toQualityLabel always gets a
            // non-null argument.
            qualityChip.text = GenericUtils.toQualityLabel(item.videoQuality ?: "")

            // A blank thumbnail loads the bundled default drawable. Otherwise the trimmed string
            // is loaded. That remote branch sets only a placeholder, while the course adapter also
            // sets an error drawable.
            if (GenericUtils.isBlank(item.thumbnail)) {
                Glide.with(mContext).load(R.drawable.default_thumbnail)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.default_thumbnail).error(R.drawable.default_thumbnail)
                    .centerCrop().into(thumbnail)
            } else {
                Glide.with(mContext).load(item.thumbnail?.trim()?.toString())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.default_thumbnail)
                    .centerCrop().into(thumbnail)
            }

            // Both listeners capture this bind's item, so each tap reports the video the row is
            // showing now.
            watchButton.setOnClickListener { video.onVideoClick(item) }
            deleteButton.setOnClickListener { delete.onVideoDelete(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_downloaded_video, parent, false)
        return VideoViewHolder(view)
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        // Binding is skipped for an empty list and for null entries; null rows are hidden.
        if (!GenericUtils.isEmptyCollection(videoList)) {
            val item = videoList[position]
            // Visibility is set in both directions because a holder that was hidden for a null
            // entry may be reused for a real video. INVISIBLE keeps the row's height, so a null
            // entry leaves a blank gap instead of collapsing.
            holder.itemView.visibility = if (item == null) View.INVISIBLE else View.VISIBLE
            item?.let { holder.bind(it) }
        }
    }

    override fun getItemCount(): Int {
        return videoList.size
    }
}
