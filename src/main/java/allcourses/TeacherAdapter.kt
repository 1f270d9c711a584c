/*
 * Lists teachers with a round photo and a name, and passes the tapped teacher to a
 * TeacherClickListener. The type string picks one of two item layouts when holders are created.
 * Each holder finds its views once, and bind fills them and sets the click handler for the current
 * teacher.
 */
package allcourses

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import analytics.GenericUtils
import analytics.ThemeHelper
import com.bumptech.glide.Glide
import com.zendeno.coreapp.R
import teacher.TeachersList
import java.util.ArrayList

class TeacherAdapter(
    private val mContext: Context,
    val teacherItems: ArrayList<TeachersList>,
    val viewCourse: TeacherClickListener,
    val type: String
) : RecyclerView.Adapter<TeacherAdapter.TeacherViewHolder>() {

    override fun onBindViewHolder(holder: TeacherViewHolder, position: Int) {
        teacherItems[position]?.let { holder.bind(it) }
    }

    interface TeacherClickListener {
        fun onTeacherClick(teacherItem: TeachersList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeacherViewHolder {
        // A type of 1, in any letter case, picks item_teacher_one, and any other value uses
        // item_teacher. Both layouts need the ids ivTeacher, tvName and mainConstraintLayout that
        // the holder looks up.
        val view = if (type.equals("1", ignoreCase = true)) {
            LayoutInflater.from(parent.context).inflate(R.layout.item_teacher_one, parent, false)
        } else {
            LayoutInflater.from(parent.context).inflate(R.layout.item_teacher, parent, false)
        }
        return TeacherViewHolder(view)
    }

    override fun getItemCount(): Int {
        return teacherItems.size
    }

    inner class TeacherViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        var teacherImage: AppCompatImageView
        var nameText: AppCompatTextView
        var mainConstraintLayout :ConstraintLayout

        init {
            teacherImage = itemView.findViewById(R.id.ivTeacher)
            nameText = itemView.findViewById(R.id.tvName)
            mainConstraintLayout = itemView.findViewById(R.id.mainConstraintLayout)
        }

        fun bind(teacherItem: TeachersList) {
            nameText.setTextColor(ThemeHelper.getTextColor())
            nameText.setText(teacherItem.nameText)
            // A non-blank profileText is loaded as the image source, with the default drawable
            // shown while loading and on error. Otherwise the default drawable itself goes through
            // Glide, so it gets the same circle crop and replaces any image left from the holder's
            // previous row.
            if (!GenericUtils.isBlank(teacherItem.profileText)) {
                Glide.with(mContext)
                    .load(teacherItem.profileText)
                    .circleCrop()
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.ic_teacher_default)
                    .error(R.drawable.ic_teacher_default)
                    .into(teacherImage)
            } else {
                Glide.with(mContext)
                    .load(R.drawable.ic_teacher_default)
                    .circleCrop()
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.ic_teacher_default)
                    .error(R.drawable.ic_teacher_default)
                    .into(teacherImage)
            }

            // Set on every bind so a recycled holder reports its current teacher rather than the
            // one it showed before.
            mainConstraintLayout.setOnClickListener {
                onItemClick(teacherItem, it)
            }
        }

        private fun onItemClick(teacherItem: TeachersList, view: View?) {
            viewCourse.onTeacherClick(teacherItem)
        }
    }
}
