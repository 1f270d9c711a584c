/*
 * Shows the available download formats as buttons and hands the tapped format to a listener. Each
 * holder inflates the quality item layout, styles its button through ThemeHelper, labels it with
 * quality and size, and calls QualityClickListener.onQualityChosen on tap. The adapter only reads
 * the list it was given.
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
import com.zendeno.coreapp.data.remote.model.videos.DownloadFormat
import com.google.android.material.button.MaterialButton

class DownloadQualityAdapter(
    val context: Context,
    private val qualityItems: ArrayList<DownloadFormat>,
    private val downloadVideo: QualityClickListener
) : RecyclerView.Adapter<DownloadQualityAdapter.QualityViewHolder>() {

    override fun onBindViewHolder(holder: QualityViewHolder, position: Int) {
        val item = qualityItems[position]
        holder.bindItem(item)
    }

    /**
     * attachToRoot is false because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QualityViewHolder =
        QualityViewHolder(
            LayoutInflater.from(parent.context).inflate(AppResources.LayoutIds.itemVideoQuality, parent, false)
        )

    override fun getItemCount(): Int = qualityItems.size

    interface QualityClickListener {
        fun onQualityChosen(item: DownloadFormat)
    }

    inner class QualityViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var button: MaterialButton = view.findViewById(AppResources.ViewIds.buttonVideoQuality)

        @SuppressLint("SetTextI18n")
        fun bindItem(item: DownloadFormat) {
            // Styled on every bind, as holders are reused for different rows.
            ThemeHelper.styleOutlinedButton(button)
            // A missing formatNote is passed as an empty string and a missing filesize as 0.
            button.text =
                "${GenericUtils.toQualityLabel(item.formatNote ?: "")} - ${GenericUtils.formatMegabytes(item.filesize ?: 0L)}"
            // Reset on each bind so a recycled holder reports the item it now shows, not its
            // previous one.
            button.setOnClickListener { onItemClicked(item, it) }
        }

        private fun onItemClicked(item: DownloadFormat, v: View) {
            downloadVideo.onQualityChosen(item)
        }
    }
}
