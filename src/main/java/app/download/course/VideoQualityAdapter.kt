/*
 * Shows one button per VideoQualities entry in a RecyclerView, labelled with the quality and its
 * size in megabytes. Each bind reads the file size, converts the quality text to a label and
 * replaces the button's click listener. Tapping a button passes that entry to the
 * QualityClickListener supplied at construction.
 */
package app.download.course

import analytics.GenericUtils
import analytics.ThemeHelper
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.videos.VideoQualities
import com.google.android.material.button.MaterialButton

class VideoQualityAdapter(
    private val context: Context,
    private val qualities: List<VideoQualities>,
    private val downloadListener: QualityClickListener
) : RecyclerView.Adapter<VideoQualityAdapter.VideoQualityViewHolder>() {

    /**
     * Indexes qualities directly, so the list must not shrink without notifying the adapter.
     */
    override fun onBindViewHolder(holder: VideoQualityViewHolder, position: Int) {
        holder.bind(qualities[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoQualityViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            AppResources.LayoutIds.item_video_quality, parent, false
        )
        return VideoQualityViewHolder(view)
    }

    override fun getItemCount(): Int {
        return qualities.size
    }

    inner class VideoQualityViewHolder(
        itemView: View,
    ) : RecyclerView.ViewHolder(itemView) {

        private var qualityButton: MaterialButton = itemView.findViewById(AppResources.ViewIds.buttonVideoQuality)
        /**
         * Kept on the holder between binds; if parsing throws, it is cleared to null, and null
         * is shown as 0.
         */
        var fileSize: Long? = 0

        @SuppressLint("SetTextI18n")
        fun bind(item: VideoQualities) {
            ThemeHelper.styleOutlinedButton(qualityButton)
            // fileSize is overwritten on every bind, so a recycled holder never shows the size
            // from an earlier row. Only NumberFormatException is caught; any other exception from
            // getFileSize propagates.
            try {
                fileSize = item.getFileSize()
            } catch (e: NumberFormatException) {
                fileSize = null
                println("ASWVideoQualityAdapter: ${e.message}")
            }
            // A null quality is passed as an empty string, and a null size is formatted as 0L, so
            // the label is always "label - size".
            qualityButton.text = "${
                GenericUtils.toQualityLabel(
                    item.getQuality().orEmpty()
                )
            } - ${GenericUtils.formatMegabytes(fileSize ?: 0L)}"

            // Each bind replaces the listener, so a tap reports the entry bound at that moment.
            qualityButton.setOnClickListener {
                downloadListener.onQualityClick(item)
            }

        }
    }

    /**
     * Receives the quality entry whose button was tapped.
     */
    interface QualityClickListener {
        fun onQualityClick(quality: VideoQualities)
    }


}
