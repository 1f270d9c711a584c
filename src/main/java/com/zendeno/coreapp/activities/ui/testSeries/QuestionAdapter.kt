/*
 * Shows a test's questions one per row and records the user's answers, review marks, status and
 * time for each question. Each row binds a Question from testItems, then either builds an inner
 * options list with ExamSelectableAdapter or shows a text input, and wires save, mark,
 * mark-and-next, clear and report buttons. Each handler writes its result onto the bound Question
 * and also onto the Question at the same index in moduleLanguageQuestionsMap under currentModuleID
 * and languageId, so both stores must line up by position. Moving forward goes through the
 * NextQuestion callback followed by a scroll of recyclerViewQuestions, and a per-row count-up
 * timer supplies timeTaken.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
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
import analytics.GenericUtils
import analytics.ThemeHelper

/**
 * testItems alone decides which rows exist and what each row shows, while
 * moduleLanguageQuestionsMap is only written here and never read for display. Its list for the
 * current module and language is indexed with the same adapter positions. languageId is a public
 * var, so a caller can change the target list without building a new adapter.
 * recyclerViewQuestions is the list scrolled after an answer, and its adapter's item count bounds
 * that scroll.
 */
class QuestionAdapter(
    private val mContext: Context,
    private val testItems: ArrayList<Question>,

    private var moduleLanguageQuestionsMap: HashMap<String, HashMap<String, ArrayList<Question>>>,
    private var currentModuleID: String,
    var languageId: String,
    val report: ReportQuestion,
    val next: NextQuestion,
    val recyclerViewQuestions: RecyclerView
) : RecyclerView.Adapter<QuestionAdapter.QuestionViewHolder>() {

    /**
     * Each start of a holder's timer overwrites this field, so it only ever refers to the most
     * recently started timer. Timers of other holders are not reachable from here.
     */
    private var commonCountUpTimer: CountDownTimer? = null

    /**
     * Host callback invoked with the bound Question itself when the report icon is tapped; this
     * class does nothing else for a report.
     */
    interface ReportQuestion {
        fun reportToQuestion(item: Question)
    }

    /**
     * Host callback invoked with the position of the question being left, before this class
     * scrolls onward. Save, a successful mark-and-next and a successful mark on a "103" question
     * call it; clear, report and the other marks do not.
     */
    interface NextQuestion {
        fun next(absoluteAdapterPosition: Int)
    }


    /**
     * Looks up the Question at position in the list stored under currentModuleID, then under
     * languageId. A missing module or language key makes the safe calls yield null, so nothing is
     * written. A position past the end of that ArrayList throws IndexOutOfBoundsException, because
     * get itself has no safe form.
     */
    private fun markQuestionForReview(position: Int, isMarkedForReview: Boolean) {
        val testModuleId = currentModuleID
        val languageMap = moduleLanguageQuestionsMap[testModuleId]
        val currentQuestion = languageMap?.get(languageId)?.get(position)

        currentQuestion?.isMarkedForReview = isMarkedForReview
    }

    /**
     * Uses the same lookup as markQuestionForReview and stores a typed answer into userAnswer; the
     * "101" and "103" handlers pass the text of etRange or etSubjective.
     */
    private fun saveQuestionInputOptions(clickedPosition: Int, text: String) {
        val testModuleId = currentModuleID
        val languageMap = moduleLanguageQuestionsMap[testModuleId]
        val currentQuestion = languageMap?.get(languageId)?.get(clickedPosition)

        currentQuestion?.userAnswer = text
    }


    /**
     * Uses the same lookup again and stores the given list as selectedOptions; unlike its two
     * siblings it is public. The option handlers pass the keys from ExamSelectableAdapter, and the
     * inner selection listener passes its one-key list.
     */
    fun saveQuestionOptions(clickedPosition: Int, text: MutableList<String>) {
        val testModuleId = currentModuleID
        val languageMap = moduleLanguageQuestionsMap[testModuleId]
        val currentQuestion = languageMap?.get(languageId)?.get(clickedPosition)

        currentQuestion?.selectedOptions = text
    }


    /**
     * The row count comes from testItems only, so the map's list must be at least as long for the
     * save helpers to reach every position.
     */
    override fun getItemCount(): Int {
        return testItems.size
    }

    /**
     * Binding reads testItems and never the map, so an answer shown on rebind comes from fields
     * the handlers wrote on this same Question object.
     */
    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        val question = testItems[position]
        holder.bindItems(question)
    }

    /**
     * attachToRoot is false because RecyclerView adds the row view to parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val v = inflater.inflate(AppResources.LayoutIds.item_question, parent, false)
        return QuestionViewHolder(v)
    }

    /**
     * Caches every view of an item_question row once and owns that row's timer. bindItems runs
     * again for each question the row is reused for, replacing all click listeners and the inner
     * options adapter.
     */
    inner class QuestionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val layoutMain: ConstraintLayout = itemView.findViewById(AppResources.ViewIds.layoutMain)
        private val constraintLayout: ConstraintLayout = itemView.findViewById(AppResources.ViewIds.constraintLayout)
        private val textViewQuestionNumber: AppCompatTextView = itemView.findViewById(AppResources.ViewIds.textViewQuestionNumber)
        private val textViewPositiveMarks: AppCompatTextView = itemView.findViewById(AppResources.ViewIds.textViewPositiveMarks)
        private val textViewNegativeMarks: AppCompatTextView = itemView.findViewById(AppResources.ViewIds.textViewNegativeMarks)
        private val textQuestions: MathView = itemView.findViewById(AppResources.ViewIds.webViewQuestions)
        private val recyclerViewOptions: RecyclerView = itemView.findViewById(AppResources.ViewIds.recyclerViewOptions)
        private val cardViewSolution: CardView = itemView.findViewById(AppResources.ViewIds.cardViewSolution)
        private val lottieAnimation: LottieAnimationView = itemView.findViewById(AppResources.ViewIds.lottieAnimation)
        var textViewTimer: AppCompatTextView = itemView.findViewById(AppResources.ViewIds.textViewTimer)
        private val buttonMark: AppCompatImageView = itemView.findViewById(AppResources.ViewIds.buttonMark)
        private val buttonReport: AppCompatImageView = itemView.findViewById(AppResources.ViewIds.buttonReport)
        private val buttonMarkNext: MaterialButton = itemView.findViewById(AppResources.ViewIds.buttonMarkNext)
        private val buttonClear: MaterialButton = itemView.findViewById(AppResources.ViewIds.buttonClear)
        private val buttonSave: MaterialButton = itemView.findViewById(AppResources.ViewIds.buttonSaveNext)
        private val layoutViewFooter: ConstraintLayout = itemView.findViewById(AppResources.ViewIds.layoutViewFooter)
        private val layoutSubjective: ConstraintLayout = itemView.findViewById(AppResources.ViewIds.layoutSubjective)
        private val etSubjective: AppCompatEditText = itemView.findViewById(AppResources.ViewIds.etSubjective)
        private val btnSaveSubjectiveAnswer: MaterialButton = itemView.findViewById(AppResources.ViewIds.btnSaveSubjectiveAnswer)
        private val layoutInputRangMain: ConstraintLayout = itemView.findViewById(AppResources.ViewIds.layoutInputRangMain)
        private val etRange: AppCompatEditText = itemView.findViewById(AppResources.ViewIds.etRange)
        private val btnSaveRangAnswer: MaterialButton = itemView.findViewById(AppResources.ViewIds.btnSaveRangAnswer)
        /**
         * Set on bind and again by the save and mark-next handlers, and only read when
         * ExamSelectableAdapter is built, where "== true" treats null as single selection. For
         * "101" and "103" it keeps the value left by the previous bind, which has no effect
         * because the options list is hidden then.
         */
        private var isMultipleSelection: Boolean? = null
        /**
         * The holder's current timer, replaced on each attach and cancelled by the detach
         * listener.
         */
        private var countUpTimer: CountDownTimer? = null
        /**
         * Elapsed seconds for the bound question; bindItems sets it back to 0 and each onTick adds
         * 1.
         */
        private var timerSeconds = 0
        init {
            isMultipleSelection = false
            // The timer runs while the holder's view is attached and stops when it is detached.
            // Each bind restarts the count, so the count belongs to the bound question.
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    startCountDownTimer()
                }

                override fun onViewDetachedFromWindow(v: View) {
                    countUpTimer?.cancel()
                }
            })
        }

        /**
         * Stays null from a bind until the first tick after it. Every save and successful mark
         * copies it into timeTaken, so an action within the first second after binding stores
         * null.
         */
        var timeFormattedSecond: String? = null
        var timeFormatted: String? = null

        /**
         * Count-up timer built on CountDownTimer: the Long.MAX_VALUE duration means onFinish is
         * never reached in practice, and onTick fires every 1000 ms. Worked example: at
         * timerSeconds = 125, minutes = 2 and seconds = 5, so the text is "02:05" and
         * timeFormattedSecond is "125". timeFormattedSecond holds the total elapsed seconds.
         */
        private fun startCountDownTimer() {
            // Cancelling first keeps one holder from running two timers when its view is attached
            // again.
            countUpTimer?.cancel()
            commonCountUpTimer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    timerSeconds++ // Increment the seconds each second
                    val minutes = timerSeconds / 60
                    val seconds = timerSeconds % 60

                    timeFormatted = String.format("%02d:%02d", minutes, seconds) // Format as mm:ss
                    textViewTimer.text = timeFormatted
                    // Example: the first tick after a bind gives timerSeconds = 1, so this becomes
                    // "1" and the label reads "00:01".
                    timeFormattedSecond = (timerSeconds.toString())
                }
                override fun onFinish() {
                    // Not used in a count-up timer
                }
            }
            // The holder keeps its own reference, so the detach listener still cancels this row's
            // timer after another holder has replaced commonCountUpTimer.
            countUpTimer = commonCountUpTimer
            (commonCountUpTimer as CountDownTimer).start()
        }

        /**
         * Resets the timer count and chooses the answer area from questionCategory. It then fills
         * in the marks and text, restores any earlier answer, builds the options list and replaces
         * the listeners of the five buttons. Every handler captures item and reads
         * absoluteAdapterPosition at click time, not at bind time.
         */
        @SuppressLint("SetTextI18n", "NotifyDataSetChanged", "ClickableViewAccessibility")
        fun bindItems(item: Question) {
            // Only the count and its string are reset while the running timer carries on, so its
            // next tick shows "00:01" for the new question.
            timerSeconds = 0
            timeFormattedSecond = null
            Log.e("QuestionCategoryData","${item.userAnswer}")
            // Categories "100" and "102" show the options list and differ only in
            // isMultipleSelection; "101" shows the etRange area and "103" the etSubjective area.
            // Any other value falls into the else branch and looks like "100", but the button
            // handlers have no branch for it, so save, mark and clear do nothing for such a
            // question.
            if (item.questionCategory.equals("100")) {
                isMultipleSelection = false
                recyclerViewOptions.visibility = View.VISIBLE
                layoutSubjective.visibility = View.GONE
                layoutInputRangMain.visibility = View.GONE
            } else if (item.questionCategory.equals("102")) {
                isMultipleSelection = true
                recyclerViewOptions.visibility = View.VISIBLE
                layoutSubjective.visibility = View.GONE
                layoutInputRangMain.visibility = View.GONE
            } else if (item.questionCategory.equals("101")) {
                recyclerViewOptions.visibility = View.GONE
                layoutSubjective.visibility = View.GONE
                layoutInputRangMain.visibility = View.VISIBLE
            } else if (item.questionCategory.equals("103")) {
                recyclerViewOptions.visibility = View.GONE
                layoutSubjective.visibility = View.VISIBLE
                layoutInputRangMain.visibility = View.GONE
            } else {
                isMultipleSelection = false
                recyclerViewOptions.visibility = View.VISIBLE
                layoutSubjective.visibility = View.GONE
                layoutInputRangMain.visibility = View.GONE
            }

            val themeHelper = ThemeHelper
            constraintLayout.setBackgroundColor(themeHelper.getSecondaryBackgroundColor())
            textViewTimer.setTextColor(themeHelper.getTextColor())
            themeHelper.styleFilledButton(buttonSave)
            themeHelper.styleOutlinedButton(buttonClear)
            themeHelper.styleOutlinedButton(buttonMarkNext)

            // questionMarks must parse to a JSON object, because asJsonObject throws
            // IllegalStateException for an array or a primitive.
            val json =
                Gson().fromJson<JsonElement>(
                    item.questionMarks, JsonElement::class.java
                ).asJsonObject

            // Example: the row at position 4 shows "Q : 5".
            val num = absoluteAdapterPosition + 1
            textViewQuestionNumber.text = "Q : $num"

            // With the next four lines this keeps the question text from reacting to touch. The
            // touch listener returns true, which consumes every event before the view handles it,
            // so nothing inside it can be selected, scrolled or clicked.
            textQuestions.setOnLongClickListener { true } // Disable long click listener

            textQuestions.setOnTouchListener { _, _ -> true }

            textQuestions.isLongClickable = false

            // MathView exposes WebView settings; JavaScript and DOM storage are switched on before
            // any text is set.
            textQuestions.settings.javaScriptEnabled = true
            textQuestions.settings.domStorageEnabled = true

            // Instructions come first and are split from the statement by two HTML line breaks;
            // when both are blank, no text is set at all.
            if (!GenericUtils.isBlank(item.questionStatement) && !GenericUtils.isBlank(item.instructions)) {
                textQuestions.setDisplayText(
                    item.instructions + "</br></br>" + item.questionStatement
                )
            } else if (!GenericUtils.isBlank(item.questionStatement)) {
                textQuestions.setDisplayText(item.questionStatement)
            } else if (!GenericUtils.isBlank(item.instructions)) {
                textQuestions.setDisplayText(item.instructions)
            }

            // Worked example: {"positiveMarks":"4","negativeMarks":"-1"} gives "+4 , " and "-1".
            // When a key is absent, its view is emptied.
            if (json.has("positiveMarks")) {
                textViewPositiveMarks.text = "+" + json.get("positiveMarks").asString + " , "
            } else {
                textViewPositiveMarks.text = ""
            }
            if (json.has("negativeMarks")) {
                textViewNegativeMarks.text = json.get("negativeMarks").asString
            } else {
                textViewNegativeMarks.text = ""
            }

            // For typed-answer categories the saved userAnswer goes into both inputs, though only
            // one is visible; without a saved answer, each input shows the enter_your_answer hint.
            // For option categories, each option whose key appears in selectedOptions gets
            // isSelected = true, and flags are never cleared here. Example: options A, B and C
            // with selectedOptions ["B"] set only B.
            if (!item.questionCategory.equals("100") && !item.questionCategory.equals("102")) {
                if (!GenericUtils.isNull(item.userAnswer)) {
                    etRange.setText("${item.userAnswer}")
                    etSubjective.setText("${item.userAnswer}")
                } else {
                    etRange.hint = mContext.getString(AppResources.StringRes.enter_your_answer)
                    etSubjective.hint = mContext.getString(AppResources.StringRes.enter_your_answer)
                }
            } else {
                for (i in 0 until item.optionsList.size) {
                    for (j in 0 until item.selectedOptions.size) {

                        if (item.optionsList[i].key.equals(item.selectedOptions[j])) {
                            item.optionsList[i].isSelected = true
                        }
                    }
                }
            }

            // Stays null for "101", "103" and any other category; only the option branches of the
            // handlers use it.
            var examSelectableAdapter: ExamSelectableAdapter? = null
            if (!item.questionCategory.equals("100") && !item.questionCategory.equals("102")) {
                if (!GenericUtils.isNull(item.userAnswer)) {
                    etRange.setText("${item.userAnswer}")
                    etSubjective.setText("${item.userAnswer}")
                } else {
                    etRange.hint = mContext.getString(AppResources.StringRes.enter_your_answer)
                    etSubjective.hint = mContext.getString(AppResources.StringRes.enter_your_answer)
                }
            }else{
                // A fresh list is made for each bind. Each selection replaces its content with the
                // one chosen key and saves it to the map, then scrolls the outer list to this row
                // to keep it in view.
                val selectedSelectableOptions = ArrayList<String>()
                examSelectableAdapter = ExamSelectableAdapter(
                    object : SelectableViewHolder.OnItemSelectedListener {
                        override fun onItemSelected(item: SelectableOption) {
                            selectedSelectableOptions.clear() // Clear previous selections if needed
                            selectedSelectableOptions.add("${item.key}")

                            // absoluteAdapterPosition here belongs to the outer question row and
                            // is read when the option is tapped.
                            saveQuestionOptions(absoluteAdapterPosition, selectedSelectableOptions)
                            recyclerViewQuestions.scrollToPosition(absoluteAdapterPosition)
                        }
                    },
                    options = item.optionsList,
                    selectedOptions = item.selectedOptions,
                    isMultiSelectionEnabled = isMultipleSelection == true
                )

                // Nested scrolling is turned off so the options list does not scroll on its own
                // inside the row; a new layout manager and adapter are attached on every bind.
                recyclerViewOptions.isNestedScrollingEnabled = false
                recyclerViewOptions.layoutManager = LinearLayoutManager(mContext)
                recyclerViewOptions.adapter = examSelectableAdapter
                examSelectableAdapter.notifyDataSetChanged()
                examSelectableAdapter.notifyItemChanged(absoluteAdapterPosition)

            }

            // A bind sets status to "1" unless a "2", "3" or "4" was set earlier. Status values
            // written in this class are: "1"
            // on bind or clear, "2" when marked for review, "3" when saved with an answer, and "4"
            // when saved without one.
            if (item.status != "2" && item.status != "3" && item.status != "4") item.status = "1"
            // The review icon is set from the stored flag, so a recycled row does not keep the
            // previous question's icon.
            buttonMark.setBackgroundResource(if (item.isMarkedForReview) AppResources.Drawable2.bg_review_marked else AppResources.Drawable2.bg_review_unmarked)

            // Each branch calls next.next first, then stores the answer, scrolls to the next row
            // if one exists, copies the elapsed seconds into timeTaken and sets the status.
            // Example of the scroll guard: with 10 rows, saving at position 9 gives 10, which is
            // not below 10, so the last question does not scroll.
            buttonSave.setOnClickListener {
                if (item.questionCategory.equals("100")) {
                    isMultipleSelection = false
                    recyclerViewOptions.visibility = View.VISIBLE
                    layoutSubjective.visibility = View.GONE
                    layoutInputRangMain.visibility = View.GONE

                    next.next(absoluteAdapterPosition)
                    // The item receives a copy of the selected keys made by toMutableList, while
                    // the map receives the adapter's list cast directly.
                    item.selectedOptions = examSelectableAdapter?.getSelectedKeys()?.toMutableList() as MutableList<String>
                    saveQuestionOptions(
                        absoluteAdapterPosition,
                        examSelectableAdapter!!.getSelectedKeys() as MutableList<String>
                    )

                    val category = absoluteAdapterPosition + 1

                    // The "?: 0" makes a list without an adapter count as empty, so no scroll
                    // happens then.
                    if (category < (recyclerViewQuestions.adapter?.itemCount ?: 0)) {
                        recyclerViewQuestions.scrollToPosition(category)
                    }
                    item.timeTaken = timeFormattedSecond
                    // Status becomes "3" only when both the adapter's keys and the stored copy are
                    // non-empty; otherwise it becomes "4".
                    if (examSelectableAdapter!!.getSelectedKeys()
                            .isNotEmpty() && item.selectedOptions.isNotEmpty()
                    ) {
                        item.status = "3"
                    } else {
                        item.status = "4"
                    }
                } else if (item.questionCategory.equals("102")) {
                    isMultipleSelection = true
                    recyclerViewOptions.visibility = View.VISIBLE
                    layoutSubjective.visibility = View.GONE
                    layoutInputRangMain.visibility = View.GONE

                    next.next(absoluteAdapterPosition)
                    item.selectedOptions = examSelectableAdapter?.getSelectedKeys()?.toMutableList() as MutableList<String>
                    saveQuestionOptions(
                        absoluteAdapterPosition,
                        examSelectableAdapter!!.getSelectedKeys() as MutableList<String>
                    )

                    val category = absoluteAdapterPosition + 1

                    if (category < (recyclerViewQuestions.adapter?.itemCount ?: 0)) {
                        recyclerViewQuestions.scrollToPosition(category)
                    }
                    item.timeTaken = timeFormattedSecond
                    if (examSelectableAdapter!!.getSelectedKeys()
                            .isNotEmpty() && item.selectedOptions.isNotEmpty()
                    ) {
                        item.status = "3"
                    } else {
                        item.status = "4"
                    }
                } else if (item.questionCategory.equals("101")) {
                    recyclerViewOptions.visibility = View.GONE
                    layoutSubjective.visibility = View.GONE
                    layoutInputRangMain.visibility = View.VISIBLE

                    // Unlike the option branches, the map and the item are updated before
                    // next.next is called.
                    saveQuestionInputOptions(absoluteAdapterPosition, "${etRange.text}")
                    item.userAnswer = "${etRange.text}"
                    next.next(absoluteAdapterPosition)
                    val category = absoluteAdapterPosition + 1
                    if (category < (recyclerViewQuestions.adapter?.itemCount ?: 0)) {
                        recyclerViewQuestions.scrollToPosition(category)
                    }
                    item.timeTaken = timeFormattedSecond
                    // length > 0 counts whitespace-only text as an answer and gives "3", while the
                    // mark handlers reject such text through isBlank. Example: "  " saves with
                    // status "3" but cannot be marked for review.
                    if ("${etRange.text}".length > 0) {
                        item.status = "3"
                    } else {
                        item.status = "4"
                    }

                } else if (item.questionCategory.equals("103")) {
                    recyclerViewOptions.visibility = View.GONE
                    layoutSubjective.visibility = View.VISIBLE
                    layoutInputRangMain.visibility = View.GONE

                    saveQuestionInputOptions(absoluteAdapterPosition, "${etSubjective.text}")
                    item.userAnswer = "${etSubjective.text}"
                    next.next(absoluteAdapterPosition)
                    val category = absoluteAdapterPosition + 1
                    if (category < (recyclerViewQuestions.adapter?.itemCount ?: 0)) {
                        recyclerViewQuestions.scrollToPosition(category)
                    }
                    item.timeTaken = timeFormattedSecond
                    if ("${etSubjective.text}".length > 0) {
                        item.status = "3"
                    } else {
                        item.status = "4"
                    }
                }
            }

            // When the question is already marked, a tap only unmarks it and returns, leaving the
            // status untouched. Otherwise the tap needs an answer, then sets status "2", the
            // review flag in both stores, the answer and timeTaken. Only the "103" branch calls
            // next.next, and no branch scrolls.
            buttonMark.setOnClickListener {
                if (item.questionCategory.equals("100") || item.questionCategory.equals("102")) {
                    if (item.isMarkedForReview) {
                        item.isMarkedForReview = false
                        buttonMark.setBackgroundResource(AppResources.Drawable2.bg_review_unmarked)
                        markQuestionForReview(absoluteAdapterPosition, false)
                        Toast.makeText(
                            mContext, "" + mContext.getString(AppResources.StringRes.removed_from_review), Toast.LENGTH_SHORT
                        ).show()
                        return@setOnClickListener
                    }
                    // "== true" lets a null adapter pass this check; for "100" and "102" the
                    // adapter is always built during bind.
                    if (examSelectableAdapter?.getSelectedKeys()?.isEmpty() == true) {
                        Toast.makeText(
                            mContext, "" + mContext.getString(AppResources.StringRes.please_select_an_option), Toast.LENGTH_SHORT
                        ).show()
                        return@setOnClickListener
                    }

                    // Status "2" overwrites any "3" or "4" left by an earlier save.
                    item.status = "2"
                    markQuestionForReview(absoluteAdapterPosition, true)
                    buttonMark.setBackgroundResource(AppResources.Drawable2.bg_review_marked)
                    item.isMarkedForReview = true

                    // The same copy-versus-cast split as in the save handler applies here.
                    item.selectedOptions = examSelectableAdapter?.getSelectedKeys()?.toMutableList() as MutableList<String>
                    saveQuestionOptions(
                        absoluteAdapterPosition,
                        examSelectableAdapter!!.getSelectedKeys() as MutableList<String>
                    )

                    item.timeTaken = timeFormattedSecond
                    Toast.makeText(
                        mContext, "" + mContext.getString(AppResources.StringRes.marked_for_review), Toast.LENGTH_SHORT
                    ).show()


                } else if (item.questionCategory.equals("101")) {
                    if (item.isMarkedForReview) {
                        item.isMarkedForReview = false
                        buttonMark.setBackgroundResource(AppResources.Drawable2.bg_review_unmarked)
                        markQuestionForReview(absoluteAdapterPosition, false)
                        markQuestionForReview(absoluteAdapterPosition, false)
                        Toast.makeText(
                            mContext, "" + mContext.getString(AppResources.StringRes.removed_from_review), Toast.LENGTH_SHORT
                        ).show()
                        return@setOnClickListener
                    }
                    // isBlank rejects empty and whitespace-only input before anything is stored.
                    if (GenericUtils.isBlank("${etRange.text}")) {
                        Toast.makeText(
                            mContext, "" + mContext.getString(AppResources.StringRes.please_enter_answer), Toast.LENGTH_SHORT
                        ).show()
                        return@setOnClickListener
                    }

                    item.status = "2"
                    markQuestionForReview(absoluteAdapterPosition, true)
                    item.isMarkedForReview = true

                    item.userAnswer = "${etRange.text}"

                    // Both the item and the map receive the raw text of etRange, with no trimming.
                    saveQuestionInputOptions(absoluteAdapterPosition, "${etRange.text}")

                    buttonMark.setBackgroundResource(AppResources.Drawable2.bg_review_marked)
                    item.timeTaken = timeFormattedSecond
                    Toast.makeText(
                        mContext, "" + mContext.getString(AppResources.StringRes.marked_for_review), Toast.LENGTH_SHORT
                    ).show()
                } else if (item.questionCategory.equals("103")) {
                    if (item.isMarkedForReview) {
                        item.isMarkedForReview = false
                        buttonMark.setBackgroundResource(AppResources.Drawable2.bg_review_unmarked)
                        markQuestionForReview(absoluteAdapterPosition, false)
                        Toast.makeText(
                            mContext, "" + mContext.getString(AppResources.StringRes.removed_from_review), Toast.LENGTH_SHORT
                        ).show()
                        return@setOnClickListener
                    }
                    if (GenericUtils.isBlank("${etSubjective.text}")) {
                        Toast.makeText(
                            mContext, "" + mContext.getString(AppResources.StringRes.please_enter_answer), Toast.LENGTH_SHORT
                        ).show()
                        return@setOnClickListener
                    }

                    item.status = "2"
                    markQuestionForReview(absoluteAdapterPosition, true)
                    item.isMarkedForReview = true

                    // Here next.next runs before the answer is stored, and no scroll follows.
                    next.next(absoluteAdapterPosition)

                    item.userAnswer = "${etSubjective.text}"

                    saveQuestionInputOptions(absoluteAdapterPosition, "${etSubjective.text}")

                    buttonMark.setBackgroundResource(AppResources.Drawable2.bg_review_marked)
                    item.timeTaken = timeFormattedSecond
                    Toast.makeText(
                        mContext, "" + mContext.getString(AppResources.StringRes.marked_for_review), Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // Same rules as buttonMark, with the difference that a successful mark also advances
            // and scrolls. This handler also updates buttonMark's background.
            buttonMarkNext.setOnClickListener {
                // The unmark path matches buttonMark's: the flag and icon are reset and the map is
                // updated, while the status stays unchanged and nothing advances.
                if (item.questionCategory.equals("100")) {
                    if (item.isMarkedForReview) {
                        item.isMarkedForReview = false
                        buttonMark.setBackgroundResource(AppResources.Drawable2.bg_review_unmarked)
                        markQuestionForReview(absoluteAdapterPosition, false)
                        Toast.makeText(
                            mContext, "" + mContext.getString(AppResources.StringRes.removed_from_review), Toast.LENGTH_SHORT
                        ).show()
                        return@setOnClickListener
                    }

                    if (examSelectableAdapter?.getSelectedKeys()?.isEmpty() == true) {
                        Toast.makeText(
                            mContext, "" + mContext.getString(AppResources.StringRes.please_select_an_option), Toast.LENGTH_SHORT
                        ).show()
                        return@setOnClickListener
                    }

                    // Visibility is set again before marking and matches what bind sets for this
                    // category.
                    isMultipleSelection = false
                    recyclerViewOptions.visibility = View.VISIBLE
                    layoutSubjective.visibility = View.GONE
                    layoutInputRangMain.visibility = View.GONE

                    item.status = "2"
                    buttonMark.setBackgroundResource(AppResources.Drawable2.bg_review_marked)
                    Log.e("statusData","${item.status}")
                    markQuestionForReview(absoluteAdapterPosition, true)
                    item.isMarkedForReview = true

                    // As in the save handler, next.next runs before the selected keys are stored.
                    next.next(absoluteAdapterPosition)
                    item.selectedOptions = examSelectableAdapter?.getSelectedKeys()?.toMutableList() as MutableList<String>
                    saveQuestionOptions(
                        absoluteAdapterPosition,
                        examSelectableAdapter!!.getSelectedKeys() as MutableList<String>
                    )
                    val category = absoluteAdapterPosition + 1

                    if (category < (recyclerViewQuestions.adapter?.itemCount ?: 0)) {
                        recyclerViewQuestions.scrollToPosition(category)
                    }
                    item.timeTaken = timeFormattedSecond
                    Toast.makeText(
                        mContext, "" + mContext.getString(AppResources.StringRes.marked_for_review), Toast.LENGTH_SHORT
                    ).show()
                } else if (item.questionCategory.equals("102")) {
                    if (item.isMarkedForReview) {
                        item.isMarkedForReview = false
                        buttonMark.setBackgroundResource(AppResources.Drawable2.bg_review_unmarked)
                        markQuestionForReview(absoluteAdapterPosition, false)
                        Toast.makeText(
                            mContext, "" + mContext.getString(AppResources.StringRes.removed_from_review), Toast.LENGTH_SHORT
                        ).show()
                        return@setOnClickListener
                    }

                    if (examSelectableAdapter?.getSelectedKeys()?.isEmpty() == true) {
                        Toast.makeText(
                            mContext, "" + mContext.getString(AppResources.StringRes.please_select_an_option), Toast.LENGTH_SHORT
                        ).show()
                        return@setOnClickListener
                    }

                    isMultipleSelection = true
                    recyclerViewOptions.visibility = View.VISIBLE
                    layoutSubjective.visibility = View.GONE
                    layoutInputRangMain.visibility = View.GONE
                    item.status = "2"
                    buttonMark.setBackgroundResource(AppResources.Drawable2.bg_review_marked)
                    Log.e("statusData","${item.status}")
                    markQuestionForReview(absoluteAdapterPosition, true)
                    item.isMarkedForReview = true

                    next.next(absoluteAdapterPosition)
                    item.selectedOptions = examSelectableAdapter?.getSelectedKeys()?.toMutableList() as MutableList<String>
                    saveQuestionOptions(
                        absoluteAdapterPosition,
                        examSelectableAdapter!!.getSelectedKeys() as MutableList<String>
                    )
                    val category = absoluteAdapterPosition + 1

                    if (category < (recyclerViewQuestions.adapter?.itemCount ?: 0)) {
                        recyclerViewQuestions.scrollToPosition(category)
                    }
                    item.timeTaken = timeFormattedSecond
                    Toast.makeText(
                        mContext, "" + mContext.getString(AppResources.StringRes.marked_for_review), Toast.LENGTH_SHORT
                    ).show()
                } else if (item.questionCategory.equals("101")) {
                    if (item.isMarkedForReview) {
                        item.isMarkedForReview = false
                        buttonMark.setBackgroundResource(AppResources.Drawable2.bg_review_unmarked)
                        markQuestionForReview(absoluteAdapterPosition, false)
                        Toast.makeText(
                            mContext, "" + mContext.getString(AppResources.StringRes.removed_from_review), Toast.LENGTH_SHORT
                        ).show()
                        return@setOnClickListener
                    }

                    // The answer must be non-blank here, so whitespace-only text is refused with
                    // the please_enter_answer message.
                    if (GenericUtils.isBlank("${etRange.text}")) {
                        Toast.makeText(
                            mContext, "" + mContext.getString(AppResources.StringRes.please_enter_answer), Toast.LENGTH_SHORT
                        ).show()
                        return@setOnClickListener
                    }

                    recyclerViewOptions.visibility = View.GONE
                    layoutSubjective.visibility = View.GONE
                    layoutInputRangMain.visibility = View.VISIBLE
                    item.status = "2"
                    buttonMark.setBackgroundResource(AppResources.Drawable2.bg_review_marked)
                    Log.e("statusData","${item.status}")
                    markQuestionForReview(absoluteAdapterPosition, true)
                    item.isMarkedForReview = true

                    // next.next runs before the typed answer is written, which is the reverse of
                    // the save handler's order for "101".
                    next.next(absoluteAdapterPosition)

                    item.userAnswer = "${etRange.text}"

                    saveQuestionInputOptions(absoluteAdapterPosition, "${etRange.text}")

                    val category = absoluteAdapterPosition + 1
                    if (category < (recyclerViewQuestions.adapter?.itemCount ?: 0)) {
                        recyclerViewQuestions.scrollToPosition(category)
                    }
                    item.timeTaken = timeFormattedSecond
                    Toast.makeText(
                        mContext, "" + mContext.getString(AppResources.StringRes.marked_for_review), Toast.LENGTH_SHORT
                    ).show()
                } else if (item.questionCategory.equals("103")) {
                    if (item.isMarkedForReview) {
                        item.isMarkedForReview = false
                        buttonMark.setBackgroundResource(AppResources.Drawable2.bg_review_unmarked)
                        markQuestionForReview(absoluteAdapterPosition, false)
                        Toast.makeText(
                            mContext, "" + mContext.getString(AppResources.StringRes.removed_from_review), Toast.LENGTH_SHORT
                        ).show()
                        return@setOnClickListener
                    }

                    // The same blank check guards etSubjective before the status or the answer
                    // changes.
                    if (GenericUtils.isBlank("${etSubjective.text}")) {
                        Toast.makeText(
                            mContext, "" + mContext.getString(AppResources.StringRes.please_enter_answer), Toast.LENGTH_SHORT
                        ).show()
                        return@setOnClickListener
                    }

                    recyclerViewOptions.visibility = View.GONE
                    layoutSubjective.visibility = View.VISIBLE
                    layoutInputRangMain.visibility = View.GONE
                    item.status = "2"
                    buttonMark.setBackgroundResource(AppResources.Drawable2.bg_review_marked)
                    Log.e("statusData","${item.status}")
                    markQuestionForReview(absoluteAdapterPosition, true)
                    item.isMarkedForReview = true

                    // As in the "101" branch, the callback comes before userAnswer and the map are
                    // updated.
                    next.next(absoluteAdapterPosition)

                    item.userAnswer = "${etSubjective.text}"

                    saveQuestionInputOptions(absoluteAdapterPosition, "${etSubjective.text}")

                    val category = absoluteAdapterPosition + 1
                    if (category < (recyclerViewQuestions.adapter?.itemCount ?: 0)) {
                        recyclerViewQuestions.scrollToPosition(category)
                    }
                    item.timeTaken = timeFormattedSecond
                    Toast.makeText(
                        mContext, "" + mContext.getString(AppResources.StringRes.marked_for_review), Toast.LENGTH_SHORT
                    ).show()
                }


            }

            // Passes the bound Question object rather than a position.
            buttonReport.setOnClickListener {
                report.reportToQuestion(item)
            }

            // Clearing sets the status back to "1" and drops the item's review flag and icon in
            // every branch, then shows the response_cleared message.
            buttonClear.setOnClickListener {
                if (item.questionCategory.equals("100") || item.questionCategory.equals("102")) {
                    item.isMarkedForReview = false
                    buttonMark.setBackgroundResource(AppResources.Drawable2.bg_review_unmarked)
                    item.status = "1"
                    // The inner adapter is reset and every option's isSelected flag is cleared, so
                    // the restore loop in the next bind finds nothing selected. The map then
                    // receives whatever getSelectedKeys returns after clearOptions.
                    examSelectableAdapter?.clearOptions()
                    item.selectedOptions = ArrayList()
                    item.optionsList.forEach { it.isSelected = false }
                    // Scrolling to this row's own position keeps it in view after the clear.
                    recyclerViewQuestions.scrollToPosition(absoluteAdapterPosition)
                    saveQuestionOptions(
                        absoluteAdapterPosition,
                        examSelectableAdapter?.getSelectedKeys() as MutableList<String>
                    )
                    Toast.makeText(
                        mContext, "" + mContext.getString(AppResources.StringRes.response_cleared), Toast.LENGTH_SHORT
                    ).show()
                } else if (item.questionCategory.equals("101")) {
                    item.isMarkedForReview = false
                    buttonMark.setBackgroundResource(AppResources.Drawable2.bg_review_unmarked)
                    // After clear, the text reads as an empty string, so both userAnswer and the
                    // map receive "".
                    etRange.text?.clear()
                    item.userAnswer = "${etRange.text}"
                    recyclerViewQuestions.scrollToPosition(absoluteAdapterPosition)
                    item.status = "1"
                    saveQuestionInputOptions(absoluteAdapterPosition, "${etRange.text}")
                    Toast.makeText(
                        mContext,
                        "" + mContext.getString(AppResources.StringRes.response_cleared),
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (item.questionCategory.equals("103")) {
                    // This branch mirrors "101" with etSubjective; the icon is reset before the
                    // flag, which has no effect on the result.
                    buttonMark.setBackgroundResource(AppResources.Drawable2.bg_review_unmarked)
                    item.isMarkedForReview = false
                    etSubjective.text?.clear()
                    item.userAnswer = "${etSubjective.text}"
                    recyclerViewQuestions.scrollToPosition(absoluteAdapterPosition)
                    item.status = "1"
                    saveQuestionInputOptions(absoluteAdapterPosition, "${etSubjective.text}")
                    Toast.makeText(
                        mContext, "" + mContext.getString(AppResources.StringRes.response_cleared), Toast.LENGTH_SHORT
                    ).show()
                }
            }

        }
    }

}
