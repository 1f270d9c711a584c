/*
 * Displays a list of topic groups, each row showing a topic title, a nested list of that topic's
 * test series and a view-more control. For each row, bindItems applies theme colours and then
 * picks a layout from `type`. A "course" type gives a two-column vertical grid with the view-more
 * area hidden. Any other type gives a horizontal strip, and courseParams plus the app config
 * decide whether an arrow, a filled button or a text link is shown. The nested TestSeriesAdapter
 * receives the same courseParams, course and isFrom the outer adapter was built with, and a tap on
 * either view-more control hands the row's TestListItem to the ViewMoreSeries callback.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.ThemeHelper
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.test.TestListItem
import com.google.android.material.button.MaterialButton
import config.AppConfigHolder
import java.util.ArrayList

/**
 * `type` picks the layout of every row, and the ViewMoreSeries callback receives the tapped row's
 * item.
 */
class TestSeriesSubCategoryAdapter(
    val courseParams : CourseParams?,
    private val mContext : Context,
    private val subCategoryItems : ArrayList<TestListItem>,
    val type : String,
    val viewMoreSeries : ViewMoreSeries,
    val course : CourseItem?,
    var isFrom: Boolean) : RecyclerView.Adapter<TestSeriesSubCategoryAdapter.TestSeriesViewHolder>() {

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: TestSeriesViewHolder, position: Int) {
        val data = subCategoryItems[position]
        if (data != null) {
            holder.bindItems(data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestSeriesViewHolder {
        val view= LayoutInflater.from(parent.context).inflate(R.layout.item_test_series_sub_category, parent,false)
        return TestSeriesViewHolder(view)
    }

    /**
     * Views are looked up once per holder and reused when rows are recycled, so bindItems must set
     * every visibility it depends on each time it runs.
     */
    inner class TestSeriesViewHolder(view : View) : RecyclerView.ViewHolder(view) {
        private var subCategoryTitle: AppCompatTextView = view.findViewById(R.id.subCategoryTitle)
        private var recyclerViewCourses: RecyclerView = view.findViewById(R.id.recyclerViewCourses)
        var buttonViewMore: MaterialButton = view.findViewById(R.id.buttonViewMore)
        private var tvButtonViewMore: AppCompatTextView = view.findViewById(R.id.tvButtonViewMore)
        private var layoutViewMoreButton: ConstraintLayout = view.findViewById(R.id.layoutViewMoreButton)
        private var buttonArrow: AppCompatButton=view.findViewById(R.id.buttonArrow)

        @SuppressLint("SetTextI18n")
        fun bindItems(item: TestListItem) {
            val theme = ThemeHelper
            // Apply theme colors
            subCategoryTitle.setTextColor(theme.getSecondaryColor())
            tvButtonViewMore.setTextColor(theme.getPrimaryColor())
            theme.styleFilledButton(buttonViewMore)
            buttonArrow.setTextColor(theme.getTextColor())
            theme.applyColorFilterToView(buttonArrow, theme.getSecondaryColor(), mode =  ThemeHelper.ColorFilterMode.SRC_ATOP)

            // Hidden first so that the "course" branch, which never touches this layout, does not
            // keep a visible view-more area left by a recycled row.
            layoutViewMoreButton.visibility = View.GONE
            subCategoryTitle.text = item.topic

            // The comparison ignores case, so "Course" and "COURSE" also take the grid branch.
            if(type.equals("course",true)){
                // A null topic reaches the nested adapter as the text "null" through toString().
                recyclerViewCourses.adapter = TestSeriesAdapter(courseParams,mContext,item.testSeries,item.topic.toString(),"",course,isFrom)
                recyclerViewCourses.layoutManager = GridLayoutManager(mContext,2,GridLayoutManager.VERTICAL,false)
            }else{
                // Logs at error level on every bind of a non-course row.
                Log.e("isFromCourseOrBundle",courseParams?.isFromCourseOrBundle.toString())
                // When courseParams or its field is null, the safe call yields null, the nullable
                // equals returns false and the else branch runs.
                if(courseParams?.isFromCourseOrBundle.equals("itemBundle",true)){
                    // For bundles only the arrow inside the view-more layout is shown, and both
                    // clickable view-more controls are hidden.
                    buttonArrow.visibility = View.VISIBLE
                    layoutViewMoreButton.visibility = View.VISIBLE

                    buttonViewMore.visibility = View.GONE
                    tvButtonViewMore.visibility = View.GONE
                }else{
                    layoutViewMoreButton.visibility = View.VISIBLE
                    buttonArrow.visibility = View.GONE
                    val config = AppConfigHolder.config
                    val uiConfiguration = config?.uiConfiguration
                   // The filled button is shown only when the config, its uiConfiguration and a
                   // flag that is exactly true are all present. A null flag or a missing config
                   // falls back to the text link.
                   val isButtonEnabled = config != null &&
                            uiConfiguration != null &&
                            uiConfiguration.isViewMoreButton == true

                    if (isButtonEnabled) {
                        buttonViewMore.visibility = View.VISIBLE
                        tvButtonViewMore.visibility = View.GONE
                    } else {
                        buttonViewMore.visibility = View.GONE
                        tvButtonViewMore.visibility = View.VISIBLE
                    }
                }

                // Same arguments as the course branch; only the layout manager differs, here a
                // single horizontal row.
                recyclerViewCourses.adapter = TestSeriesAdapter(courseParams,mContext,item.testSeries,item.topic.toString(),"",course,isFrom)
                recyclerViewCourses.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL,false)
            }

            // Listeners are set on every bind so that they capture the current item, replacing
            // those a recycled holder had for an earlier row.
            tvButtonViewMore.setOnClickListener {
                viewMoreSeries.viewMore(item)
            }
            buttonViewMore.setOnClickListener {
                viewMoreSeries.viewMore(item)
            }
        }
    }

    /**
     * Implemented by the host to open the full list for one topic group.
     */
    interface ViewMoreSeries {
        fun viewMore(item: TestListItem)
    }

    /**
     * Equals the number of topic groups; each group gets one row.
     */
    override fun getItemCount(): Int {
        return subCategoryItems.size
    }

}
