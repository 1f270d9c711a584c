/*
 * A RecyclerView adapter that lists CourseItem rows and sends a tap on either the row or its
 * details button to a CourseClickListener. Rows are inflated from item_course, and
 * CourseViewHolder.bind shows and themes the course group, loads the thumbnail with Glide and sets
 * the name. Like the category adapter, it reads the caller's list directly.
 */
package com.zendeno.coreapp.activities.ui.taldaRia

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import analytics.GenericUtils
import analytics.ThemeHelper
import com.bumptech.glide.Glide
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.google.android.material.button.MaterialButton

/**
 * The constructor arguments are kept in private fields that the inner holder uses for Glide and
 * callbacks.
 */
class CourseItemAdapter(
    mContext: Context,
    courseItems: ArrayList<CourseItem>,
    callCourseCategory: CourseClickListener
) :
    RecyclerView.Adapter<CourseItemAdapter.CourseViewHolder>() {

    private val context: Context = mContext
    private val courses: ArrayList<CourseItem> = courseItems
    private val callback: CourseClickListener = callCourseCategory

    /**
     * Both clickable areas of a row call this with the same CourseItem.
     */
    interface CourseClickListener {
        fun onCourseSelected(courseItem: CourseItem)
    }

    /**
     * An inner class, so it can use the adapter's context and callback.
     */
    inner class CourseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private var container: ConstraintLayout =
            view.findViewById<ConstraintLayout>(R.id.mainConstraintLayout)
        private var thumbnail: AppCompatImageView =
            view.findViewById<AppCompatImageView>(R.id.ivThumbnail)
        private var courseName: AppCompatTextView =
            view.findViewById<AppCompatTextView>(R.id.tvCourseName)
        private var detailsButton: MaterialButton =
            view.findViewById<MaterialButton>(R.id.buttonViewCourseDetails)

        /**
         * bind forces the container visible, applies the feature tile color to its background and
         * the primary color to the name, and styles the details button as filled before it loads
         * content.
         */
        @SuppressLint("SetTextI18n")
        fun bind(courseItem: CourseItem) {
            // Theme colors are set on every bind because holders are recycled.
            // item_course keeps this course group hidden for the other lists that use the row.
            container.visibility = View.VISIBLE
            container.setBackgroundColor(ThemeHelper.featureTileColor)
            courseName.setTextColor(ThemeHelper.primaryColor)
            ThemeHelper.styleFilledButton(detailsButton)
            // A non-blank thumbnail is loaded centerCropped with DATA disk caching, and the
            // placeholder shows while loading and on failure.
            if (!GenericUtils.isBlank(courseItem.thumbnail))
                courseItem.thumbnail?.let {
                    Glide.with(context)
                        .load(it)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(
                            R.drawable.placeholder
                        )
                        .error(
                            R.drawable.placeholder
                        )
                        .centerCrop()
                        .into(thumbnail)
                }
            else
                // A blank or missing thumbnail falls back to the placeholder image
                run {
                    // This fallback sets a loading placeholder but no error drawable, unlike the
                    // remote-image branch.
                    Glide.with(context)
                        .load(
                            R.drawable.placeholder
                        )
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(
                            R.drawable.placeholder
                        )
                        .centerCrop()
                        .into(thumbnail)
                }
            // The name is only assigned when courseName is non-null.
            courseItem.courseName?.let {
                courseName.text = it
            }
            // The row and the details button are wired to the same callback, so either tap selects
            // the course.
            container.setOnClickListener {
                callback.onCourseSelected(courseItem)
            }
            detailsButton.setOnClickListener {
                callback.onCourseSelected(courseItem)
            }
        }
    }

    /**
     * The list holds a non-null type, so the item is bound directly by position.
     */
    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        val courseItem = courses[position]
        if (courseItem != null) holder.bind(courseItem)
    }

    /**
     * attachToRoot is false because RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
        val itemView: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_course, parent, false)
        return CourseViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return courses.size
    }
}
