/*
 * Binds the questions of a finished test for review. Each row shows the question text, its marks,
 * the solution and the options in read-only form, plus a correct, wrong or not-answered animation.
 * Category 100 and 102 answers are scored against a JSON list of correct keys, and category 101
 * answers against a numeric range held in the options. The Previous and Next buttons scroll the
 * outer RecyclerView passed to the constructor. Next also reports the current position through
 * ViewNext first. Binding changes shared state: it sets isSelected on the Question's options.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.test.Question
import com.zendeno.coreapp.util.views.MathView
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import analytics.GenericUtils
import analytics.ThemeHelper
import analytics.TouchBlockingListener

class SolutionQuestionAdapter(
    private val mContext: Context, private val items: ArrayList<Question>,
    recyclerViewQuestions: RecyclerView, next: ViewNext
) : RecyclerView.Adapter<SolutionQuestionAdapter.SolutionQuestionViewHolder>() {
    /**
     * The outer list that holds these rows; the Previous and Next buttons scroll it to a new
     * question.
     */
    var recyclerViewQuestions: RecyclerView = recyclerViewQuestions
    /**
     * Called when Next is tapped, before the outer list scrolls.
     */
    var next: ViewNext = next

    interface ViewNext {
        /**
         * Gets the adapter position of the question whose Next button was tapped.
         */
        fun next(absoluteAdapterPosition: Int)
    }
    /**
     * correctAnswer must be a JSON array of strings, or Gson parsing fails. The selected options
     * must be exactly those in it. The match is case-sensitive; the caller checks for an empty
     * selection first.
     */
    private fun checkCorrectAnswer(selectedOption: List<String>, correctAnswer: String): Boolean {
        // TypeToken keeps the generic List<String> type at runtime, so Gson builds a typed list
        // rather than a raw one.
        val listType = object : TypeToken<List<String>>() {}.type
        val arrayOfCorrectAnswer: List<String> = Gson().fromJson(correctAnswer, listType)
        // Comparing as sets ignores order and duplicates: correct ["A","B"] matches selected
        // ["B","A","A"], but not ["A"].
        return arrayOfCorrectAnswer.toSet() == selectedOption.toSet()
    }

    // The options of a range question carry the bounds and whether each bound is inclusive.
    private fun checkCorrectRangeAnswer(inputAnswerMarked: String, optionsMap: List<Option>): Boolean {
        // Text that is not a number, such as "12a", is marked wrong rather than throwing.
        val answerMarked = inputAnswerMarked.toDoubleOrNull() ?: return false

        // A missing bound key falls back to 0.0, and a missing EqualTo flag to 0, which means the
        // bound is exclusive.
        val lowerRange = optionsMap.find { it.key == "lowerRange" }?.value?.toDouble() ?: 0.0
        val upperRange = optionsMap.find { it.key == "upperRange" }?.value?.toDouble() ?: 0.0
        val lowerEqualTo = optionsMap.find { it.key == "lowerEqualTo" }?.value?.toInt() ?: 0
        val upperEqualTo = optionsMap.find { it.key == "upperEqualTo" }?.value?.toInt() ?: 0

        // Example: with lower 2, upper 5, lowerEqualTo 1 and upperEqualTo 0, the answer 3.5
        // passes, 2 passes because its bound is inclusive, and 5 fails because its bound is
        // exclusive.
        return (answerMarked > lowerRange && answerMarked < upperRange) ||
                (answerMarked == lowerRange && lowerEqualTo != 0) ||
                (answerMarked == upperRange && upperEqualTo != 0)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SolutionQuestionViewHolder, position: Int) {
        val item = items[position]
        holder.bindItems(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SolutionQuestionViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(AppResources.LayoutIds.item_solution_question, parent, false)
        return SolutionQuestionViewHolder(v)
    }

    /**
     * An inner class, so it can reach mContext, next, recyclerViewQuestions and the answer
     * checkers of the adapter.
     */
    inner class SolutionQuestionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val constraintLayout: ConstraintLayout = view.findViewById(AppResources.ViewIds.constraintLayout)
        private val textViewQuestionNumber: AppCompatTextView =
            view.findViewById(AppResources.ViewIds.textViewQuestionNumber)
        private val textViewPositiveMarks: AppCompatTextView =
            view.findViewById(AppResources.ViewIds.textViewPositiveMarks)
        private val textViewNegativeMarks: AppCompatTextView =
            view.findViewById(AppResources.ViewIds.textViewNegativeMarks)
        private val textQuestions: MathView = view.findViewById(AppResources.ViewIds.webViewQuestions)
        private val recyclerViewOptions: RecyclerView = view.findViewById(AppResources.ViewIds.recyclerViewOptions)
        private val cardViewSolution: CardView = view.findViewById(AppResources.ViewIds.cardViewSolution)
        private val tvSolution: AppCompatTextView = view.findViewById(AppResources.ViewIds.tvSolution)
        private val lottieAnimation: LottieAnimationView =
            view.findViewById(AppResources.ViewIds.lottieAnimation)
        private val textAnswer: AppCompatTextView = view.findViewById(AppResources.ViewIds.text_answer)
        private val textSolutions: MathView = view.findViewById(AppResources.ViewIds.webViewSolutions)
        private val buttonClear: MaterialButton = view.findViewById(AppResources.ViewIds.buttonClear)
        private val buttonMark: AppCompatImageView = view.findViewById(AppResources.ViewIds.buttonMark)
        private val buttonReport: AppCompatImageView = view.findViewById(AppResources.ViewIds.buttonReport)
        private val buttonMarkNext: MaterialButton = view.findViewById(AppResources.ViewIds.buttonMarkNext)
        private val buttonSave: MaterialButton = view.findViewById(AppResources.ViewIds.buttonSaveNext)
        private val layoutViewFooter: ConstraintLayout = view.findViewById(AppResources.ViewIds.layoutViewFooter)
        private val textViewTimer: AppCompatTextView = view.findViewById(AppResources.ViewIds.textViewTimer)
        /**
         * There is one listener per holder, so the remove-then-add during binding keeps at most
         * one copy registered however often the holder is rebound.
         */
        private val touchBlockingListener = TouchBlockingListener()

        @SuppressLint("SetTextI18n", "ClickableViewAccessibility", "NotifyDataSetChanged")
        fun bindItems(item: Question) {
            // Each visibility and label is set on every bind, because recycled holders keep the
            // state of the question they showed before.
            constraintLayout.setBackgroundColor(ThemeHelper.getSecondaryBackgroundColor())
            ThemeHelper.styleFilledButton(buttonSave)
            ThemeHelper.styleOutlinedButton(buttonClear)
            ThemeHelper.styleOutlinedButton(buttonMarkNext)
            // In review the left button acts as Previous, and Save acts as Next.
            buttonMarkNext.text = mContext.getString(AppResources.StringRes.previous)
            buttonClear.visibility = View.GONE
            buttonReport.visibility = View.GONE
            buttonMark.visibility = View.GONE
            textViewTimer.visibility = View.GONE
            layoutViewFooter.visibility = View.VISIBLE
            cardViewSolution.visibility = View.VISIBLE
            // questionMarks must be JSON text for an object, or asJsonObject throws.
            val jsonArrayQuestionMarks = Gson().fromJson(item.questionMarks, JsonElement::class.java).asJsonObject
            // Positions are zero-based, so position 0 is shown as "Q : 1".
            textViewQuestionNumber.text = "Q : ${absoluteAdapterPosition + 1}"
            buttonSave.text = mContext.getString(AppResources.StringRes.next)
            // The first question has no Previous button.
            if (absoluteAdapterPosition + 1 > 1) {
                buttonMarkNext.visibility = View.VISIBLE
            } else {
                buttonMarkNext.visibility = View.GONE
            }
            // Listeners that return true consume long clicks and touches, so neither MathView
            // scrolls or selects text.
            textQuestions.setOnLongClickListener { true }
            textQuestions.setOnTouchListener { _, _ -> true }
            textSolutions.setOnLongClickListener { true }
            textSolutions.setOnTouchListener { _, _ -> true }
            textQuestions.isLongClickable = false
            textQuestions.settings.javaScriptEnabled = true
            textQuestions.settings.domStorageEnabled = true
            textSolutions.isLongClickable = false
            textSolutions.settings.javaScriptEnabled = true
            textSolutions.settings.domStorageEnabled = true
            // Instructions go above the statement, separated by two line breaks. When both are
            // blank, the text is cleared.
            if (!GenericUtils.isBlank(item.questionStatement) && !GenericUtils.isBlank(item.instructions)) {
                textQuestions.setDisplayText(
                    "${item.instructions}</br></br>${item.questionStatement}"
                )
            } else if (!GenericUtils.isBlank(item.questionStatement)) {
                textQuestions.setDisplayText(item.questionStatement)
            } else if (!GenericUtils.isBlank(item.instructions)) {
                textQuestions.setDisplayText(item.instructions)
            } else {
                textQuestions.setDisplayText("")
            }
            if (jsonArrayQuestionMarks.has("positiveMarks")) {
                // Example: a positiveMarks value of "4" is shown as "+4 ,".
                textViewPositiveMarks.text = "+${jsonArrayQuestionMarks["positiveMarks"].asString} ,"
            }
            if (jsonArrayQuestionMarks.has("negativeMarks")) {
                textViewNegativeMarks.text = jsonArrayQuestionMarks["negativeMarks"].asString + " "
                Log.e("positiveMarks", jsonArrayQuestionMarks["positiveMarks"]?.asString ?: "")
            }
            // A null solution is shown as empty text.
            textSolutions.setDisplayText(item.solution ?: "")
            // Options are marked selected by matching keys without regard to case, unlike the
            // case-sensitive scoring check. Flags are only set here, never cleared. The nested
            // loops compare every option with every selected key.
            if (item.questionCategory.equals("100") || item.questionCategory.equals("102")) {
                for (j in 0 until item.optionsList.size) {
                    for (k in 0 until item.selectedOptions.size) {
                        if (item.optionsList[j].key.equals(
                                item.selectedOptions[k],
                                ignoreCase = true
                            )
                        ) {
                            item.optionsList[j].isSelected = true
                        }
                    }
                }
            }
            buttonMarkNext.setOnClickListener {
                // The guard also skips the scroll when absoluteAdapterPosition is
                // RecyclerView.NO_POSITION (-1), as it is for an unbound holder.
                if (absoluteAdapterPosition > 0) {
                    recyclerViewQuestions.smoothScrollToPosition(absoluteAdapterPosition - 1)
                }
            }
            buttonSave.setOnClickListener {
                // The position is read when the click happens, not at bind time, so it is still
                // right after items move.
                next.next(absoluteAdapterPosition)
                val nextItem = absoluteAdapterPosition + 1
                // Example: with 10 questions, Next on position 9 gives nextItem 10, which is not
                // below 10, so only the callback runs. With no adapter the count is 0 and no
                // scroll happens.
                if (nextItem < (recyclerViewQuestions.adapter?.itemCount ?: 0)) {
                    recyclerViewQuestions.scrollToPosition(nextItem)
                }
            }
            recyclerViewOptions.visibility = View.VISIBLE
            // For categories other than 100, 101 and 102, no result animation or text is set here.
            if (item.questionCategory.equals("100") || item.questionCategory.equals("102")) {
                // A new options adapter is built on every bind. The empty listener and the
                // disabled list make the options display-only.
                val arrayAdapter = ExamSelectableReAttemptAdapter(
                    object : SelectableViewHolder.OnItemSelectedListener {
                        override fun onItemSelected(item: SelectableOption) {
                        }
                    },
                    item.optionsList,
                    item.selectedOptions,
                    false,
                    item.correctAnswer.toString()
                )
                recyclerViewOptions.isNestedScrollingEnabled = false
                recyclerViewOptions.layoutManager = LinearLayoutManager(mContext)
                recyclerViewOptions.adapter = arrayAdapter
                // Turning off enabled and clickable, and adding the touch-blocking listener, stops
                // a reviewer from changing the recorded selection.
                recyclerViewOptions.isEnabled = false
                recyclerViewOptions.isClickable = false
                recyclerViewOptions.removeOnItemTouchListener(touchBlockingListener)
                recyclerViewOptions.addOnItemTouchListener(touchBlockingListener)
                arrayAdapter.notifyDataSetChanged()
                arrayAdapter.notifyItemChanged(absoluteAdapterPosition)
                // An empty selection counts as not answered.
                if (item.selectedOptions.size != 0) {
                    if (checkCorrectAnswer(item.selectedOptions, item.correctAnswer.toString())) {
                        lottieAnimation.setAnimation(AppResources.Animations.correct)
                        // Lottie treats repeatCount as the number of repeats after the first run,
                        // so each result animation plays three times.
                        lottieAnimation.repeatCount = 2
                        lottieAnimation.playAnimation()
                        textAnswer.setText(AppResources.StringRes.correct_answer)
                    } else {
                        lottieAnimation.setAnimation(AppResources.Animations.wrong)
                        lottieAnimation.repeatCount = 2
                        lottieAnimation.playAnimation()
                        textAnswer.setText(AppResources.StringRes.wrong_answer)
                    }
                } else {
                    lottieAnimation.setAnimation(AppResources.Animations.not_answered)
                    lottieAnimation.repeatCount = 2
                    lottieAnimation.playAnimation()
                    textAnswer.setText(AppResources.StringRes.not_answered)
                }
            } else if (item.questionCategory.equals("101")) {
                // A null or empty userAnswer counts as not answered, as in the submit dialog. Any
                // other value is converted to a string and then parsed as a number.
                if (!GenericUtils.isNull(item.userAnswer) && "${item.userAnswer}".isNotEmpty()) {
                    // The stored answer is turned into a string here, and checkCorrectRangeAnswer
                    // parses it as a Double against the bounds in optionsList.
                    if (checkCorrectRangeAnswer(item.userAnswer.toString(), item.optionsList)) {
                        lottieAnimation.setAnimation(AppResources.Animations.correct)
                        lottieAnimation.repeatCount = 2
                        lottieAnimation.playAnimation()
                        textAnswer.setText(AppResources.StringRes.correct_answer)
                    } else {
                        lottieAnimation.setAnimation(AppResources.Animations.wrong)
                        lottieAnimation.repeatCount = 2
                        lottieAnimation.playAnimation()
                        textAnswer.setText(AppResources.StringRes.wrong_answer)
                    }
                } else {
                    lottieAnimation.setAnimation(AppResources.Animations.not_answered)
                    lottieAnimation.repeatCount = 2
                    lottieAnimation.playAnimation()
                    textAnswer.setText(AppResources.StringRes.not_answered)
                }
            }
        }
    }
}
