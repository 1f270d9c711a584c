/*
 * Checks the submit dialog's counts and local scoring with no server involved. `submit` builds a
 * `TestResultActivity`, wraps the questions under module "m1" and language "en" in a
 * `TestModuleEntity`, opens the dialog and drains the main looper so its bindings are filled.
 * Choice questions use category "100" or "102" with a correct-answer JSON array, and range
 * questions use category "101" with bound options. The scoring tests read the private
 * `totalMarksObtained` field through reflection.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import android.os.Looper
import app.moduledb.TestModuleEntity
import com.zendeno.coreapp.activities.TestResultActivity
import com.zendeno.coreapp.data.remote.model.test.Question
import com.zendeno.coreapp.data.remote.model.test.TestParams
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class TestSubmitDialogTest {

    private var screen: ActivityController<TestResultActivity>? = null

    @After fun close() { screen?.destroy() }

    /**
     * Per-question marks JSON: 4 for a right answer and 1 taken off for a wrong one.
     */
    private val marks = """{"positiveMarks":"4","negativeMarks":"1"}"""

    private fun option(key: String, value: String) = Option().apply { this.key = key; this.value = value }

    /**
     * A numeric-range question over 10 to 20. The flags mark the lower bound as included (1) and
     * the upper as excluded (0), and `scoresOptionsAndNumericRangesLocally` depends on that. A
     * null answer leaves it unattempted.
     */
    private fun range(answer: String?) = Question(
        questionCategory = "101", questionMarks = marks, userAnswer = answer,
        optionsList = listOf(option("lowerRange", "10"), option("upperRange", "20"),
            option("lowerEqualTo", "1"), option("upperEqualTo", "0"))
    )

    /**
     * A single-answer question whose right option is "A". With no picks it counts as unattempted.
     */
    private fun choice(vararg picked: String) = Question(
        questionCategory = "100", questionMarks = marks, correctAnswer = """["A"]""",
        selectedOptions = picked.toMutableList()
    )

    /** Opens the submit dialog over the exam's questions and returns it once drawn. */
    private fun submit(questions: List<Question>): TestSubmitDialog {
        val activity = Robolectric.buildActivity(TestResultActivity::class.java).setup().also { screen = it }.get()
        // The module's question count is the list size, and its id "m1" matches the key in the
        // question map passed to `display`.
        val module = TestModuleEntity("m1", "${questions.size}", "10", "timed", null, "Maths", null, "100", "1", null, null)
        val dialog = TestSubmitDialog.display(
            activity.supportFragmentManager, TestParams().apply { languageId = "en" },
            hashMapOf("m1" to hashMapOf("en" to ArrayList(questions))), arrayListOf(module), "Maths"
        )
        // Drains the main looper so the dialog is shown and its counts and score are computed
        // before the test reads them.
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    @Test
    fun countsAttemptedAndUnattemptedQuestionsOfTheTestLanguage() {
        // Attempted questions are the choices with a pick ("A", "B") and `range("15")`, which
        // makes 3. The empty choice and `range(null)` make 2 unanswered, out of 5.
        val dialog = submit(listOf(choice("A"), choice("B"), choice(), range("15"), range(null)))
        assertEquals("5", dialog.binding.textTotalQuestion.text.toString())
        assertEquals("3", dialog.binding.textAttempted.text.toString())
        assertEquals("2", dialog.binding.textUnAnswer.text.toString())
    }

    @Test
    fun scoresOptionsAndNumericRangesLocally() {
        // right option +4, wrong option -1, 10 (lower bound, included) +4, 20 (upper bound, excluded) -1
        val dialog = submit(listOf(choice("A"), choice("B"), range("10"), range("20")))
        val field = TestSubmitDialog::class.java.getDeclaredField("totalMarksObtained").apply { isAccessible = true }
        // 4 − 1 + 4 − 1 = 6.0, with a delta of 0 so the score must be exact.
        assertEquals(6.0, field.getDouble(dialog), 0.0)
    }

    @Test
    fun aWrongAnswerWithoutNegativeMarksCostsNothing() {
        // The marks JSON has no `negativeMarks`. "A" earns 4 and "B" costs 0, for a total of 4.
        val dialog = submit(listOf("A", "B").map {
            Question(questionCategory = "100", questionMarks = """{"positiveMarks":"4"}""",
                correctAnswer = """["A"]""", selectedOptions = mutableListOf(it))
        })
        val field = TestSubmitDialog::class.java.getDeclaredField("totalMarksObtained").apply { isAccessible = true }
        assertEquals(4.0, field.getDouble(dialog), 0.0)
    }

    @Test
    fun aMultiAnswerQuestionWithOnlyOneOfItsRightOptionsIsWrong() {
        // Category "102" takes several answers. Picking only "A" of ["A","C"] is scored as wrong,
        // so the total is −1.
        val dialog = submit(listOf(Question(questionCategory = "102", questionMarks = marks,
            correctAnswer = """["A","C"]""", selectedOptions = mutableListOf("A"))))
        val field = TestSubmitDialog::class.java.getDeclaredField("totalMarksObtained").apply { isAccessible = true }
        assertEquals(-1.0, field.getDouble(dialog), 0.0)
    }

    @Test
    fun aSavedTestObjectWithFeedbackAndRegistrationEntriesParses() {
        // Parses a saved test object holding feedback and registration arrays with Gson. It must
        // not throw, and it keeps the one feedback entry.
        val saved = com.google.gson.Gson().fromJson("""{"feedbackData":[{"rating":"5"}],"registrationData":[{"name":"Asha"}]}""",
            com.zendeno.coreapp.data.remote.model.test.TestObject::class.java)
        assertEquals(1, saved.feedbackData?.size)
    }

    @Test
    fun turningThePhoneClosesTheDialogInsteadOfCrashing() {
        submit(listOf(choice("A")))
        // Recreates the activity while the dialog is open. The new activity must not hold a dialog
        // under the tag "example_dialog".
        screen = screen!!.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, screen!!.get().supportFragmentManager.findFragmentByTag("example_dialog"))
    }
}
