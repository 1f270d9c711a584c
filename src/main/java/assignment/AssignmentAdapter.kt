/*
 * Shows a list of assignments as themed cards in a RecyclerView, each with a title, an optional
 * description and up to three buttons. onCreateViewHolder inflates the card layout,
 * onBindViewHolder hands the item at that position to the holder, and bindItems styles the card,
 * shows or hides parts depending on which fields are blank, and wires each button to its own
 * listener. The three listeners are passed in at construction and receive the bound
 * AssignmentVideoList on a tap; the adapter keeps no state besides the list it was given.
 */
package assignment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.test.AssignmentVideoList
import com.google.android.material.button.MaterialButton
import analytics.GenericUtils
import analytics.ThemeHelper
import java.util.ArrayList

class AssignmentAdapter(private val mContext:Context, private val assignmentList:ArrayList<AssignmentVideoList>, private val callCickListener: ViewAssignmentListener, private val yourAnswer: YourAnswerListener, private val checkedAnswer: CheckedAnswerListener) : RecyclerView.Adapter<AssignmentAdapter.AssignmentViewHolder>() {

    /**
     * Each of the three listeners serves one button, so a caller can route viewing the assignment,
     * the candidate's answer and the checked copy to different handlers.
     */
    interface ViewAssignmentListener{
        fun onViewAssignment(item:AssignmentVideoList)

    }

    interface YourAnswerListener{
        fun onYourAnswer(item:AssignmentVideoList)

    }

    interface CheckedAnswerListener{
        fun onCheckedAnswer(item:AssignmentVideoList)

    }

    override fun onBindViewHolder(holder : AssignmentViewHolder, position : Int) {
        val items = assignmentList[position]
        if (items != null) {
            holder.bindItems(items)
            // Marks this holder as not recyclable, so RecyclerView will not hand it back for
            // another position while this flag stays false.
            holder.setIsRecyclable(false)
        }
    }

    override fun onCreateViewHolder(parent : ViewGroup, viewType : Int) : AssignmentViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_assignment, parent, false)
        return AssignmentViewHolder(view)
    }

    override fun getItemCount() : Int {
        return assignmentList.size
    }

    inner class AssignmentViewHolder(view : View) : RecyclerView.ViewHolder(view) {
        var mainConstraintLayout : ConstraintLayout = view.findViewById(R.id.mainConstraintLayout)
        var titleText : AppCompatTextView = view.findViewById(R.id.txtTitle)
        var descriptionText : AppCompatTextView = view.findViewById(R.id.txtDescrp)
        var viewAssignmentButton : MaterialButton = view.findViewById(R.id.buttonViewAss)
        var yourAnswerButton : MaterialButton = view.findViewById(R.id.buttonYourAnswer)
        var checkedAnswerButton : MaterialButton = view.findViewById(R.id.buttonCheckedAnswer)

        /**
         * Colors and button styles are applied again on every bind, so each card follows the
         * ThemeHelper values in effect when it is bound.
         */
        fun bindItems(item : AssignmentVideoList) {
            mainConstraintLayout.setBackgroundColor(ThemeHelper.getFeatureTileColor())
            titleText.setTextColor(ThemeHelper.getTextFeatureTileColor())
            descriptionText.setTextColor(ThemeHelper.getPrimaryColor())
            ThemeHelper.styleOutlinedButton(viewAssignmentButton)
            ThemeHelper.styleOutlinedButton(yourAnswerButton)
            ThemeHelper.styleSecondaryButton(checkedAnswerButton)
            titleText.text = item.title
            if(!GenericUtils.isBlank(item.description)) {
                descriptionText.visibility = View.VISIBLE
                descriptionText.text = item.description
            }else{
                descriptionText.visibility = View.GONE
            }
            // The your-answer button shows only when candidateData has a non-blank url, and the
            // checked-answer button below likewise needs a non-blank checkedCopy; a null
            // candidateData passes null to isBlank.
            if(!GenericUtils.isBlank(item.candidateData?.url)) {
                yourAnswerButton.visibility = View.VISIBLE
            }else{
                yourAnswerButton.visibility = View.GONE
            }
            if(!GenericUtils.isBlank(item.candidateData?.checkedCopy)) {
                checkedAnswerButton.visibility = View.VISIBLE
            }else{
                checkedAnswerButton.visibility = View.GONE
            }

            // Listeners are set on every bind and capture this item, so a tap always reports the
            // item last bound to this holder.
            viewAssignmentButton.setOnClickListener {
                callCickListener.onViewAssignment(item)
            }

            yourAnswerButton.setOnClickListener {
                yourAnswer.onYourAnswer(item)
            }

            checkedAnswerButton.setOnClickListener {
                checkedAnswer.onCheckedAnswer(item)
            }

        }
    }
}
