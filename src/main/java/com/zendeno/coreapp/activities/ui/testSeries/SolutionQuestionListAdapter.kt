/*
 * Shows a list of solved test questions, each row with its 1-based number, its text rendered in a
 * MathView and a Lottie animation for the answer outcome. The adapter-wide isQuestionType picks
 * which outcome the rows play an animation for. The private checkers decide the outcome:
 * categories "100" and "102" compare chosen options with a JSON list, and every other category
 * checks a numeric answer against a range from optionsList. Tapping a row's tvQuestion passes that
 * question's id to the ViewQuestion callback.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.GenericUtils.isBlank
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.test.Question
import com.zendeno.coreapp.util.views.MathView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * isQuestionType is read on every bind, so a new value only affects rows bound after it changes.
 */
class SolutionQuestionListAdapter(
    private val mContext: Context,
    private val testItems: ArrayList<Question>,
    val viewQuestion: ViewQuestion, var isQuestionType: String?,
) :
    RecyclerView.Adapter<SolutionQuestionListAdapter.QuestionViewHolder>() {

    /**
     * The selected options must be exactly those in the JSON string array in correctAnswer; only
     * some of the correct options counts as wrong.
     */
    private fun checkCorrectAnswer(selectedOption: List<String>, correctAnswer: String): Boolean {
        val selectedOptionLists: List<String> =
            Gson().fromJson(correctAnswer, object : TypeToken<List<String>>() {}.type)
        // Comparing sets ignores order and duplicates, so a selection of "b","a","a" matches a
        // correct answer of ["a","b"].
        return selectedOptionLists.toSet() == selectedOption.toSet()
    }
    private fun checkCorrectRangeAnswer(inputAnswerMarked: String,optionsMap:List<Option>): Boolean {

        // A blank or non-numeric answer, including the text "null", is never in range.
        val inputAnswer = inputAnswerMarked.toDoubleOrNull() ?: return false

        val lowerRange = optionsMap.find { it.key == "lowerRange" }?.value?.toDouble() ?: 0.0
        val upperRange = optionsMap.find { it.key == "upperRange" }?.value?.toDouble() ?: 0.0
        val lowerEqualTo = optionsMap.find { it.key == "lowerEqualTo" }?.value?.toInt() ?: 0
        val upperEqualTo = optionsMap.find { it.key == "upperEqualTo" }?.value?.toInt() ?: 0

        return when {
            inputAnswer > lowerRange && inputAnswer < upperRange -> true // Strictly between lowerRange and upperRange
            inputAnswer == lowerRange && lowerEqualTo != 0 -> true // Equal to lowerRange and lowerEqualTo is true
            inputAnswer == upperRange && upperEqualTo != 0 -> true // Equal to upperRange and upperEqualTo is true
            else -> false
        }
    }

    /**
     * Receives the tapped question's id as an Int, or null when the question has no id.
     */
    interface ViewQuestion {
        fun view(position: Int?)
    }

    override fun getItemCount(): Int {
        return testItems.size
    }

    /**
     * Does a linear scan comparing the ids as strings and returns the first match.
     */
    fun getPositionForQuestionId(questionId: Int): Int {
        for (i in 0 until testItems.size) {
            if (testItems[i].questionId.equals(questionId.toString())) {
                return i
            }
        }
        return -1 // Return -1 if question ID is not found
    }

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        val question = testItems[position]
        holder.bindItems(question)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_solution_question, parent, false)
        return QuestionViewHolder(itemView)
    }

    inner class QuestionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private var textViewQuestionNumber: AppCompatTextView =
            view.findViewById(R.id.textViewQuestionNumber)
        private var textViewQuestion: MathView =
            view.findViewById(R.id.textViewQuestion)
        var mainConstraintLayout: ConstraintLayout =
            view.findViewById(R.id.mainConstraintLayout)

        var lottieAnimation: LottieAnimationView =
            view.findViewById(R.id.lottieAnimation)

        var tvQuestion: AppCompatTextView =
            view.findViewById(R.id.tvQuestion)

        @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
        fun bindItems(item: Question) {
            Log.e("isQuestionType", item.questionCategory + item.userAnswer)
            getPositionForQuestionId(item.questionId?.toInt() ?: 0)
            // Numbering follows the row's position in the adapter, not the question id.
            textViewQuestionNumber.text = (absoluteAdapterPosition + 1).toString()
            // Long-click is turned off, and the touch listener returns false so the view still
            // handles its own touches.
            textViewQuestion.setOnLongClickListener { false }
            textViewQuestion.setOnTouchListener { _, _ -> false }
            textViewQuestion.setLongClickable(false)

            // These settings are applied before setDisplayText so the content loads with them.
            textViewQuestion.settings.javaScriptEnabled = true
            textViewQuestion.settings.domStorageEnabled = true

            // When both are present, the instructions come first, followed by two line breaks.
            // When both are blank, the text is cleared.
            if (!isBlank(item.questionStatement) && !isBlank(item.instructions)) {
                val questionWithInstructions =
                    "${item.instructions}</br></br>${item.questionStatement}"
                textViewQuestion.setDisplayText(questionWithInstructions)
            } else {
                if (!isBlank(item.questionStatement)) {
                    textViewQuestion.setDisplayText(item.questionStatement)
                } else if (!isBlank(item.instructions)) {
                    textViewQuestion.setDisplayText(item.instructions)
                } else {
                    textViewQuestion.setDisplayText("")
                }
            }

            // Any other category, including null, falls through to the numeric range check.
            if (item.questionCategory.equals("100") || item.questionCategory.equals("102")) {
                // An animation plays only when the row fits the filter: with "1" the answer must
                // check as correct, with "2" it must check as wrong, and with "3" no check is
                // made. A row that does not fit gets no new animation. A repeatCount of 2 plays
                // the animation three times.
                if (isQuestionType.equals("1") && checkCorrectAnswer(item.selectedOptions,item.correctAnswer.toString())) {

                    lottieAnimation.setAnimation(R.raw.correct_answer)
                    lottieAnimation.repeatCount = 2
                    lottieAnimation.playAnimation()

                } else if (isQuestionType.equals("2") &&!checkCorrectAnswer(item.selectedOptions,item.correctAnswer.toString())) {

                    lottieAnimation.setAnimation(R.raw.wrong_answer)
                    lottieAnimation.repeatCount = 2
                    lottieAnimation.playAnimation()

                } else if (isQuestionType.equals("3")) {
                    lottieAnimation.setAnimation(R.raw.unattempted_answer)
                    lottieAnimation.repeatCount = 2
                    lottieAnimation.playAnimation()
                }
            } else {
                // A null userAnswer becomes the text "null" here, so it is never in range and
                // counts as wrong under filter "2".
                if (isQuestionType.equals("1") && checkCorrectRangeAnswer(item.userAnswer.toString(),item.optionsList)) {

                    lottieAnimation.setAnimation(R.raw.correct_answer)
                    lottieAnimation.repeatCount = 2
                    lottieAnimation.playAnimation()

                } else if (isQuestionType.equals("2") && !checkCorrectRangeAnswer(item.userAnswer.toString(),item.optionsList)) {

                    lottieAnimation.setAnimation(R.raw.wrong_answer)
                    lottieAnimation.repeatCount = 2
                    lottieAnimation.playAnimation()

                } else if (isQuestionType.equals("3")) {
                    lottieAnimation.setAnimation(R.raw.unattempted_answer)
                    lottieAnimation.repeatCount = 2
                    lottieAnimation.playAnimation()
                }
            }
            // The listener is set again on each bind so the recycled holder reports the id of the
            // item it now shows.
            tvQuestion.setOnClickListener {
                viewQuestion.view(item.questionId?.toInt())
            }
        }
    }

}
