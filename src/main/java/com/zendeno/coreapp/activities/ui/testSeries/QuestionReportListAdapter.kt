/*
 * Lists report reasons as cards and keeps a single selection. Tapping a row records its position,
 * redraws the old and new rows, and passes the pick to QuestionReportListener. The highlight state
 * lives in the adapter, not in the views. onBindViewHolder picks selectedBg or defaultBg by
 * comparing each position with selectedItemPos, so redrawing a row is enough to apply or clear its
 * styling.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.test.QuestionReportList
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView

import app.course.callback.QuestionReportListener

import analytics.ThemeHelper

class QuestionReportListAdapter(
    private val context: Context,
    private val item: List<QuestionReportList>,
    private val onReportSelectedListener: QuestionReportListener
) : RecyclerView.Adapter<QuestionReportListAdapter.CourseSelectionViewHolder>() {
    /**
     * -1 means no row is selected yet, so every row binds with defaultBg.
     */
    var selectedItemPos = -1
    /**
     * Position that currently carries the highlight, redrawn on the next tap to clear it; -1 until
     * the first tap.
     */
    var lastItemSelectedPos = -1

    override fun getItemCount(): Int = this.item.size
    override fun onBindViewHolder(holder: CourseSelectionViewHolder, position: Int) {
        if (position == selectedItemPos) holder.selectedBg() else holder.defaultBg()
        val item = item[position]
        if (item != null) holder.bindItems(item)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseSelectionViewHolder {
        return CourseSelectionViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_question_report, parent, false)
        )
    }

    inner class CourseSelectionViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var question: MaterialTextView = v.findViewById(R.id.tvCourse)
        var cardView: MaterialCardView = v.findViewById(R.id.cardView)

        init {
            itemView.setOnClickListener {
                // Example: tapping row 2 first sets both positions to 2 and redraws only row 2.
                // Tapping row 5 next redraws row 2, which now binds with defaultBg, then row 5,
                // and lastItemSelectedPos becomes 5.
                selectedItemPos = this.adapterPosition
                // Redraw the previously selected row so its highlight is cleared
                lastItemSelectedPos = if (lastItemSelectedPos == -1) selectedItemPos
                else {
                    notifyItemChanged(lastItemSelectedPos)
                    selectedItemPos
                }
                val pickUpItem = item[selectedItemPos]
                if(pickUpItem != null) onReportSelectedListener.onReportSelected(selectedItemPos, pickUpItem)
                // Redrawing the tapped row makes onBindViewHolder apply selectedBg to it.
                notifyItemChanged(selectedItemPos)
            }
        }

        fun bindItems(item: QuestionReportList) {
            question.text = item.report
        }

        fun defaultBg() {
            question.setTextColor(ThemeHelper.primaryColor)
            // Resetting the typeface drops any bold that selectedBg applied when this holder last
            // showed a selected row.
            question.typeface = null
            cardView.setStrokeColor(ThemeHelper.primaryColor)
        }

        fun selectedBg() {
            question.setTextColor(ThemeHelper.secondaryColor)
            // Bold is layered on the current typeface rather than on a fixed font.
            question.setTypeface(question.typeface, Typeface.BOLD)
            cardView.setStrokeColor(ThemeHelper.secondaryColor)
        }
    }
}
