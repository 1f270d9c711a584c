/*
 * Binds one answer row of a RecyclerView and turns taps on its option text into selection changes.
 * setChecked swaps the row background between the selected and unselected drawables and writes the
 * new flag back to mItem. The tap handler then passes the same item to the OnItemSelectedListener.
 * The view type decides whether tapping an already selected row clears it.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zendeno.coreapp.R
import com.zendeno.coreapp.util.views.MathView

class SelectableViewHolder(view: View, private val itemSelectedListener: OnItemSelectedListener) :
    RecyclerView.ViewHolder(view) {
    var layoutMain: ConstraintLayout
    private var tvOption: AppCompatTextView
    var tvOptionsNumber: AppCompatTextView
    var webViewOption: MathView
    var ivQuestion: AppCompatImageView

    /**
     * Assigned from outside the holder; while it is null, taps do nothing and setChecked changes
     * only the background.
     */
    var mItem: SelectableOption? = null

    fun setChecked(value: Boolean) {
        if (value) {
            webViewOption.setBackgroundColor(Color.TRANSPARENT);
            layoutMain.setBackgroundResource(R.drawable.bg_option_selected)
        }
        else {
            webViewOption.setBackgroundColor(Color.TRANSPARENT);
            layoutMain.setBackgroundResource(R.drawable.bg_option_unselected)
        }
        // Keeps the item's flag in step with the background just drawn.
        mItem?.isSelected = value
    }

    companion object {
        /**
         * Compared with itemViewType, so the adapter must report these values as view types for
         * the deselect rule to apply.
         */
        const val SINGLE_SELECTION = 1
        const val MULTI_SELECTION = 2
    }

    init {
        layoutMain = view.findViewById(R.id.layoutMain)
        webViewOption = view.findViewById(R.id.webViewOption)
        tvOption = view.findViewById(R.id.tvOption)
        ivQuestion = view.findViewById(R.id.ivQuestion)
        tvOptionsNumber = view.findViewById(R.id.tvOptionsNumber)

        mItem?.let {
            if (it.isSelected) {
                setChecked(true)
            } else {
                setChecked(false)
            }
        }

        tvOption.setOnClickListener {
            mItem?.let { item ->
                // In multi-selection mode a second tap deselects the option
                if (item.isSelected && itemViewType == MULTI_SELECTION) {
                    setChecked(false)
                } else {
                    setChecked(true)
                }
                // Called after setChecked, so the listener sees the updated isSelected value.
                itemSelectedListener.onItemSelected(
                    item
                )
            }
        }
    }

    interface OnItemSelectedListener {
        fun onItemSelected(item: SelectableOption)
    }
}
