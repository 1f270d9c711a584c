/*
 * Shows purchased test series as rows with a circular image and a title, and hands the tapped
 * row's item to the ViewTest callback. onCreateViewHolder inflates each row and assigns tinyDB
 * from the constructor context. onBindViewHolder looks up the item by position and passes it to
 * the holder's bindItems. bindItems styles the title, loads the image through Glide and wires the
 * row click.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.engine.DiskCacheStrategy

import com.bumptech.glide.Glide
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.test.TestSeriesItem

import analytics.GenericUtils
import analytics.ThemeHelper
import analytics.TinyDB

class PurchasedTestSeriesAdapter(
    private val mContext: Context,
    private val testItems: ArrayList<TestSeriesItem>,
    val viewTest: ViewTest
) : RecyclerView.Adapter<PurchasedTestSeriesAdapter.TestSeriesHolder>() {
    /**
     * Assigned only in onCreateViewHolder, so reading it before the first row is created throws
     * UninitializedPropertyAccessException; each new holder replaces it with a fresh instance.
     */
    lateinit var tinyDB: TinyDB
    /**
     * Implemented by the host to receive the item of the row the user tapped.
     */
    interface ViewTest{
        fun viewTest(item: TestSeriesItem)
    }

    override fun getItemCount(): Int = this.testItems.size
    override fun onBindViewHolder(holder: TestSeriesHolder, position: Int) {
        val item = testItems[position]
        if (item != null) {
            holder.bindItems(item)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestSeriesHolder {
        this.tinyDB = TinyDB(mContext)
        val v: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_purchased_test_series, parent, false)
        return TestSeriesHolder(v)
    }

    inner class TestSeriesHolder(v:View): RecyclerView.ViewHolder(v){
        var image: ImageView = v.findViewById(R.id.imageTestSeries)
        var courseTitle: AppCompatTextView = v.findViewById(R.id.courseTitle)
        var constraintMain: ConstraintLayout = v.findViewById(R.id.constraintMain)
        fun bindItems(testItems: TestSeriesItem){
            courseTitle.setTextColor(ThemeHelper.primaryColor)
            // The title starts out selected, and each tap on the title itself flips that state
            // without triggering the row click.
            courseTitle.isSelected = true
            courseTitle.setOnClickListener { courseTitle.isSelected = !courseTitle.isSelected }

            // A null or blank URL takes the else branch, which loads the placeholder drawable
            // explicitly so a recycled row never keeps the previous item's image; the let only
            // unwraps the nullable type.
            if (!GenericUtils.isBlank(testItems.imageUrl)) {
                testItems.imageUrl?.let { url ->
                    Glide.with(mContext)
                        .load(url)
                        .placeholder(R.drawable.test_series_placeholder)
                        .error(R.drawable.test_series_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .circleCrop()
                        .into(image)
                }
            } else {
                Glide.with(mContext)
                    .load(R.drawable.test_series_placeholder)
                    .placeholder(R.drawable.test_series_placeholder)
                    .error(R.drawable.test_series_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .circleCrop()
                    .into(image)
            }
            // A null title is written as empty text so a reused row never shows the previous
            // item's title.
            if (testItems.title != null){
                courseTitle.text = testItems.title
            } else {
                courseTitle.text = ""
            }
            // The listener captures the item from this bind, so rebinding a recycled holder points
            // the click at the current row's item.
            constraintMain.setOnClickListener {
                viewTest.viewTest(testItems)
            }
        }
    }
}
