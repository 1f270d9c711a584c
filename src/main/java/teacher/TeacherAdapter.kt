/*
 * Shows a list of teachers in a RecyclerView. Each row is inflated from item_teacher and bound by
 * TeacherViewHolder, which applies theme colours, builds the name, experience and subject text,
 * and loads a circular image with Glide. A tap on a row is passed to the TeacherClickListener with
 * that row's item. The adapter keeps a reference to the list it is given and reads its size on
 * every getItemCount call, so changes take effect once the adapter is notified.
 */
package teacher

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zendeno.coreapp.R
import com.bumptech.glide.load.engine.DiskCacheStrategy
import analytics.GenericUtils
import analytics.ThemeHelper

class TeacherAdapter(
    private val mContext: Context,
    private val teacherItems: ArrayList<TeachersList>,
    val viewDetails: TeacherClickListener
) :
    RecyclerView.Adapter<TeacherAdapter.TeacherViewHolder>() {

        /**
         * Callback that receives the TeachersList item of the row the user tapped.
         */
        interface TeacherClickListener {
            fun onTeacherSelected(item: TeachersList)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeacherViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_teacher, parent, false)

        return TeacherViewHolder(view)
    }

    override fun getItemCount(): Int {
        return teacherItems.size
    }

    override fun onBindViewHolder(holder: TeacherViewHolder, position: Int) {
        teacherItems[position]?.also { holder.bindItem(it) }
    }

    inner class TeacherViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The view lookups run once per holder, and RecyclerView reuses the holder across many
         * binds.
         */
        private val mainLayout: ConstraintLayout = itemView.findViewById(R.id.mainConstraintLayout)
        private val imageView: AppCompatImageView = itemView.findViewById(R.id.imageTeacher)
        private val nameView: AppCompatTextView = itemView.findViewById(R.id.tvTeacherName)
        private val experienceView: AppCompatTextView = itemView.findViewById(R.id.tvTeacherExperience)
        private val subjectView: AppCompatTextView = itemView.findViewById(R.id.tvTeacherSubject)

        @SuppressLint("SetTextI18n")
        fun bindItem(item: TeachersList) {
            // Theme colours are set again on every bind because a recycled row may still carry
            // earlier values.
            mainLayout.setBackgroundColor(ThemeHelper.getFeatureTileColor())
            nameView.setTextColor(ThemeHelper.getTextFeatureTileColor())
            experienceView.setTextColor(ThemeHelper.getTextFeatureTileColor())
            subjectView.setTextColor(ThemeHelper.getTextFeatureTileColor())
            nameView.text = item.getNameText()
            // Joins the pieces in a fixed order: experience, " + ", the unit string, the label
            // string, then the description. For experience "5" the text reads "5 + <unit> <label>
            // <description>".
            experienceView.text = item.getExperienceText().plus(" + ").plus(mContext.getString(R.string.teacher_experience_unit)).plus(" ").plus(mContext.getString(R.string.teacher_experience_label)).plus(" ").plus(item.getDescriptionText())
            subjectView.text = "Subject : ${item.getSubjectText()}"
            // Without a profile image the placeholder drawable is shown instead
            if (!GenericUtils.isBlank(item.getProfileText())) { Glide.with(mContext)
                .load(item.getProfileText())
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(R.drawable.teacher_placeholder)
                .error(R.drawable.teacher_placeholder).into(imageView) } else { Glide.with(mContext)
                .load(R.drawable.teacher_placeholder)
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(R.drawable.teacher_placeholder)
                .error(R.drawable.teacher_placeholder).into(imageView) }
            // The listener is replaced on each bind, so a recycled row reports the item it
            // currently shows.
            itemView.setOnClickListener { view: View -> viewDetails.onTeacherSelected(item)
            }
        }
    }
}
