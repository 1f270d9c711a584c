/*
 * Binds each CourseItem of the given list to one card inflated from item_home_course, taking its
 * colours from ThemeHelper at bind time, and starts CourseDetailActivity when a card is tapped.
 * onCreateViewHolder builds a CourseViewHolder, onBindViewHolder hands it the course at that
 * position, and bind sets the text, image and click listener. openCourse wraps the course in a
 * CourseParams for the detail screen. The adapter reads the very list object it was given, so
 * changes to that list show only after the owner notifies the adapter.
 */
package app.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import analytics.GenericUtils
import analytics.ThemeHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.CourseDetailActivity
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseBanners.LayoutItem
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem

/**
 * The course cards of one home-feed row (CategoryAdapter): thumbnail, name and price, or the
 * free / purchased label. rows and rowPosition name the row these courses belong to. A tap opens
 * the course's detail screen with a CourseParams under "course", as the course lists do; the
 * screen is named by class name and the tap does nothing while it is not declared.
 */
class CourseAdapter(
    private val context: Context,
    private val courses: ArrayList<CourseItem>,
    private val rows: ArrayList<LayoutItem>,
    private val rowPosition: Int
) : RecyclerView.Adapter<CourseAdapter.CourseViewHolder>() {

    inner class CourseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val thumbnail: AppCompatImageView = view.findViewById(R.id.home_course_thumbnail)
        private val name: AppCompatTextView = view.findViewById(R.id.home_course_name)
        private val price: AppCompatTextView = view.findViewById(R.id.home_course_price)

        /**
         * Every field is set on each bind, colours included, because a recycled holder still shows
         * the previous course's values until they are overwritten.
         */
        fun bind(course: CourseItem) {
            itemView.setBackgroundColor(ThemeHelper.getFeatureTileColor())
            name.setTextColor(ThemeHelper.getPrimaryColor())
            price.setTextColor(ThemeHelper.getSecondaryColor())
            name.text = course.courseName
            // The first matching branch wins, so purchased equal to "1" shows the purchased label
            // before the free check runs, and a bought course is never labelled free. Anything
            // else shows the price prefix, a space and the raw price; a price of 499 gives the
            // prefix followed by " 499".
            price.text = when {
                course.purchased.equals("1") -> context.getString(AppResources.StringRes.purchasedCourseAction)
                GenericUtils.isFreeOrPurchasedCourse(course) -> context.getString(AppResources.StringRes.freeCourseAction)
                else -> "${context.getString(AppResources.StringRes.pricePrefix)} ${course.price}"
            }
            // A blank thumbnail loads the placeholder itself, and a failed load also ends in the
            // placeholder. DATA caches the fetched source bytes on disk rather than resized
            // results.
            Glide.with(context)
                .load(if (GenericUtils.isBlank(course.thumbnail)) AppResources.Drawable2.placeholderImage else course.thumbnail)
                .placeholder(AppResources.Drawable2.placeholderImage)
                .error(AppResources.Drawable2.placeholderImage)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(thumbnail)
            // The listener is set again on every bind, so a tap opens the course bound now and not
            // one from an earlier use of this recycled view.
            itemView.setOnClickListener { openCourse(course) }
        }
    }

    /**
     * Only courseData is set, and the other CourseParams fields keep their defaults. The params
     * travel under the key "course".
     */
    private fun openCourse(course: CourseItem) {
        val params = CourseParams()
        params.courseData = course
        val intent = Intent(context, CourseDetailActivity::class.java)
        intent.putExtra("course", params)
        context.startActivity(intent)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_home_course, parent, false)
        return CourseViewHolder(view)
    }

    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        holder.bind(courses[position])
    }

    /**
     * The row count is read from the list whenever RecyclerView asks, so the list must not change
     * without a matching notify call.
     */
    override fun getItemCount(): Int = courses.size
}
