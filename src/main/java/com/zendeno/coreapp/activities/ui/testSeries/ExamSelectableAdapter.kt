/*
 * Shows an exam question's answer options in a RecyclerView, with each row rendering an option's
 * value in a WebView through SelectableViewHolder. At construction every Option is wrapped once in
 * a SelectableOption, and its starting selected flag depends on whether selectedOptions holds its
 * key. The adapter hands itself to each holder as the selection listener, so taps arrive at
 * onItemSelected here. In single-selection mode that method moves the selection to the tapped row,
 * then forwards the item to the outer listener. getSelectedKeys and clearOptions read and reset
 * that same selection state.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import analytics.GenericUtils
import com.zendeno.coreapp.AppResources

class ExamSelectableAdapter(
    var listener: SelectableViewHolder.OnItemSelectedListener,
    options: List<Option>,
    selectedOptions: List<String>?,
    private var isMultiSelectionEnabled: Boolean
) : RecyclerView.Adapter<SelectableViewHolder>(),
    SelectableViewHolder.OnItemSelectedListener {

    /**
     * Taken from the parent of the most recently created holder; null until the first holder
     * exists.
     */
    private var mContext: Context? = null
    private val mValues = mutableListOf<SelectableOption>()

    init {
        for (i in options.indices) {
            // A null or empty selectedOptions leaves every option unselected. Otherwise matching
            // is by exact key, so key "B" with selectedOptions ["B","D"] starts selected.
            val isSelected =
                if (!GenericUtils.isEmptyCollection(
                        selectedOptions
                    ) && selectedOptions != null
                ) {
                    selectedOptions.contains(options[i].key)
                } else {
                    false
                }
            mValues.add(
                SelectableOption(
                    options[i],
                    isSelected,
                    false
                )
            )
        }
    }

    /**
     * Only rows whose flag actually changes are notified, so the other rows are not rebound.
     */
    fun clearOptions() {
        for ((i, option) in mValues.withIndex()) {
            if (option.isSelected) {
                option.isSelected = false
                notifyItemChanged(i)
            }
        }
    }

    override fun getItemCount(): Int = mValues.size

    override fun getItemViewType(position: Int): Int {
        // Every row has the same type: MULTI_SELECTION in multi-select mode, SINGLE_SELECTION otherwise.
        return if (isMultiSelectionEnabled) SelectableViewHolder.MULTI_SELECTION else SelectableViewHolder.SINGLE_SELECTION
    }

    override fun onItemSelected(item: SelectableOption) {
        // In single-selection mode the tapped item becomes the only selected option. For example,
        // with B selected and C tapped, B is cleared, C is set, and just those two rows are
        // notified. Multi-selection mode changes no flags here.
        if (!isMultiSelectionEnabled) {
            for ((i, option) in mValues.withIndex()) {
                if (option == item) {
                    option.isSelected = true
                    notifyItemChanged(i)
                } else if (option.isSelected) {
                    option.isSelected = false
                    notifyItemChanged(i)
                }
            }
        }
        // The outer listener is called in both modes, after any flag changes.
        listener.onItemSelected(item)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: SelectableViewHolder, position: Int) {
        val item: SelectableOption = mValues[position]
        holder.webViewOption.setOnClickListener { }
        // Returning true consumes every touch on the WebView, so its page cannot be scrolled or
        // clicked directly.
        holder.webViewOption.setOnTouchListener { v, event -> true }
        holder.webViewOption.isLongClickable = false
        holder.webViewOption.invalidate()
        holder.webViewOption.overScrollMode = WebView.OVER_SCROLL_NEVER
        // JavaScript and DOM storage are switched on before setDisplayText hands the option
        // content to the WebView.
        holder.webViewOption.settings.javaScriptEnabled = true
        holder.webViewOption.settings.domStorageEnabled = true
        // A null key is shown as "A".
        holder.tvOptionsNumber.text = item.key ?: "A"
        holder.webViewOption.setDisplayText(item.value)

        holder.mItem = item
        // The checked state is set from the stored flag on each bind, so a recycled holder shows
        // its new option's state.
        holder.setChecked(holder.mItem?.isSelected == true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(
                AppResources.layout.question, parent, false
            )
        mContext = parent.context
        return SelectableViewHolder(
            view,
            this
        )
    }

    /**
     * Returns the keys of selected options in list order; a null key becomes the string "null"
     * through toString.
     */
    fun getSelectedKeys(): List<String> {
        return mValues.filter { it.isSelected }.map { it.key.toString() }
    }

}
