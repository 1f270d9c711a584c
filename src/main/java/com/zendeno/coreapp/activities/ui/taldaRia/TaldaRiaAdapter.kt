/*
 * Binds each TaldaRiaList in notes to an inflated itemTaldaRia row. onCreateViewHolder inflates
 * the row and PdfViewHolder keeps its views. onBindViewHolder looks up the item at that position
 * and calls bind. bind applies ThemeHelper colours and the outlined button style, sets the title
 * and label, and wires the click handlers. The adapter reads the notes list it was given directly
 * for both binding and counting.
 */
package com.zendeno.coreapp.activities.ui.taldaRia

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import analytics.ThemeHelper
import com.zendeno.coreapp.AppResources.LayoutIds
import com.zendeno.coreapp.AppResources.StringRes
import com.zendeno.coreapp.AppResources.ViewIds
import com.zendeno.coreapp.data.remote.model.taldaRiaData.TaldaRiaList
import com.google.android.material.button.MaterialButton

/**
 * Lists TaldaRiaList items; the tile, the view icon and the button all report the same item to one
 * listener.
 */
class TaldaRiaAdapter(
    private val context: Context,
    private val notes: ArrayList<TaldaRiaList>,

    private val pdf: OnPdfActionListener
) : RecyclerView.Adapter<TaldaRiaAdapter.PdfViewHolder>() {

    /**
     * There is one callback for every tap target, and it always receives the TaldaRiaList bound to
     * that row.
     */
    interface OnPdfActionListener {
        fun onPdfAction(item: TaldaRiaList)
    }

    /**
     * Views are found once per holder; because the class is inner, bind can use the adapter's
     * context and listener.
     */
    inner class PdfViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: AppCompatTextView = itemView.findViewById(ViewIds.textViewName)
        val mainLayout: ConstraintLayout = itemView.findViewById(ViewIds.mainConstraintLayout)
        val pdfButton: MaterialButton = itemView.findViewById(ViewIds.buttonViewPdf)
        val viewPdfIcon: AppCompatImageView = itemView.findViewById(ViewIds.ivViewPdf)
        val pdfIcon: AppCompatImageView = itemView.findViewById(ViewIds.ivPdf)
        /**
         * Holders are recycled, so this sets colours, text, selection state and all four click
         * listeners again on every call. Nothing carries over from the item shown before.
         */
        fun bind(item: TaldaRiaList) {
            val themeHelper = ThemeHelper

            mainLayout.setBackgroundColor(themeHelper.featureTileColor)
            nameView.setTextColor(themeHelper.textFeatureTileColor)
            themeHelper.styleOutlinedButton(pdfButton)
            themeHelper.applyColorFilterToImage(
                pdfIcon,
                themeHelper.primaryColor,
                ThemeHelper.ColorFilterMode.SRC_ATOP
            )
            themeHelper.applyColorFilterToImage(
                viewPdfIcon,
                themeHelper.primaryColor,
                ThemeHelper.ColorFilterMode.SRC_ATOP
            )
            nameView.text = item.title
          // Every bind starts the title as selected, which is the marquee state that the click
          // handler below toggles.
          nameView.setSelected(true)
            // Tapping the title toggles its selected (marquee) state
            nameView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                  // Each tap flips the selected flag, so two taps return it to selected. This
                  // handler never calls pdf, so a tap on the title only changes that state.
                  nameView.isSelected = !(nameView.isSelected)
                }
            })
            nameView.text = item.title


            // The label is read from a string resource through the adapter's context on each bind.
            pdfButton.text = context.getString(StringRes.viewPdf)
            mainLayout.setOnClickListener {
                pdf.onPdfAction(item)
            }
            viewPdfIcon.setOnClickListener {
                pdf.onPdfAction(item)
            }
            pdfButton.setOnClickListener {
                pdf.onPdfAction(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PdfViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.itemTaldaRia, parent, false)
        return PdfViewHolder(view)
    }

    /**
     * RecyclerView passes a position from 0 until getItemCount, so the index always falls inside
     * notes.
     */
    override fun onBindViewHolder(holder: PdfViewHolder, position: Int) {

        val item = notes.get(position)
        if (item != null) {

            holder.bind(item)
        }

    }

    override fun getItemCount(): Int = notes.size
}
