/*
 * Shows papers in a RecyclerView, one item_paper_list row per entry of the list given to the
 * constructor. Each bind themes the card, the text, both icons and both buttons from
 * ThemeHelper.instance, then sets the title and a formatted creation date. The view-PDF icon and
 * the view-PDF button both send the bound paper to the OnPaperClickListener. The list is read
 * directly by position and size, so it reflects whatever the list holds at bind time.
 */
package app.hilt.fragment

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
import analytics.ThemeHelper.ColorFilterMode
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.allPaper.PaperList
import com.google.android.material.button.MaterialButton

/**
 * Lists papers; the view-PDF icon and button pass the paper to [OnPaperClickListener].
 */
class PaperListAdapter(
    private val mContext: Context,
    private val itemList: ArrayList<PaperList>,
    private val callCickListener: OnPaperClickListener,
) : RecyclerView.Adapter<PaperListAdapter.PaperViewHolder>() {

    // ─── Inner ViewHolder ───────────────────────────────────────────
    inner class PaperViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        // Root card container
        var container: ConstraintLayout = view.findViewById(R.id.mainConstraintLayout)

        // Title area
        var pdfIcon: AppCompatImageView = view.findViewById(R.id.ivPdf)       // PDF icon
        /**
         * One of the two controls that send the paper to the listener.
         */
        var viewPdfIcon: AppCompatImageView = view.findViewById(R.id.ivViewPdf)         // View PDF icon
        var titleView: AppCompatTextView = view.findViewById(R.id.tvTitle)
        var dateView: AppCompatTextView = view.findViewById(R.id.tvDate)

        /**
         * Styled as an outlined button; its tap does the same as viewPdfIcon.
         */
        var viewPdfButton: MaterialButton = view.findViewById(R.id.buttonViewPdf)
        /**
         * Styled as a secondary button in bind.
         */
        var solutionButton: MaterialButton = view.findViewById(R.id.buttonViewSolution)



        /**
         * Theming comes first and data second; both run on every bind because holders are reused
         * across positions.
         */
        fun bind(item: PaperList) {
            ThemeHelper.instance.apply {
                container.setBackgroundColor(featureTileColor)

                titleView.setTextColor(textFeatureTileColor)

                dateView.setTextColor(textFeatureTileColor)

                pdfIcon.applyColorFilterToImage(primaryColor, ColorFilterMode.SRC_ATOP)

                viewPdfIcon.applyColorFilterToImage(primaryColor, ColorFilterMode.SRC_ATOP)

                // The two buttons get different ThemeHelper styles, outlined and secondary.
                viewPdfButton.styleOutlinedButton()

                solutionButton.styleSecondaryButton()

            }

            // Bind data
            titleView.text     = item.title
            // Reset to selected on each bind so a toggle made on one paper does not carry over to
            // the next item using this holder.
            titleView.isSelected = true
            // Title tap toggles its selected state
            titleView.setOnClickListener {
                titleView.isSelected = !titleView.isSelected
            }
            // A null createdAt is replaced by an empty string before it reaches the formatter.
            dateView.text      = GenericUtils.formatDateTimeAmPm(item.createdAt ?: "")

            // View PDF icon
            viewPdfIcon.setOnClickListener {
                // The listener receives the full PaperList item.
                callCickListener.onPaperClick(item)
            }

            // View PDF button
            viewPdfButton.setOnClickListener {
                callCickListener.onPaperClick(item)
            }
            
        }
    }

    // ─── Adapter overrides ──────────────────────────────────────────
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaperViewHolder =
        PaperViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_paper_list, parent, false)
        )

    /**
     * Binds the entry at the adapter position; only non-null entries are bound.
     */
    override fun onBindViewHolder(holder: PaperViewHolder, position: Int) {
        itemList[position]?.let { holder.bind(it) }

    }

    /**
     * Reads the list size on every call.
     */
    override fun getItemCount(): Int = itemList.size

    // ─── Callback interface ──────────────────────────────────────────
    interface OnPaperClickListener {
        /**
         * Fired by both the view-PDF icon and the view-PDF button.
         */
        fun onPaperClick(paper: PaperList)
    }
}
