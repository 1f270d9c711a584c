/*
 * Shows syllabus entries in a RecyclerView, inflating each row from item_syllabus and filling it
 * through the view holder's bind. Binding applies ThemeHelper colors, sets the title and an
 * optional description, loads a thumbnail or a fallback book icon with Glide, and sends taps on
 * the PDF icon or button to the listener given at construction. The adapter reads the caller's
 * list directly, so the caller must notify the adapter after changing that list.
 */
package app.syllabus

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
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.allPaper.SyllabusList
import com.google.android.material.button.MaterialButton

class SyllabusAdapter(
    private val mContext: Context,
    private val itemList: ArrayList<SyllabusList>,
    private val callCickListener: OnItemClickListener,
) : RecyclerView.Adapter<SyllabusAdapter.SyllabusViewHolder>() {

    /**
     * Receives the bound row's item when either of its two view-PDF controls is tapped.
     */
    interface OnItemClickListener {
        fun onItemClick(item: SyllabusList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SyllabusViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_syllabus, parent, false)

        return SyllabusViewHolder(view)
    }

    override fun onBindViewHolder(holder: SyllabusViewHolder, position: Int) {
        val visibleItem = itemList[position] ?: return
        holder.bind(visibleItem)

    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    inner class SyllabusViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val mainLayout: ConstraintLayout = view.findViewById(R.id.mainConstraintLayout)
        private val viewPdfIcon: AppCompatImageView = view.findViewById(R.id.ivViewPdf)
        private val syllabusIcon: AppCompatImageView = view.findViewById(R.id.ivSyllabus)
        private val titleView: AppCompatTextView = view.findViewById(R.id.tvTitle)
        private val descriptionView: AppCompatTextView = view.findViewById(R.id.tvDescription)
        private val viewPdfButton: MaterialButton = view.findViewById(R.id.buttonViewPdf)

        fun bind(item: SyllabusList) {
            // Colors are set on every bind, so a recycled row always shows the current ThemeHelper
            // values.
            mainLayout.setBackgroundColor(ThemeHelper.getFeatureTileColor())
            titleView.setTextColor(ThemeHelper.getTextFeatureTileColor())
            descriptionView.setTextColor(ThemeHelper.getTextFeatureTileColor())
            ThemeHelper.styleOutlinedButton(viewPdfButton)
            ThemeHelper.applyColorFilterToImage(
                viewPdfIcon,
                ThemeHelper.getPrimaryColor(),
                ThemeHelper.FilterMode.SRC_ATOP
            )

            titleView.text = item.title

            // Selection is reset to true on each bind, so a state toggled on a recycled row does
            // not carry over.
            titleView.isSelected = true

            titleView.setOnClickListener {
                titleView.isSelected = !titleView.isSelected
            }

            // Visibility is set in both branches because a recycled row may still hold an earlier
            // item's description.
            if (GenericUtils.isValidText(item.description)) {
                descriptionView.visibility = View.VISIBLE
                descriptionView.text = item.description

                descriptionView.isSelected = true

                descriptionView.setOnClickListener {
                    descriptionView.isSelected = !descriptionView.isSelected
                }
            } else {
                descriptionView.visibility = View.GONE
            }

            // A non-empty thumbnail is loaded as given, otherwise the book drawable; the PDF icon
            // shows while loading and on failure, and DATA caches only the fetched source data.
            if (!GenericUtils.isEmptyText(item.thumbnail)) {
                Glide.with(mContext).load(item.thumbnail).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.ic_file_pdf).error(R.drawable.ic_file_pdf).into(syllabusIcon)
            } else {
                Glide.with(mContext).load(R.drawable.ic_baseline_book_24).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.ic_file_pdf).error(R.drawable.ic_file_pdf).into(syllabusIcon)
            }

            // Listeners are replaced on each bind so they capture this row's current item, not a
            // recycled one.
            viewPdfIcon.setOnClickListener {
                callCickListener.onItemClick(item)
            }

            viewPdfButton.setOnClickListener {
                callCickListener.onItemClick(item)
            }
        }
    }
}
