/*
 * Robolectric tests that build SolutionQuestionAdapter by hand inside a bare TestResultActivity
 * and read the verdict each row shows. range builds a numeric question from key and value options.
 * verdicts lays the rows out in a RecyclerView and returns each row's text_answer text, in
 * question order.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.TestResultActivity
import com.zendeno.coreapp.data.remote.model.test.Question
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The solutions' verdict on a question agrees with the submit dialog and the result. */
@RunWith(RobolectricTestRunner::class)
class SolutionQuestionAdapterTest {
    private var screen: ActivityController<TestResultActivity>? = null

    @After fun close() { screen?.destroy() }

    /**
     * Worth 4 marks with 1 negative; its options set lowerRange 10 and upperRange 20, so answer 25
     * lies outside them.
     */
    private fun range(answer: String?) = Question(
        questionCategory = "101", questionMarks = """{"positiveMarks":"4","negativeMarks":"1"}""", userAnswer = answer,
        optionsList = listOf("lowerRange" to "10", "upperRange" to "20", "lowerEqualTo" to "1", "upperEqualTo" to "0")
            .map { (k, v) -> Option().apply { key = k; value = v } })

    /**
     * The activity is kept in screen so tests can read strings from it and close can destroy it.
     */
    private fun verdicts(vararg questions: Question): List<String> {
        val activity = Robolectric.buildActivity(TestResultActivity::class.java).setup().also { screen = it }.get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        list.adapter = SolutionQuestionAdapter(activity, arrayListOf(*questions), list,
            object : SolutionQuestionAdapter.ViewNext { override fun next(absoluteAdapterPosition: Int) {} })
        activity.setContentView(list)
        // Idling the main looper lets the RecyclerView lay out, so view holders exist for the
        // lookups below.
        shadowOf(Looper.getMainLooper()).idle()
        // A row without a holder gives the string "null", because toString is called on a null
        // text.
        return questions.indices.map { list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.text_answer)?.text.toString() }
    }

    @Test fun aSkippedNumericQuestionIsNotAnsweredWhileATypedOneIsGraded() {
        val v = verdicts(range(""), range("25"))
        assertEquals(listOf(R.string.not_answered, R.string.wrong_answer).map { screen!!.get().getString(it) }, v)
    }

    /**
     * The correct answer is a and c, so selecting only a must be graded as wrong.
     */
    @Test fun aMultiAnswerQuestionWithOnlyOneOfItsRightOptionsIsWrong() {
        val v = verdicts(Question(questionCategory = "102", questionMarks = """{"positiveMarks":"4","negativeMarks":"1"}""",
            correctAnswer = """["a","c"]""", selectedOptions = mutableListOf("a")))
        assertEquals(listOf(screen!!.get().getString(R.string.wrong_answer)), v)
    }
}
