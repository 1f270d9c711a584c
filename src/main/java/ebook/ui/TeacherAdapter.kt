/*
 * Lists TeachersList entries in a RecyclerView, showing each teacher's name, an experience line,
 * the subject and a photo loaded with Glide. The rows have no click handling. onCreateViewHolder
 * inflates the teacher row layout, and onBindViewHolder passes the entry at that position to bind,
 * which fills every field on each call so recycled rows carry nothing over.
 */
package ebook.ui

import analytics.GenericUtils
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zendeno.coreapp.R
import teacher.TeachersList

class TeacherAdapter (
    private val context: Context,
    private val teachersItem: ArrayList<TeachersList>
) : RecyclerView.Adapter<TeacherAdapter.TeacherViewHolder>() {
    inner class TeacherViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imgTeacher: AppCompatImageView = itemView.findViewById(R.id.imageTeacher)
        var txtname: AppCompatTextView = itemView.findViewById(R.id.tvTeacherName)
        var txtexperience: AppCompatTextView = itemView.findViewById(R.id.tvTeacherExperience)
        var txtsubject: AppCompatTextView = itemView.findViewById(R.id.tvTeacherSubject)

        fun bind (items : TeachersList) {
            txtname.text = items.name
            // The line is built by concatenation: experience, " + ", the unit string, the label
            // string, then description. For example, experience "5" yields "5 + <unit> <label>
            // <description>".
            txtexperience.text = items.experience + " + "+ context.getString(R.string.teacher_experience_unit) + " " +context.getString(R.string.teacher_experience_label) +" "+ items.description
            // The "Subject : " prefix is a fixed literal, while the experience wording comes from
            // string resources.
            txtsubject.text = "Subject : "+ items.subject
            // A blank profile loads the bundled banner1 drawable instead, so a recycled row never
            // keeps the previous teacher's photo.
            if (!GenericUtils.isBlank(items.profile))
                // DATA caches the fetched source on disk. banner1 shows while loading and on
                // failure, and centerInside scales the image down to fit without cropping.
                Glide.with(context)
                    .load(items.profile)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .error(R.drawable.banner1)
                    .placeholder(R.drawable.banner1)
                    .centerInside()
                    .into(imgTeacher)
            else
                Glide.with(context)
                    .load(R.drawable.banner1)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .error(R.drawable.banner1)
                    .placeholder(R.drawable.banner1)
                    .centerInside()
                    .into(imgTeacher)
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeacherAdapter.TeacherViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemView = layoutInflater.inflate(R.layout.teacher_layout, parent, false)
        return TeacherViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: TeacherAdapter.TeacherViewHolder, position: Int) {
        teachersItem[position]?.let { items ->
            holder.bind(items)
        }
    }

    override fun getItemCount(): Int {
        return teachersItem.size
    }
}
