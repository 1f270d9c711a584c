/*
 * Shows a list of assignments, each with a title, an optional description, a free badge and
 * buttons for the assignment, the user's answer, the checked copy, a model paper and a video
 * solution. bindItems applies theme colours to the row and then chooses between a locked state and
 * a full state. A row is locked only when isPurchased is exactly "0" and the item's isPaid is not
 * "0". In the full state each extra button appears only when its backing data is non-null. Every
 * button passes the item plus a "freeAssignment" or "paidAssignment" label to one of five callback
 * interfaces from the constructor, so the host decides what each tap opens.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import analytics.GenericUtils
import analytics.ThemeHelper
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.test.AssignmentVideoList
import com.google.android.material.button.MaterialButton
import java.util.ArrayList

/**
 * The five listeners are separate parameters, so one host object implementing all five interfaces
 * can be passed for each of them.
 */
class TestVideoAssignmentAdapter(
    private val mContext : Context,
    private val assignItems : ArrayList<AssignmentVideoList>,
    private val callCickListener: ShowTestAssignment,
    private val yourAnswer: YourTestAnswer,
    private val checkedAnswer: CheckTestAnswer,
    private val checkModel: CheckModelPaper,
    private val solutionVideo: SolutionVideo,
    private val isPurchased : String?

) : RecyclerView.Adapter<TestVideoAssignmentAdapter.TestAssignmentViewHolder>() {

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: TestAssignmentViewHolder, position: Int) {
        val data = assignItems[position]
        if (data != null) {
            holder.bindItems(data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestAssignmentViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_test_video_assignment, parent, false)
        return TestAssignmentViewHolder(view)
    }

    inner class TestAssignmentViewHolder(view : View) : RecyclerView.ViewHolder(view) {
        private var mainConstraintLayout : ConstraintLayout = view.findViewById(R.id.mainConstraintLayout)
        private var txtTitle : AppCompatTextView = view.findViewById(R.id.txtTitle)
        private var textDescription : AppCompatTextView = view.findViewById(R.id.testDescription)
        private var buttonViewAss : MaterialButton = view.findViewById(R.id.buttonViewAss)
        private var buttonLocked : MaterialButton = view.findViewById(R.id.buttonLocked)
        private var buttonYourAnswer : MaterialButton = view.findViewById(R.id.buttonYourAnswer)
        private var buttonCheckedAnswer : MaterialButton = view.findViewById(R.id.buttonCheckedAnswer)
        private var buttonViewModelPaper : MaterialButton = view.findViewById(R.id.buttonViewModelPaper)
        private var buttonVideoSolution : MaterialButton = view.findViewById(R.id.buttonVideoSolution)
        private var layoutViewUserAssignment : LinearLayoutCompat = view.findViewById(R.id.layoutViewUserAssignment)
        private var textFreeTest : AppCompatTextView = view.findViewById(R.id.text_freeTest)
        private var layoutLocked : LinearLayoutCompat = view.findViewById(R.id.layoutLocked)
        private var layoutViewAssignment : LinearLayoutCompat = view.findViewById(R.id.layoutViewAssignment)

        /**
         * Rewritten on every bind before the listeners are attached. The click lambdas read it at
         * tap time, so each tap gets the label of the holder's current item.
         */
        private var assignmentType = ""

        fun bindItems(item: AssignmentVideoList) {
            val theme = ThemeHelper
            // Apply theme colors to views
            mainConstraintLayout.setBackgroundColor(theme.getFeatureTileColor())
            txtTitle.setTextColor(theme.getTextFeatureTileColor())
            textDescription.setTextColor(theme.getPrimaryColor())
            theme.styleButtonBackground(buttonLocked)
            theme.styleOutlinedButton(buttonViewModelPaper)
            theme.styleOutlinedButton(buttonViewAss)
            theme.styleOutlinedButton(buttonYourAnswer)
            theme.styleSecondaryButton(buttonVideoSolution)
            theme.styleSecondaryButton(buttonCheckedAnswer)

            txtTitle.text = item.title

            // Hiding the description when it is blank stops a recycled row from showing the
            // previous item's text.
            if (!GenericUtils.isBlank(item.description)) {
                textDescription.visibility = View.VISIBLE
                textDescription.text = item.description
            } else {
                textDescription.visibility = View.GONE
            }

            // Case is ignored, and any value other than "0", including null, marks the item as
            // paid and hides the free badge.
            if (item.isPaid.equals("0", true)) {
                textFreeTest.visibility = View.VISIBLE
                assignmentType = "freeAssignment"
            } else {
                textFreeTest.visibility = View.GONE
                assignmentType = "paidAssignment"
            }

            // Examples: isPurchased "0" with isPaid "1" is locked, while isPaid "0" is never
            // locked. A null isPurchased makes the nullable equals return false, so the row is
            // shown unlocked.
            if (isPurchased.equals("0") && !item.isPaid.equals("0", true)) {
                layoutLocked.visibility = View.VISIBLE
                layoutViewAssignment.visibility = View.GONE
                layoutViewUserAssignment.visibility = View.GONE
                // This toast listener is attached only in the locked branch; in the full state the
                // locked layout is gone.
                buttonLocked.setOnClickListener {
                    Toast.makeText(mContext, "" + mContext.getString(R.string.locked_content_message), Toast.LENGTH_SHORT).show()
                }
            } else {
                layoutViewAssignment.visibility = View.VISIBLE
                // Shown here but may be hidden again below. The order of the two checks leaves the
                // user section visible when either the answer url or the checked copy is present.
                layoutViewUserAssignment.visibility = View.VISIBLE
                layoutLocked.visibility = View.GONE

                if (item.candidateData?.url != null) {
                    buttonYourAnswer.visibility = View.VISIBLE
                    layoutViewUserAssignment.visibility = View.VISIBLE
                } else {
                    buttonYourAnswer.visibility = View.GONE
                    layoutViewUserAssignment.visibility = View.GONE
                }

                if (item.candidateData?.checkedCopy != null) {
                    buttonCheckedAnswer.visibility = View.VISIBLE
                    layoutViewUserAssignment.visibility = View.VISIBLE
                } else {
                    buttonCheckedAnswer.visibility = View.GONE
                }

                // The field is spelled modalPaper in the model; a non-null value is enough to show
                // the model-paper button.
                if (item.modalPaper != null) {
                    buttonViewModelPaper.visibility = View.VISIBLE
                } else {
                    buttonViewModelPaper.visibility = View.GONE
                }

                if (item.videoSolution != null) {
                    buttonVideoSolution.visibility = View.VISIBLE
                } else {
                    buttonVideoSolution.visibility = View.GONE
                }
            }

            // Click listeners are attached in both states, and each one forwards the item and its
            // free or paid label to a different callback.
            buttonViewAss.setOnClickListener {
                callCickListener.showAssignmentData(item,assignmentType)
            }

            buttonYourAnswer.setOnClickListener {
                yourAnswer.assignmentYourAnswer(item,assignmentType)
            }

            buttonCheckedAnswer.setOnClickListener {
                checkedAnswer.checkAssignmentCopy(item,assignmentType)
            }

            buttonViewModelPaper.setOnClickListener {
                checkModel.modelPaper(item,assignmentType)
            }

            buttonVideoSolution.setOnClickListener {
                solutionVideo.solutionVideo(item,assignmentType)
            }

        }

    }

    /**
     * One row per assignment entry.
     */
    override fun getItemCount(): Int {
        return assignItems.size
    }

    /**
     * Called with the item and its label when the user opens the assignment itself.
     */
    interface ShowTestAssignment {
        fun showAssignmentData(item : AssignmentVideoList,assignmentType : String)
    }
    /**
     * Called to open the answer the user submitted, whose url decides whether the button is shown.
     */
    interface YourTestAnswer {
        fun assignmentYourAnswer(item : AssignmentVideoList,assignmentType : String)
    }

    /**
     * Called to open the checked copy of the user's answer.
     */
    interface CheckTestAnswer {
        fun checkAssignmentCopy(item : AssignmentVideoList,assignmentType : String)
    }

    /**
     * Called to open the model paper attached to the item.
     */
    interface CheckModelPaper {
        fun modelPaper(item : AssignmentVideoList,assignmentType : String)
    }

    /**
     * Called to play the item's video solution.
     */
    interface SolutionVideo {
        fun solutionVideo(item : AssignmentVideoList,assignmentType : String)
    }

}
