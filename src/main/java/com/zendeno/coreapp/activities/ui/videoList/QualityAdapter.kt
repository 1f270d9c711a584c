/*
 * Shows a list of quality labels as rows, rendering each label as HTML and highlighting the single
 * row whose adapter position equals selectedPosition. Tapping a row moves the highlight by
 * rebinding the old and new rows, then passes that row's string to the listener. The selection is
 * held only in the adapter and starts at -1, so no row is highlighted before the first tap.
 */
package com.zendeno.coreapp.activities.ui.videoList

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import analytics.ThemeHelper
import com.zendeno.coreapp.R

class QualityAdapter(
    private val context: Context,
    private val qualities: MutableList<String>,
    private val listener: OnQualitySelectedListener
) :
    RecyclerView.Adapter<QualityAdapter.QualityViewHolder>() {

    var selectedPosition = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QualityViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.list_quality, parent, false)
        return QualityViewHolder(itemView)
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onBindViewHolder(holder: QualityViewHolder, position: Int) {
        holder.bind(qualities[position])
    }

    @JvmName("setSelectedPosition1")
    fun setSelectedPositionAndNotify(position: Int) {
        val prev = selectedPosition
        selectedPosition = position
        notifyItemChanged(prev)
        notifyItemChanged(selectedPosition)
    }

    override fun getItemCount(): Int {
        return qualities.size
    }

    interface OnQualitySelectedListener {
        fun onQualitySelected(quality: String)
    }

    inner class QualityViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val titleText: AppCompatTextView = view.findViewById(R.id.quality_text)
        private val container: ConstraintLayout = view.findViewById(R.id.quality_container)

        @RequiresApi(Build.VERSION_CODES.N)
        fun bind(item: String) {
            titleText.setTextColor(ThemeHelper.getTextColor())
            // FROM_HTML_MODE_LEGACY needs API 24, which is why this method and onBindViewHolder
            // carry RequiresApi N.
            titleText.text = Html.fromHtml(item, Html.FROM_HTML_MODE_LEGACY)
            // Update the appearance based on the selected position
            when (absoluteAdapterPosition) {
                selectedPosition ->
                    container.setBackgroundResource(R.drawable.bg_quality_selected)

                else -> {
                    container.setBackgroundResource(R.drawable.bg_quality_unselected)
                }
            }
            container.setOnClickListener {
                // The position is read when the click happens rather than captured at bind, so it
                // matches the row's current place in the list.
                setSelectedPositionAndNotify(absoluteAdapterPosition)
                notifyItemChanged(absoluteAdapterPosition)
                listener.onQualitySelected(qualities[absoluteAdapterPosition])
            }
        }
    }
}
