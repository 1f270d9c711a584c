/*
 * Shows a list of tests in a RecyclerView, and gives each row theme colours, summary text and an
 * action button whose state depends on purchase status, dates and a completion code.
 * onCreateViewHolder inflates a row, the holder's init block looks up its views, and
 * onBindViewHolder hands the row's item to bindItems. bindItems formats and parses the start, end
 * and current times, then takes the first matching branch to set the button's icon, label and
 * click action. Clicks that open a test go back to the host through the StartTest callback, along
 * with the type string the holder stored during the same bind.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import analytics.GenericUtils
import analytics.ThemeHelper
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.test.TestItems
import com.google.android.exoplayer2.util.Log
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * isPurchased is compared with "0". If it is "0" and the item is not free, the row is locked no
 * matter what its dates or completion code say.
 */
class TestListAdapter(
    private val mContext: Context,
    private val testItems: ArrayList<TestItems>,
    private val callStartTest: StartTest,
    val isPurchased: String?,
) :
    RecyclerView.Adapter<TestListAdapter.TestListViewHolder>() {

    /**
     * The host receives the clicked item and one of "freeTest", "paidTest" or "test re attempt",
     * and decides how to open the test.
     */
    interface StartTest {
        fun startTest(item: TestItems, testType: String)
    }

    override fun getItemCount(): Int {
        return testItems.size
    }

    override fun onBindViewHolder(holder: TestListViewHolder, position: Int) {
        val items: TestItems? = testItems[position]
        // Some branches of bindItems leave the button background, tint or re-attempt row
        // untouched. A reused holder could therefore show another row's leftover state, so holders
        // are kept out of the recycling pool.
        items?.let { holder.bindItems(it) }
        // Disable recycling for this holder
        holder.setIsRecyclable(false)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestListViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_test_list, parent, false)
        // The row is inflated against the parent so it gets the parent's layout params, but with
        // attach set to false, because RecyclerView adds the view itself.
        return TestListViewHolder(view)
    }

    /**
     * The holder is an inner class so it can read mContext, callStartTest and isPurchased from the
     * adapter.
     */
    inner class TestListViewHolder(view: View) : RecyclerView.ViewHolder(
        view
    ) {
        private val constraintLayout: ConstraintLayout
        private val featureName: AppCompatTextView
        private val textViewTotalMarks: AppCompatTextView
        private val textStartDate: AppCompatTextView
        private val textTopic: AppCompatTextView
        private val textFreeTest: AppCompatTextView
        private val textStartDateLabel: AppCompatTextView


        /**
         * The three date fields hold formatted text that bindItems parses back into Date values.
         * Every bind overwrites them.
         */
        private var startDATE: String = ""
        private var endDATE: String = ""
        private var currentDATE: String = ""
        /**
         * testType is set from isPaid before the button branches run. The click lambdas read this
         * field when the click happens, not when they are created.
         */
        private var testType: String = ""

        private val ivStart: AppCompatImageView
        private val tvButtonTile: AppCompatTextView
        private val ivQuestion: AppCompatImageView
        private val ivCalender: AppCompatImageView
        private val layoutReAttempt: ConstraintLayout
        private val ivTestReattempt: AppCompatImageView
        private val tvTestReAttemptTitle: AppCompatTextView


        /**
         * Binds one test row. It themes the views, fills in the text, works out the dates, and
         * then checks these cases in order, using only the first that matches: not purchased and
         * paid, expired, locked with a future start, locked with no start, completion code "6",
         * completion code "4", locked, and otherwise start.
         */
        @SuppressLint("ResourceAsColor", "ResourceType", "SetTextI18n")
        @RequiresApi(Build.VERSION_CODES.O)
        fun bindItems(item: TestItems) {
            // Apply theme colors
            constraintLayout.setBackgroundColor(ThemeHelper.featureTileColor)

            // The title starts out selected, and each tap flips that state.
            featureName.isSelected = true
            featureName.setOnClickListener {
                featureName.isSelected = !featureName.isSelected

            }
            ThemeHelper.applyColorFilterToImage(
                ivQuestion,
                ThemeHelper.textFeatureTileColor,
                ThemeHelper.ColorFilterMode.SRC_ATOP
            )
            ThemeHelper.applyColorFilterToImage(
                ivCalender,
                ThemeHelper.textFeatureTileColor,
                ThemeHelper.ColorFilterMode.SRC_ATOP
            )

            textFreeTest.setTextColor(ThemeHelper.primaryColor)
            textTopic.setTextColor(ThemeHelper.primaryColor)
            textStartDate.setTextColor(ThemeHelper.textFeatureTileColor)
            featureName.setTextColor(ThemeHelper.textFeatureTileColor)
            textViewTotalMarks.setTextColor(ThemeHelper.textFeatureTileColor)
            textStartDateLabel.setTextColor(ThemeHelper.textFeatureTileColor)

            currentDATE = GenericUtils.currentDateTime
            // A blank end time is replaced by a fixed far-off value, so the expiry check always
            // has an end to compare against.
            endDATE = if (!GenericUtils.isBlank(item.endTime)) {
                GenericUtils.formatDateTime(item.endTime)
            } else {
                GenericUtils.formatDateTime("2030-01-01 13:00:00")
            }
            startDATE = GenericUtils.formatDateTime(item.startTime)

            if (item.testName != null) {
                featureName.text = item.testName

            }
            // Example: questionCount 20, testScore 40 and testDuration 30 produce "20 Question |
            // 40 Marks | 30 Mins".
            textViewTotalMarks.text =
                "${item.questionCount} " + "Question | " + (item.testScore) + " Marks | " + item.testDuration + " Mins"
            if (!GenericUtils.isBlank(startDATE)) {
                textStartDate.text = startDATE
            } else {
                textStartDate.text = mContext.getString(R.string.start_date_placeholder)
            }
            textTopic.text = item.testTypeTitle

            // Only an isPaid of "0" counts as free. It shows the free badge and sets testType to
            // "freeTest". Any other value hides the badge and sets "paidTest".
            if (item.isPaid.equals("0", ignoreCase = true)) {
                textFreeTest.visibility = View.VISIBLE
                testType = "freeTest"
            } else {
                textFreeTest.visibility = View.GONE
                testType = "paidTest"

            }

            // The formatted date strings must match this pattern, or parse throws a ParseException
            // that is not caught here. Locale.ENGLISH lets month abbreviations parse whatever the
            // device language is.
            val sdf = SimpleDateFormat("dd-MMM-yyyy hh:mm a", Locale.ENGLISH)
            val endTime = sdf.parse(endDATE)
            // A blank start date gives a null startTIME, which decides between the two
            // locked-and-upcoming branches below.
            val startTIME = if (!GenericUtils.isBlank(startDATE)) {
                sdf.parse(startDATE)
            } else {
                null
            }

            val currentTIME = sdf.parse(currentDATE)

            // Pick the action button state from purchase status, dates and completion status
            if (isPurchased.equals("0") && !item.isPaid
                    .equals("0", ignoreCase = true)
            ) {
                // Paid test and no purchase: the row shows a lock, hides re-attempt, and a tap
                // only shows a purchase message without calling the callback.
                Log.e("tvButtonTile", item.isCompleted.toString())
                layoutReAttempt.visibility = View.GONE
                ivStart.setImageResource(R.drawable.ic_lock)
                tvButtonTile.text = mContext.getString(R.string.label_locked)
                ivStart.setOnClickListener {
                    Toast.makeText(mContext, "" + mContext.getString(R.string.purchase_test_message), Toast.LENGTH_SHORT)
                        .show()
                }

            } else if (currentTIME != null && currentTIME.after(endTime)) {
                // This branch needs the current time to be strictly after the end. With an end of
                // 05:00 PM, a current time of 05:01 PM lands here, but exactly 05:00 PM falls
                // through to the next checks.
                ivStart.setBackgroundResource(R.drawable.bg_expired_button)
                val colorId: Int = mContext.let { ContextCompat.getColor(it, R.color.button_icon_tint) }!!
                ivStart.setColorFilter(colorId, PorterDuff.Mode.SRC_IN)
                tvButtonTile.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.expired_text_color
                    )
                )
                ivStart.setImageResource(R.drawable.ic_expired)
                tvButtonTile.text = mContext.getString(R.string.label_expired)
                ivStart.setOnClickListener {
                    Toast.makeText(mContext, "" + mContext.getString(R.string.test_expired_message), Toast.LENGTH_SHORT)
                        .show()
                }
            } else if (item.isLocked && (startTIME != null && startTIME >= currentTIME)) {

                // Locked, and starting now or later: Date comparison is used here, so a start
                // equal to the current minute still counts as upcoming. A tap shows the formatted
                // start date.
                ivStart.setBackgroundResource(R.drawable.bg_upcoming_button)
                val colorId: Int = mContext.let { ContextCompat.getColor(it, R.color.upcoming_color) }!!
                ivStart.setColorFilter(colorId, PorterDuff.Mode.SRC_IN)
                ivStart.setImageResource(R.drawable.ic_lock)
                tvButtonTile.text = mContext.getString(R.string.label_upcoming)
                tvButtonTile.setTextColor(
                    ContextCompat.getColor(mContext, R.color.upcoming_color)
                )
                ivStart.setOnClickListener {
                    //Start Date
                    Toast.makeText(
                        mContext,
                        mContext.getString(R.string.test_starts_on) + " " + startDATE,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else if (item.isLocked && startTIME == null) {
                //Start Date
                ivStart.setImageResource(R.drawable.ic_lock)
                // Locked with no parsable start: the row is labelled upcoming, and a tap only
                // shows a toast.
                tvButtonTile.text = mContext.getString(R.string.label_upcoming)
                ivStart.setOnClickListener {
                    Toast.makeText(
                        mContext,
                        mContext.getString(R.string.start_date_placeholder) + " " + startDATE,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            } else if (item.isCompleted.equals("6", ignoreCase = true)) {
                Log.e("tvButtonTile", item.isCompleted.toString())
                // Completion code "6": the main button reopens the test with the row's testType,
                // and the re-attempt row is shown. That row sends "test re attempt" as the type
                // instead.
                ivStart.setBackgroundResource(R.drawable.bg_start_button)
                val colorId: Int = mContext.let { ContextCompat.getColor(it, R.color.button_icon_tint) }!!
                ivStart.setColorFilter(colorId, PorterDuff.Mode.SRC_IN)
                tvButtonTile.text = mContext.getString(R.string.label_test_completed)
                tvButtonTile.setTextColor(ContextCompat.getColor(mContext, R.color.start_text_color))
                ivStart.setImageResource(R.drawable.ic_completed)
                ivStart.setOnClickListener {
                    callStartTest.startTest(item, testType)
                }
                layoutReAttempt.visibility = View.VISIBLE
                ivTestReattempt.setOnClickListener {
                    callStartTest.startTest(item, "test re attempt")
                }
            } else if (item.isCompleted.equals("4", ignoreCase = true)) {
                Log.e("tvButtonTile", item.isCompleted.toString())
                layoutReAttempt.visibility = View.GONE
                // Completion code "4": the row offers resume and passes the usual testType.
                // Re-attempt stays hidden.
                ivStart.setBackgroundResource(R.drawable.bg_resume_button)
                val colorId: Int = mContext.let { ContextCompat.getColor(it, R.color.button_icon_tint) }!!
                ivStart.setColorFilter(colorId, PorterDuff.Mode.SRC_IN)
                tvButtonTile.text = mContext.getString(R.string.label_test_resume)
                tvButtonTile.setTextColor(ContextCompat.getColor(mContext, R.color.resume_text_color))
                ivStart.setImageResource(R.drawable.ic_resume)
                ivStart.setOnClickListener {
                    callStartTest.startTest(item, testType)
                }
            } else if (item.isLocked) {
                // Still locked after the earlier checks, meaning its start time is already in the
                // past and the completion code matched neither "6" nor "4". A tap shows the locked
                // message.
                layoutReAttempt.visibility = View.GONE
                ivStart.setImageResource(R.drawable.ic_lock)
                tvButtonTile.text = mContext.getString(R.string.label_locked)
                ivStart.setOnClickListener {
                    Toast.makeText(mContext, "" + mContext.getString(R.string.test_locked_message), Toast.LENGTH_SHORT)
                        .show()
                }
            } else {
                Log.e("tvButtonTile", item.isCompleted.toString())
                layoutReAttempt.visibility = View.GONE
                // Default case, reached by any unlocked, unexpired test with another completion
                // code: the start button passes the row's testType to the callback.
                ivStart.setBackgroundResource(R.drawable.bg_start_button)
                val colorId: Int = mContext.let { ContextCompat.getColor(it, R.color.button_icon_tint) }!!
                ivStart.setColorFilter(colorId, PorterDuff.Mode.SRC_IN)
                tvButtonTile.text = mContext.getString(R.string.label_start_test)
                tvButtonTile.setTextColor(ContextCompat.getColor(mContext, R.color.start_text_color))
                ivStart.setImageResource(R.drawable.ic_start)
                ivStart.setOnClickListener {
                    callStartTest.startTest(item, testType)
                }
            }
        }

        init {
            // Kotlin runs init after the property declarations, so the vals declared without
            // initializers get their single assignment here. The explicit casts throw a
            // ClassCastException if the layout uses a different view type for an id.
            constraintLayout = view.findViewById(R.id.constraintLayout)
            featureName = view.findViewById<View>(R.id.featureName) as AppCompatTextView
            textViewTotalMarks = view.findViewById<View>(R.id.textViewTotalMarks) as AppCompatTextView
            textStartDate = view.findViewById<View>(R.id.text_startDate) as AppCompatTextView
            textTopic = view.findViewById<View>(R.id.text_topic) as AppCompatTextView
            textFreeTest = view.findViewById<View>(R.id.text_freeTest) as AppCompatTextView
            textStartDateLabel = view.findViewById<View>(R.id.text_startDateLable) as AppCompatTextView

            ivStart = view.findViewById(R.id.ivStart)
            tvButtonTile = view.findViewById(R.id.tvButtonTile)
            ivQuestion = view.findViewById(R.id.ivQuestion)
            ivCalender = view.findViewById(R.id.ivCalender)

            layoutReAttempt = view.findViewById(R.id.layoutReAttempt)
            ivTestReattempt = view.findViewById(R.id.ivTestReattempt)
            tvTestReAttemptTitle = view.findViewById(R.id.tvTestReAttemptTitle)


        }
    }
}
