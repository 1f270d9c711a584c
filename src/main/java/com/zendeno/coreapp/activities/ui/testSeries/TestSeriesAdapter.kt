/*
 * Lists test series items in a RecyclerView, and a tap on a row opens TestListActivity for that
 * item. The subcategory name picks the row layout: "Quiz" in any case gives the quiz row, and any
 * other value gives the test series row. Each holder themes its row, loads a circular image or the
 * placeholder, and on a tap builds a TestParams from the adapter's constructor values and the
 * row's item. Both row layouts must contain the same view ids that the holder looks up.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import analytics.GenericUtils
import analytics.ThemeHelper
import analytics.TinyDB
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.zendeno.coreapp.AppResources.Drawable2
import com.zendeno.coreapp.AppResources.LayoutIds
import com.zendeno.coreapp.AppResources.ViewIds
import com.zendeno.coreapp.activities.TestListActivity
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.test.TestParams
import com.zendeno.coreapp.data.remote.model.test.TestSeriesItem

class TestSeriesAdapter(
    val courseParams: CourseParams?,
    private val mContext: Context,
    private val testItems: ArrayList<TestSeriesItem>,
    subCatName: String,
    extra: String,
    course: CourseItem?,
    isFrom: Boolean
) :
    RecyclerView.Adapter<TestSeriesAdapter.TestSeriesHolder>() {
    private var subCatName: String
    /**
     * Passed on unchanged as TestParams.isFrom on each tap.
     */
    var isFrom: Boolean
    val extra: String
    lateinit var tinyDB :TinyDB
    val course: CourseItem?

    init {
        this.subCatName = subCatName
        this.isFrom = isFrom
        this.extra = extra
        this.course = course
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestSeriesHolder {
        // Assigned again every time a holder is created, so it stays uninitialised until the first
        // row is built.
        tinyDB = TinyDB(mContext)

        return if (subCatName.equals("Quiz", ignoreCase = true)) {
            TestSeriesHolder(
                LayoutInflater.from(parent.context).inflate(LayoutIds.quizListRow, parent, false)
            )
        } else {
            TestSeriesHolder(
                LayoutInflater.from(parent.context).inflate(LayoutIds.testSeriesListRow, parent, false)
            )
        }
    }

    inner class TestSeriesHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * findViewById results go into non-null properties, so a row layout that lacks one of
         * these ids fails when the holder is created.
         */
        var image: ImageView = itemView.findViewById(ViewIds.imageTestSeries)
        var courseTitle: AppCompatTextView
        var constraintMain: ConstraintLayout = itemView.findViewById(ViewIds.constraintMain)
        fun bindItems(testItems: TestSeriesItem) {
            constraintMain.setBackgroundColor(
                ThemeHelper.getFeatureTileColor()
            )
            courseTitle.setTextColor(
                ThemeHelper.getPrimaryColor()
            )

            // Starts each row selected; each tap on the title flips that state.
            courseTitle.setSelected(true);
            courseTitle.setOnClickListener {
                courseTitle.setSelected(!courseTitle.isSelected());
            };

            // A blank or null URL loads the placeholder itself with the same circle crop, so every
            // row gets the same round frame.
            if(!GenericUtils.isBlank(testItems.imageUrl)){
                testItems.imageUrl?.let {
                    Glide.with(mContext)
                        .load(it)
                        .placeholder(Drawable2.testSeriesPlaceholder)
                        .error(Drawable2.testSeriesPlaceholder)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .circleCrop()
                        .into(image)
                }

            }else{
                Glide.with(mContext)
                    .load(Drawable2.testSeriesPlaceholder)
                    .placeholder(Drawable2.testSeriesPlaceholder)
                    .error(Drawable2.testSeriesPlaceholder)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .circleCrop()
                    .into(image)
            }

                courseTitle.text = testItems.title ?: ""

            constraintMain.setOnClickListener {
                // A non-blank extra replaces subCatName as the type title for this tap only.
                var typeTitle = subCatName
                if (!GenericUtils.isBlank(extra)) {
                    typeTitle = extra
                }
                val params = TestParams()
                // The nullable equals returns false when courseParams or isTypeBundle is null, so
                // those cases count as "test series". The match is case-sensitive, unlike in
                // TestPurchaseDialog.
                if(courseParams?.isTypeBundle.equals("itemBundle")){
                    params.isPurchasedFrom = "itemBundle"
                }else{
                    params.isPurchasedFrom = "test series"
                }
                params.typeTitle = typeTitle
                params.isFrom = isFrom
                params.testSeriesItem = testItems
                params.course = course
                // The position is read when the row is tapped, not when it was bound, so it
                // reflects any moves since then.
                params.position = absoluteAdapterPosition
                // Uses the item's title as the subcategory, so an item with no title sends an
                // empty string.
                params.subCategoryName = testItems.title ?: ""
                val intent = Intent(mContext, TestListActivity::class.java)
                intent.putExtra("test", params)
                // The "type" extra is always "test series", even when the row was built with the
                // quiz layout.
                intent.putExtra("type", "test series")
                mContext.startActivity(intent)
            }
        }

        init {
            courseTitle = itemView.findViewById(ViewIds.courseTitle)
        }
    }

    override fun onBindViewHolder(holder: TestSeriesHolder, position: Int) {
        // The position comes from RecyclerView and is below getItemCount, which is the list size,
        // so the index is in range.
        val item: TestSeriesItem = testItems[position]
        if (item != null) {
            holder.bindItems(item)
        }
    }

    override fun getItemCount(): Int {
        return testItems.size
    }
}
