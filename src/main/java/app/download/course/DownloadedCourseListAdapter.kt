/*
 * Shows downloaded courses as a list where each row has the course name and a thumbnail, coloured
 * through ThemeHelper. onCreateViewHolder inflates item_downloaded_course into a CourseViewHolder.
 * onBindViewHolder passes each non-null entry to bind, which sets the theme colours, loads the
 * image with Glide and sends taps to the CourseDownloadListener. Tapping the whole row and tapping
 * its button have the same effect.
 */
package app.download.course

import analytics.GenericUtils
import analytics.ThemeHelper
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.courses.data.CourseEntity
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.zendeno.coreapp.R
import com.google.android.material.button.MaterialButton
import kotlin.text.trim

class DownloadedCourseListAdapter(
    private val mContext: Context,
    private val courseItems: ArrayList<CourseEntity?>,
    private val downloadCourse: CourseDownloadListener
) :
    RecyclerView.Adapter<DownloadedCourseListAdapter.CourseViewHolder>() {

    /**
     * Receives the course whose row or details button was tapped.
     */
    interface CourseDownloadListener {
        fun onCourseDownload(item: CourseEntity)
    }


    inner class CourseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var mainConstraintLayout: ConstraintLayout = view.findViewById(R.id.mainConstraintLayout)
        var courseName: AppCompatTextView = view.findViewById(R.id.tvCourseName)
        var thumbnail: AppCompatImageView = view.findViewById(R.id.ivThumbnail)
        var viewDetailsButton: MaterialButton = view.findViewById(R.id.buttonViewCourseDetails)

        /**
         * Holders are recycled, so every bind sets the text, image and click listeners again;
         * otherwise a reused row would keep the previous course.
         */
        fun bind(item: CourseEntity) {
            ThemeHelper.let {
                mainConstraintLayout.setBackgroundColor(it.getFeatureTileColor())
                courseName.setTextColor(it.getPrimaryColor())
                it.styleFilledButton(viewDetailsButton)
            }

            courseName.text = item.courseName
            // A blank thumbnail loads the bundled default drawable. Any other value is trimmed
            // first, so a URL with stray spaces still resolves. DATA disk caching stores the
            // fetched source data, and the default image is shown while loading and if loading
            // fails.
            if (GenericUtils.isBlank(item.thumbnail)) {
                Glide.with(mContext).load(R.drawable.default_thumbnail)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.default_thumbnail).error(R.drawable.default_thumbnail)
                    .centerCrop().into(thumbnail)
            } else {
                Glide.with(mContext).load(item.thumbnail?.trim()?.toString())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.default_thumbnail).error(R.drawable.default_thumbnail)
                    .centerCrop().into(thumbnail)
            }
            // Each listener captures this bind's item, so a recycled holder reports the course it
            // currently shows.
            viewDetailsButton.setOnClickListener {
                downloadCourse.onCourseDownload(item)
            }
            mainConstraintLayout.setOnClickListener {
                downloadCourse.onCourseDownload(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_downloaded_course, parent, false)
        return CourseViewHolder(view)
    }

    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        // A null entry still counts as a row in getItemCount, but bind is not called for it.
        courseItems[position]?.let {
            holder.bind(it)
        }
    }

    override fun getItemCount(): Int {
        return courseItems.size
    }


}
