/*
 * Redisplays an exam question's options with right and wrong marks, using the same
 * SelectableViewHolder rows. At construction each option is marked selected if selectedOptions
 * holds its key, and correct if correctAnswer lists that key ignoring case. An empty correctAnswer
 * leaves every option marked not correct. Taps come back through onItemSelected, which in
 * single-selection mode clears all selections and, after a wrong pick, also selects the first
 * correct option. onBindViewHolder then draws a check on selected correct options and a cross on
 * selected wrong ones.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.zendeno.coreapp.AppResources
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ExamSelectableReAttemptAdapter(
    var listener: SelectableViewHolder.OnItemSelectedListener,
    options: List<Option>,
    selectedOptions: List<String>?,
    var isMultiSelectionEnabled: Boolean,
    correctAnswer: String
) : RecyclerView.Adapter<SelectableViewHolder>(),
    SelectableViewHolder.OnItemSelectedListener {
    var mContext: Context? = null
    var mValues: MutableList<SelectableOption> = mutableListOf()

    init {
        for (option in options) {
            var isSelected = false
            var isCorrect = false
            // Both branches work out correctness the same way and differ only in whether the
            // selected flag is read from selectedOptions.
            if (selectedOptions.isNullOrEmpty()) {
                if (correctAnswer.isNotEmpty()) {
                    // toString turns a null key into the string "null" before it is compared.
                    isCorrect = checkCorrectAnswer(option.key.toString(), correctAnswer)
                }
            } else {
                isSelected = selectedOptions.contains(option.key)
                if (correctAnswer.isNotEmpty()) {
                    isCorrect = checkCorrectAnswer(option.key.toString(), correctAnswer)
                }
            }
            // The third argument carries the computed correctness, which onItemSelected and
            // onBindViewHolder read later.
            mValues.add(SelectableOption(option, isSelected, isCorrect))
        }
    }

    /**
     * correctAnswer must be a JSON array of strings with at least one element, and each element
     * is compared, ignoring case. For example, with ["B","C"] options "b" and "C" are both
     * correct. The JSON is parsed again for every option.
     */
    private fun checkCorrectAnswer(selectedOption: String, correctAnswer: String): Boolean {
        // The anonymous TypeToken keeps the List<String> element type, so Gson builds a typed
        // list.
        val type = object : TypeToken<List<String>>() {}.type
        val correctAnswerList = Gson().fromJson<List<String>>(correctAnswer, type)
        if (correctAnswerList.any { it.equals(selectedOption, ignoreCase = true) }) {
            return true
        }
        return false
    }

    override fun getItemCount(): Int {
        return mValues.size
    }

    override fun getItemViewType(position: Int): Int {
        // Returns 2 for multi-selection and 1 for single, the same value for every row.
        return if (isMultiSelectionEnabled) 2 else 1
    }

    override fun onItemSelected(item: SelectableOption) {
        if (!isMultiSelectionEnabled) {
            for (option in mValues) {
                option.isSelected = false
            }
            // Example with correct answer ["C"]: tapping a wrong B clears every flag, then sets
            // both C and B, so C shows a check and B a cross. Tapping C sets only C.
            if (!item.isCorrect) {
                // A wrong pick also marks the correct option
                for (option in mValues) {
                    if (option.isCorrect) {
                        option.isSelected = true
                        // Only the first correct option in list order is revealed, even when
                        // several are correct.
                        break
                    }
                }
                item.isSelected = true
            } else {
                item.isSelected = true
            }
            // The whole list is redrawn, because any number of rows may have changed.
            notifyDataSetChanged()
        }
        // In multi-selection mode no flags change here; the outer listener is called in either
        // mode.
        listener.onItemSelected(item)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: SelectableViewHolder, position: Int) {
        val item = mValues[position]

        // The empty click listener and a touch listener that always returns true stop the WebView
        // from acting on touches.
        holder.webViewOption.setOnClickListener {

        }
        holder.webViewOption.setOnTouchListener { v, event -> true }
        holder.webViewOption.isLongClickable = false
        holder.webViewOption.settings.javaScriptEnabled = true
        holder.webViewOption.settings.domStorageEnabled = true
        holder.webViewOption.invalidate()
        holder.webViewOption.overScrollMode = WebView.OVER_SCROLL_NEVER
        holder.tvOptionsNumber.text = item.key ?: "A"
        holder.webViewOption.setDisplayText(item.value)
        if (item.isSelected) {
            if (item.isCorrect) {
                holder.ivQuestion.visibility = View.VISIBLE
                holder.ivQuestion.setBackgroundResource(AppResources.drawable.ic_check_right)
            } else {
                holder.ivQuestion.visibility = View.VISIBLE
                holder.ivQuestion.setBackgroundResource(AppResources.drawable.ic_close)
            }
        } else {
            // Unselected rows clear the icon background so a recycled holder loses its old mark.
            // Visibility is left as it was.
            holder.ivQuestion.setBackgroundResource(0)
        }
        holder.mItem = item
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

}
