/*
 * Lists the courses of one bundle in a RecyclerView, with each row tinted from ThemeHelper colours
 * and given a thumbnail loaded through Glide. Every bind checks the shared bundleData. When
 * GenericUtils reports the bundle as free or purchased, the price and the struck-through MRP are
 * hidden. Taps on the row or on the view icon pass the CourseItem to the listener the caller
 * supplies.
 */
package com.zendeno.coreapp.activities.ui.bundle

import analytics.GenericUtils
import analytics.ThemeHelper
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.bundle.BundleList
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem

/**
 * bundleData decides price visibility for every row, and itemList is fixed, since the adapter has
 * no method to replace it.
 */
class CourseListAdapter(

    private val mContext         : Context,
    private val bundleData       : BundleList,
    private val itemList         : List<CourseItem>,

    private val viewDetails      : CourseClickListener


) : RecyclerView.Adapter<CourseListAdapter.CourseViewHolder>() {

    override fun getItemCount(): Int = itemList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {

        // attachToRoot is false because RecyclerView attaches row views itself.
        val itemView = LayoutInflater.from(parent.context).inflate(AppResources.LayoutIds.item_bundle_course,
            parent, false)

        return CourseViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {

        val course = itemList[position]

        course?.let {
            holder.bind(it)
        }
    }

    /**
     * Declared inner so that bind can reach the adapter's mContext, bundleData and viewDetails.
     */
    inner class CourseViewHolder(view: View) : RecyclerView.ViewHolder(view)
    {
        /**
         * Views are looked up once per holder and reused across every bind.
         */
        private val mainConstraintLayout: ConstraintLayout = itemView.findViewById(AppResources.ViewIds.mainConstraintLayout)
        val tvCourseName: AppCompatTextView    = itemView.findViewById(AppResources.ViewIds.tvCourseName)
        val tvCoursePrice: AppCompatTextView   = itemView.findViewById(AppResources.ViewIds.tvPrice)
        val tvCourseMrp: AppCompatTextView   = itemView.findViewById(AppResources.ViewIds.tvMrp)
        private val ivCourse: AppCompatImageView = itemView.findViewById(AppResources.ViewIds.ivCourse)

        val ivViewPackage: AppCompatImageView   = itemView.findViewById(AppResources.ViewIds.ivView)

        @SuppressLint("SetTextI18n")
        fun bind(courseItem  : CourseItem) {

            // Colours are set on each bind, so later ThemeHelper values reach recycled rows too.
            mainConstraintLayout.setBackgroundColor(ThemeHelper.featureTileColor)
            tvCourseName.setTextColor(ThemeHelper.textFeatureTileColor)
            tvCoursePrice.setTextColor(ThemeHelper.primaryColor)
            tvCourseMrp.setTextColor(ThemeHelper.secondaryColor)
            ivViewPackage.background = GenericUtils.createOvalDrawable(ThemeHelper.primaryColor)

            val courseName = courseItem.courseName
            tvCourseName.text = courseName

            val context                 = mContext
            // Depends only on bundleData, so every row gets the same result.
            val isFreeOrPurchasedBundle = GenericUtils.isFreeOrPurchasedBundle(bundleData)

            if(isFreeOrPurchasedBundle)
            {
                tvCourseMrp.visibility      = View.GONE
                tvCoursePrice.visibility    = View.GONE
            }
            else{
                // Visibility is set in both branches because a recycled row keeps the state of the
                // row it last showed.
                tvCourseMrp.visibility      = View.VISIBLE
                tvCoursePrice.visibility    = View.VISIBLE

                val price  : String? = courseItem.price
                // For example, prefix P and price "499" give "P 499".
                tvCoursePrice.text = context.getString(AppResources.StringRes.price_prefix) + " " + price
                if (!GenericUtils.isBlank(courseItem.mrp)) {

                    // The flag is ORed in so the paint flags already on the view are kept.
                    tvCourseMrp.paintFlags = tvCourseMrp.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    tvCourseMrp.visibility = View.VISIBLE
                    tvCourseMrp.text = context.getString(AppResources.StringRes.price_prefix) + " " + courseItem.mrp
                }
                else {
                    tvCourseMrp.visibility = View.GONE
                }
            }

            // Selection is the state a TextView needs for marquee scrolling; rows start selected
            // and each tap toggles it.
            tvCourseName.isSelected     = true
            tvCourseName.setOnClickListener {
                tvCourseName.isSelected = !tvCourseName.isSelected
            }

            val icon = courseItem.thumbnail
            // With no thumbnail the placeholder is loaded on purpose, so a recycled ImageView does
            // not keep the image of an earlier row.
            if (!GenericUtils.isBlank(icon))
            {
                // The placeholder shows while the image loads and stays if the load fails; into()
                // also cancels any earlier request on this view.
                Glide.with(context)
                    .load(icon).centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(AppResources.Drawable2.course_placeholder)
                    .error(AppResources.Drawable2.course_placeholder).into(
                        ivCourse)
            }
            else
            {
                Glide.with(context)
                    .load(AppResources.Drawable2.course_placeholder).centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(AppResources.Drawable2.course_placeholder)
                    .error(AppResources.Drawable2.course_placeholder)
                    .into(ivCourse)
            }


            mainConstraintLayout.setOnClickListener{

                viewDetails.onCourseClick(courseItem)

            }


            // The view icon opens the same course as tapping the row.
            ivViewPackage.setOnClickListener {

                viewDetails.onCourseClick(courseItem)
            }


        }
    }

    /**
     * Implemented by the screen that owns the adapter, which receives the tapped course.
     */
    interface CourseClickListener
    {
        fun onCourseClick(course: CourseItem)
    }

}
