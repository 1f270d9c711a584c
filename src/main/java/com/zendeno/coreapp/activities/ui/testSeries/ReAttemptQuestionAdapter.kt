/*
 * Shows test questions for a re-attempt, one question per row, and judges each answer as soon as
 * it is given. The adapter passes every row to an inner view holder. The holder's bind picks a
 * layout from the question category prefix: an option list for single and multiple choice, or a
 * text field with a save button for the two typed kinds. Option picks go through a nested
 * ExamSelectableReAttemptAdapter, whose listener compares the chosen keys with the JSON correct
 * answer, while typed answers are compared with numeric bounds held in the question's options. A
 * verdict reveals the solution card with a right or wrong animation and locks further input, and
 * bind lifts that lock when a holder is reused.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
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
import com.google.gson.reflect.TypeToken
import analytics.GenericUtils
import analytics.ThemeHelper
import analytics.TouchBlockingListener
import android.content.Context
import java.lang.reflect.Type

/**
 * items supplies one question per row. recyclerViewQuestions is the list that the row buttons
 * scroll, and its adapter's item count limits how far Next goes. next is called each time Next is
 * pressed.
 */
class ReAttemptQuestionAdapter(
    val mContext: Context,
    val items: ArrayList<Question>,
    var recyclerViewQuestions: RecyclerView,
    val next: NextItem
) : RecyclerView.Adapter<ReAttemptQuestionAdapter.ReAttemptQuestionViewHolder>() {

    /**
     * Parses correctAnswer as a JSON array of option keys. Returns true only when the selected keys
     * are exactly those in that array, so a part of a multi-answer set is not right. Text that is
     * not a JSON string array makes Gson throw.
     */
    fun checkCorrectAnswer(selectedOption: List<String>, correctAnswer: String): Boolean {
        // Gson needs the TypeToken to keep the List<String> element type at runtime.
        val type: Type = object : TypeToken<List<String>>() {}.type
        val gson = Gson()
        val arrayList: List<String> = gson.fromJson(correctAnswer, type)

        // Both sides become sets, so order and duplicates do not matter: correct ["A","C"] matches
        // selected ["C","A"] or ["A","A","C"], but not ["A"].
        return arrayList.toSet() == selectedOption.toSet()
    }

    /**
     * Judges a typed answer against bounds read from options keyed lowerRange, upperRange,
     * lowerEqualTo and upperEqualTo. Input that does not parse as a number is wrong. A missing key
     * counts as 0, so with no bound keys at all every answer is wrong: nothing lies strictly
     * between 0 and 0, and both endpoint flags are 0.
     */
    private fun checkCorrectRangeAnswer(inputAnswerMarked: String, optionsMap: List<Option>): Boolean {
        // Parse the user's marked answer
        val userAnswer = inputAnswerMarked.toDoubleOrNull() ?: return false

        // Extract ranges and equality checks from optionsMap
        val lowerRange = optionsMap.find { it.key == "lowerRange" }?.value?.toDouble() ?: 0.0
        val upperRange = optionsMap.find { it.key == "upperRange" }?.value?.toDouble() ?: 0.0
        // A non-zero flag includes its endpoint in the range; a flag that is zero or absent leaves
        // it out.
        val lowerEqualTo = optionsMap.find { it.key == "lowerEqualTo" }?.value?.toInt() ?: 0
        val upperEqualTo = optionsMap.find { it.key == "upperEqualTo" }?.value?.toInt() ?: 0

        // Check if the user's marked answer falls within the range or matches lowerEqualTo/upperEqualTo
        return when {
            // Example: with lowerRange 2, upperRange 5, lowerEqualTo 1 and upperEqualTo 0, the
            // answers 3.5 and 2 are accepted, while 5 and 5.1 are rejected. Endpoints use exact
            // Double equality, so "2.0" and "2" match the lower bound but 1.9999 does not.
            userAnswer > lowerRange && userAnswer < upperRange -> true
            userAnswer == lowerRange && lowerEqualTo != 0 -> true
            userAnswer == upperRange && upperEqualTo != 0 -> true
            else -> false
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * All per-row state is rebuilt in bindItems from the question at this position.
     */
    override fun onBindViewHolder(holder: ReAttemptQuestionViewHolder, position: Int) {
        val item = items[position]
        holder.bindItems(item)
    }

    /**
     * The row is inflated without attaching it, so the RecyclerView can add and lay it out itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReAttemptQuestionViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(AppResources.LayoutIds.reAttemptQuestionItem, parent, false)
        return ReAttemptQuestionViewHolder(itemView)
    }



    /**
     * Views are looked up once per holder. Holders are reused for other questions, so bindItems
     * must reset every view state that an earlier answer changed.
     */
    inner class ReAttemptQuestionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var mainConstraintLayout: ConstraintLayout =
            view.findViewById(AppResources.ViewIds.mainConstraintLayout)
        private val tvQuestionNumber: AppCompatTextView =
            view.findViewById(AppResources.ViewIds.tvQuestionNumber)
        private val tvQuestion: MathView =
            view.findViewById(AppResources.ViewIds.tvQuestion)
        private val tvAnswerType: AppCompatTextView =
            view.findViewById(AppResources.ViewIds.tvAnswerType)
        private val tvAnswer: MathView =
            view.findViewById(AppResources.ViewIds.tvAnswer)
        var recyclerViewOptions: RecyclerView =
            view.findViewById(AppResources.ViewIds.recyclerViewOptions)
        private val tvSolutionLable: AppCompatTextView =
            view.findViewById(AppResources.ViewIds.tvSolutionLable)
        private val lottieAnimation: LottieAnimationView =
            view.findViewById(AppResources.ViewIds.lottieAnimation)
        private val buttonNext: MaterialButton =
            view.findViewById(AppResources.ViewIds.buttonNext)
        private val buttonPrevious: MaterialButton =
            view.findViewById(AppResources.ViewIds.buttonPrevious)
        private val cardViewSolution: CardView =
            view.findViewById(AppResources.ViewIds.cardViewSolution)
        private val layoutSubjective: ConstraintLayout =
            view.findViewById(AppResources.ViewIds.layoutSubjective)
        private val etSubjective: AppCompatEditText =
            view.findViewById(AppResources.ViewIds.etSubjective)

        private val btnSaveSubjectiveAnswer: MaterialButton =
            view.findViewById(AppResources.ViewIds.btnSaveSubjectiveAnswer)

        private val lottieAnimationSubjective: LottieAnimationView =
            view.findViewById(AppResources.ViewIds.lottieAnimationSubjective)
        private val layoutInputRangMain: ConstraintLayout =
            view.findViewById(AppResources.ViewIds.layoutInputRangMain)
        private val etRange: AppCompatEditText =
            view.findViewById(AppResources.ViewIds.etRange)

        private val btnSaveRangAnswer: MaterialButton =
            view.findViewById(AppResources.ViewIds.btnSaveRangAnswer)

        private val lottieAnimationRange: LottieAnimationView =
            view.findViewById(AppResources.ViewIds.lottieAnimationRange)

        /**
         * Set only for categories 100 and 102 and for unknown ones. The 101 and 103 branches keep
         * the earlier value, but the option listener that reads this field is built only for 100
         * and 102.
         */
        private var isMultipleSelection:Boolean? = false

        /**
         * There is one instance per holder, so the remove in bindItems targets the exact listener
         * that an earlier selection added.
         */
        private val touchBlockingListener = TouchBlockingListener()

        /**
         * Rebuilds the row in a fixed order: choose and reset the input layout by category, hide
         * the solution, unblock the options, fill the header and texts, build the category's
         * answer handler, attach the options adapter, and wire navigation. Each listener captures
         * this item, so a reused holder judges against the question it was last bound to.
         */
        @SuppressLint("SetTextI18n", "ClickableViewAccessibility", "NotifyDataSetChanged")
        fun bindItems(item: Question) {
            // Stays null for every category except 100 and 102, and that null is what gets
            // attached near the end.
            var rvAdapter: ExamSelectableReAttemptAdapter? = null

            when{
                // Categories match by prefix in this order, so "1005" counts as single choice. A
                // null category becomes empty text and falls to the last branch.
                item.questionCategory.orEmpty().startsWith("100") -> {
                    isMultipleSelection = false

                    recyclerViewOptions.visibility = View.VISIBLE
                    layoutSubjective.visibility = View.GONE
                    layoutInputRangMain.visibility = View.GONE
                }
                // Multi-answer: ticked keys add up instead of replacing each other.
                item.questionCategory.orEmpty().startsWith("102") -> {
                    isMultipleSelection = true

                    recyclerViewOptions.visibility = View.VISIBLE
                    layoutSubjective.visibility = View.GONE
                    layoutInputRangMain.visibility = View.GONE
                }
                item.questionCategory.orEmpty().startsWith("101") -> {
                    recyclerViewOptions.visibility = View.GONE
                    layoutSubjective.visibility = View.GONE
                    layoutInputRangMain.visibility = View.VISIBLE
                    btnSaveRangAnswer.visibility = View.VISIBLE
                    lottieAnimationRange.visibility = View.GONE
                    // Clears the answer and re-enables a field that an earlier save on this holder
                    // may have locked. Making it focusable in touch mode also makes the view
                    // focusable again, which undoes the isFocusable = false set on save.
                    etRange.setText("")
                    etRange.isEnabled = true
                    etRange.isClickable = true
                    etRange.isCursorVisible = true
                    etRange.isFocusableInTouchMode = true
                }
                item.questionCategory.orEmpty().startsWith("103") -> {
                    recyclerViewOptions.visibility = View.GONE
                    layoutSubjective.visibility = View.VISIBLE
                    layoutInputRangMain.visibility = View.GONE
                    btnSaveSubjectiveAnswer.visibility = View.VISIBLE
                    lottieAnimationSubjective.visibility = View.GONE
                    // The subjective field gets the same reset as the range field.
                    etSubjective.setText("")
                    etSubjective.isEnabled = true
                    etSubjective.isClickable = true
                    etSubjective.isCursorVisible = true
                    etSubjective.isFocusableInTouchMode = true
                }
                else -> {
                    isMultipleSelection = false

                    recyclerViewOptions.visibility = View.VISIBLE
                    layoutSubjective.visibility = View.GONE
                    layoutInputRangMain.visibility = View.GONE
                }
            }

            // A reused holder may still show an earlier verdict, so the solution stays hidden
            // until this question is answered.
            cardViewSolution.visibility = View.GONE
            // Lifts the block that an earlier selection put on this holder's options. Removing a
            // listener that was never added changes nothing.
            recyclerViewOptions.removeOnItemTouchListener(touchBlockingListener)
            recyclerViewOptions.isEnabled = true

            // ----- Theme color overrides -----
            mainConstraintLayout.setBackgroundColor(ThemeHelper.getSecondaryBackgroundColor())
            ThemeHelper.styleFilledButton(buttonNext)
            ThemeHelper.styleOutlinedButton(buttonPrevious)

            // Numbering is one-based: position 0 shows "Q : 1".
            tvQuestionNumber.text = "Q : ${absoluteAdapterPosition + 1}"

            // Previous appears from the second question on.
            if ((absoluteAdapterPosition + 1) > 1) {
                buttonPrevious.visibility = View.VISIBLE
            } else {
                buttonPrevious.visibility = View.GONE
            }

            // Every touch and long press on both text views is consumed before the views handle
            // it, so their content cannot be pressed or selected.
            tvQuestion.setOnLongClickListener { true }
            tvQuestion.setOnTouchListener { _, _ -> true }

            tvAnswer.setOnLongClickListener { true }
            tvAnswer.setOnTouchListener { _, _ -> true }

            tvQuestion.isLongClickable = false
            // Scripts and DOM storage are turned on before setDisplayText below fills the view.
            tvQuestion.settings.javaScriptEnabled = true
            tvQuestion.settings.domStorageEnabled = true

            tvAnswer.isLongClickable = false
            tvAnswer.settings.javaScriptEnabled = true
            tvAnswer.settings.domStorageEnabled = true

            // Combine Instructions and Question Statement
            when {
                // When both parts exist, the instructions come first, followed by two line breaks
                // and then the statement.
                !GenericUtils.isBlank(item.questionStatement) && !GenericUtils.isBlank(item.instructions) -> {
                    tvQuestion.setDisplayText("${item.instructions}</br></br>${item.questionStatement}")
                }
                !GenericUtils.isBlank(item.questionStatement) -> {
                    tvQuestion.setDisplayText(item.questionStatement)
                }
                !GenericUtils.isBlank(item.instructions) -> {
                    tvQuestion.setDisplayText(item.instructions)
                }
            }
            // The solution is loaded now but stays inside the hidden card until a verdict shows
            // it.
            tvAnswer.setDisplayText(item.solution ?: "")

            // Holds the keys currently chosen for this question. It is new on each bind and shared
            // by every call of the listener below.
            val list  = arrayListOf<String>()

            when{
                item.questionCategory.orEmpty().startsWith("100") || item.questionCategory.orEmpty().startsWith("102") -> {
                    rvAdapter = ExamSelectableReAttemptAdapter(object :
                        SelectableViewHolder.OnItemSelectedListener {
                        // Example for a multi-answer question with correct ["A","C"]: ticking A, a
                        // right option, gives [A], which is not the whole set, so the call returns
                        // silently. Ticking C next gives [A,C], which shows the correct card and
                        // blocks the list. Ticking B, a wrong option, at any point is judged at
                        // once and shown as wrong.
                        override fun onItemSelected(itemData: SelectableOption) {
                            // A single-choice question checks only the most recently selected
                            // key; a multi-answer one gathers the keys ticked so far.
                            if (isMultipleSelection != true) list.clear()
                            // Removing the key first keeps it from appearing twice when the same
                            // option is reported as selected again.
                            list.remove(itemData.key.toString())
                            if (itemData.isSelected) list.add(itemData.key.toString())
                            // Right ticks short of the whole correct set wait, unjudged and open.
                            if (isMultipleSelection == true && itemData.isCorrect &&
                                !checkCorrectAnswer(list, item.correctAnswer ?: "")) return

                            // Single choice example: with correct ["B"], picking B gives [B] and
                            // is right, while picking D gives [D] and is wrong.
                            if (checkCorrectAnswer(list, item.correctAnswer ?: "")) {
                                cardViewSolution.visibility = View.VISIBLE
                                lottieAnimation.setAnimation(AppResources.Animations.correctAnimation)
                                // A repeat count of 2 plays the animation three times in all.
                                lottieAnimation.repeatCount = 2
                                lottieAnimation.playAnimation()
                                tvAnswerType.setText(AppResources.StringRes.correctAnswerText)
                            } else {
                                cardViewSolution.visibility = View.VISIBLE
                                lottieAnimation.setAnimation(AppResources.Animations.wrongAnimation)
                                lottieAnimation.repeatCount = 2
                                lottieAnimation.playAnimation()
                                tvAnswerType.setText(AppResources.StringRes.wrongAnswerText)
                            }
                            val position = bindingAdapterPosition
                            // The options list is blocked only after a selected option arrives
                            // while the holder is still bound, so the first judged choice becomes final.
                            if (itemData.isSelected && position != RecyclerView.NO_POSITION) {
                                // For the Exam Reattempt adapter, disable interaction for all items in the RecyclerView
                                recyclerViewOptions.isEnabled = false
                                recyclerViewOptions.isClickable = false
                                recyclerViewOptions.addOnItemTouchListener(touchBlockingListener)
                            }
                        }
                    }, item.optionsList, item.selectedOptions, isMultipleSelection == true, item.correctAnswer ?: "")
                    rvAdapter.notifyDataSetChanged()
                    rvAdapter.notifyItemChanged(absoluteAdapterPosition)
                }
                item.questionCategory.orEmpty().startsWith("101") -> {
                    // The click listener is replaced on each bind, so it always judges the
                    // question now shown. A blank entry only shows a prompt and keeps the field
                    // editable; any other entry is judged once and the field is locked.
                    btnSaveRangAnswer.setOnClickListener {
                        if (GenericUtils.isBlank(etRange.text.toString())) {
                            etRange.isFocusable = true
                            etRange.isCursorVisible = true
                            etRange.isClickable = true
                            etRange.isEnabled = true
                            Toast.makeText(
                                mContext,
                                "" + mContext.getString(AppResources.StringRes.enterAnswerMessage),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            val isMatch = checkCorrectRangeAnswer(etRange.text.toString(), item.optionsList)
                            Log.e("checkCorrectRangeAnswer","$isMatch")
                            // Locks the field so the answer cannot change; the next bind on this
                            // holder unlocks it.
                            etRange.isFocusable = false
                            etRange.isCursorVisible = false
                            etRange.isClickable = false
                            etRange.isEnabled = false

                            if (isMatch){
                                cardViewSolution.visibility = View.VISIBLE
                                lottieAnimation.setAnimation(AppResources.Animations.correctAnimation)
                                lottieAnimation.repeatCount = 2
                                lottieAnimation.playAnimation()
                                tvAnswerType.setText(AppResources.StringRes.correctAnswerText)
                                // The save button gives way to a small animation beside the field
                                // that matches the verdict.
                                btnSaveRangAnswer.visibility = View.GONE
                                lottieAnimationRange.visibility = View.VISIBLE
                                lottieAnimationRange.setAnimation(AppResources.Animations.correctAnimation)
                                lottieAnimationRange.repeatCount = 2
                                lottieAnimationRange.playAnimation()
                            }else{
                                cardViewSolution.visibility = View.VISIBLE
                                lottieAnimation.setAnimation(AppResources.Animations.wrongAnimation)
                                lottieAnimation.repeatCount = 2
                                lottieAnimation.playAnimation()
                                tvAnswerType.setText(AppResources.StringRes.wrongAnswerText)
                                btnSaveRangAnswer.visibility = View.GONE
                                lottieAnimationRange.visibility = View.VISIBLE
                                lottieAnimationRange.setAnimation(AppResources.Animations.wrongAnimation)
                                lottieAnimationRange.repeatCount = 2
                                lottieAnimationRange.playAnimation()
                            }
                        }
                    }

                }
                item.questionCategory.orEmpty().startsWith("103") -> {
                    // Subjective text goes through the same numeric checker, so text that is not a
                    // number is judged wrong. The result plays in the subjective layout's own
                    // animation.
                    btnSaveSubjectiveAnswer.setOnClickListener {
                        if (GenericUtils.isBlank(etSubjective.text.toString())) {
                            etSubjective.isFocusable = true
                            etSubjective.isCursorVisible = true
                            etSubjective.isClickable = true
                            etSubjective.isEnabled = true
                            Toast.makeText(
                                mContext,
                                "" + mContext.getString(AppResources.StringRes.enterAnswerMessage),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            val isMatch = checkCorrectRangeAnswer(etSubjective.text.toString(), item.optionsList)
                            etSubjective.isFocusable = false
                            etSubjective.isCursorVisible = false
                            etSubjective.isClickable = false
                            etSubjective.isEnabled = false
                            if (isMatch){
                                cardViewSolution.visibility = View.VISIBLE
                                lottieAnimation.setAnimation(AppResources.Animations.correctAnimation)
                                lottieAnimation.repeatCount = 2
                                lottieAnimation.playAnimation()
                                tvAnswerType.setText(AppResources.StringRes.correctAnswerText)
                                btnSaveSubjectiveAnswer.visibility = View.GONE
                                lottieAnimationSubjective.visibility = View.VISIBLE
                                lottieAnimationSubjective.setAnimation(AppResources.Animations.correctAnimation)
                                lottieAnimationSubjective.repeatCount = 2
                                lottieAnimationSubjective.playAnimation()
                            }else{
                                cardViewSolution.visibility = View.VISIBLE
                                lottieAnimation.setAnimation(AppResources.Animations.wrongAnimation)
                                lottieAnimation.repeatCount = 2
                                lottieAnimation.playAnimation()
                                tvAnswerType.setText(AppResources.StringRes.wrongAnswerText)
                                btnSaveSubjectiveAnswer.visibility = View.GONE
                                lottieAnimationSubjective.visibility = View.VISIBLE
                                lottieAnimationSubjective.setAnimation(AppResources.Animations.wrongAnimation)
                                lottieAnimationSubjective.repeatCount = 2
                                lottieAnimationSubjective.playAnimation()
                            }
                        }
                    }
                }
            }

            recyclerViewOptions.isNestedScrollingEnabled = false
            val layoutManagerTest = LinearLayoutManager(mContext)
            recyclerViewOptions.layoutManager = layoutManagerTest
            // This attaches the adapter built above. For 101 and 103 it is null, which clears any
            // options left on a reused holder.
            recyclerViewOptions.adapter = rvAdapter
            rvAdapter?.notifyDataSetChanged()
            rvAdapter?.notifyItemChanged(absoluteAdapterPosition)

            // Next reports the current position to the callback first, then jumps the outer list
            // ahead one row. On the last question, for example position 9 of 10, the callback
            // still runs but nothing scrolls.
            buttonNext.setOnClickListener {
                next.next(absoluteAdapterPosition)
                val nextPosition = absoluteAdapterPosition + 1
                if (nextPosition < (recyclerViewQuestions.adapter?.itemCount ?: 0)) {
                    recyclerViewQuestions.scrollToPosition(nextPosition)
                }
            }
            // Previous animates back one row and does nothing on the first question.
            buttonPrevious.setOnClickListener {
                if (absoluteAdapterPosition > 0) {
                    val previousPosition = absoluteAdapterPosition - 1
                    recyclerViewQuestions.smoothScrollToPosition(previousPosition)
                }
            }
        }
    }

    /**
     * Receives the position of the question whose Next button was pressed, before the outer list
     * moves.
     */
    interface NextItem {
        fun next(absoluteAdapterPosition: Int)
    }
}
