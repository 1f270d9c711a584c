/*
 * Renders each LayoutItemEBook as a titled section with a horizontal list of e-books and a "view
 * more" control, which calls SubCategoryListener.onViewMore with that section's item. On every
 * bind, the styling comes from a MetaData object read from TinyDB under the key "meta data". Where
 * a field is blank, it falls back to ThemeHelper colors or leaves the layout's value. The
 * isViewMoreButton flag in AppConfigHolder decides whether the filled button or the text link is
 * shown. tinyDB is shared by all holders: it is null until onCreateViewHolder first runs, and bind
 * reads through it.
 */
package ebook.ui

import analytics.GenericUtils
import analytics.ThemeHelper
import analytics.TinyDB
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.courseBanners.MetaData
import com.zendeno.coreapp.data.remote.model.ebook.LayoutItemEBook
import com.google.android.material.button.MaterialButton
import config.AppConfigHolder

/**
 * RecyclerView adapter for displaying e-book sub categories.
 * Handles binding data from LayoutItemEBook and configuring UI (text, colors, text size).
 */

class SubCategoryAdapter(
    private val context: Context,
    private val subCategoryItems: ArrayList<LayoutItemEBook>,
    private val listener: SubCategoryListener
) : RecyclerView.Adapter<SubCategoryAdapter.SubCategoryViewHolder>() {

    /**
     * Until the first onCreateViewHolder call this is null. The safe call in bind then yields a
     * null meta, so every styling check below takes its fallback branch or leaves the view
     * unchanged.
     */
    var tinyDB: TinyDB? = null
    interface SubCategoryListener {
        fun onViewMore(layoutItem: LayoutItemEBook)
    }

    inner class SubCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var subCategoryText: AppCompatTextView = itemView.findViewById(R.id.subCategoryTitle)
        var recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerViewCourses)
        var buttonViewMore: MaterialButton = itemView.findViewById(R.id.buttonViewMore)
        var viewMoreText: AppCompatTextView = itemView.findViewById(R.id.tvButtonViewMore)
        var subCategoryBackground: ConstraintLayout = itemView.findViewById(R.id.constraintSubCategory)

        @SuppressLint("SuspiciousIndentation")
        fun bind(layoutItem: LayoutItemEBook) {
            subCategoryText.text = layoutItem.title
            // The as? cast turns a missing value, or one of another type, into null, so every meta
            // field below is then treated as blank.
            val meta = (tinyDB?.get("meta data", MetaData::class.java) as? MetaData)

            if (GenericUtils.isNotBlank(meta?.titleTextColor)) {
                subCategoryText.setTextColor(GenericUtils.getSafeColor(meta?.titleTextColor))
            } else {
                subCategoryText.setTextColor(ThemeHelper.getSecondaryColor())
            }

            // The size is applied only when one is stored. setTextSize(float) works in sp, so a
            // stored "14" becomes 14 sp. When no size is stored, the view keeps its layout size,
            // or whatever size an earlier bind set on a recycled holder.
            if (GenericUtils.isNotBlank(meta?.subCategoryTextSize)) {
                val textSize = meta?.subCategoryTextSize?.toFloat() ?: 12f
                subCategoryText.setTextSize(textSize)
            }


            // If a viewMoreColor is set and button mode is on, the button gets theme styling and
            // the stored color is not used. If a color is set and button mode is off, only the
            // text link is recolored. If no color is set, both controls get theme styling.
            if (GenericUtils.isNotBlank(meta?.viewMoreColor)) {
                if (AppConfigHolder.get()?.uiConfiguration?.isViewMoreButton == true) {
                    ThemeHelper.styleFilledButton(buttonViewMore)
                }
                else
                    viewMoreText.setTextColor(GenericUtils.getSafeColor(meta?.viewMoreColor))
            } else {
                ThemeHelper.styleFilledButton(buttonViewMore)
                viewMoreText.setTextColor(ThemeHelper.primaryColor)
            }

            // One size goes to both controls, since only one of them is made visible below.
            if (GenericUtils.isNotBlank(meta?.viewMoreTextSize)) {
                val textSize = meta?.viewMoreTextSize?.toFloat() ?: 8f
                buttonViewMore.setTextSize(textSize)
                viewMoreText.setTextSize(textSize)
            }

              // There is no else branch, so with a blank value the background stays as the layout
              // or an earlier bind left it.
              if (GenericUtils.isNotBlank(meta?.backgroundColor))
                  subCategoryBackground.setBackgroundColor(GenericUtils.getSafeColor(meta?.backgroundColor))

            /********************
             * Set nested RecyclerView for horizontal e-book list
             */
            val adapter = EBookListAdapter(
                context,
                layoutItem.content
            )
            // A new EBookListAdapter and LinearLayoutManager are built on every bind, so each
            // rebind recreates the inner list from layoutItem.content.
            recyclerView.adapter = adapter
            recyclerView.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

            // This uses the same flag as the styling above. When AppConfigHolder.get() returns
            // null, the comparison is false and the text link is shown.
            if ( AppConfigHolder.get()?.uiConfiguration?.isViewMoreButton == true) {
                buttonViewMore.isVisible = true
                viewMoreText.isVisible = false
            } else {
                buttonViewMore.isVisible = false
                viewMoreText.isVisible = true
            }
            /********************
             * Click listeners for "View More"
             ********************/
            buttonViewMore.setOnClickListener {
                // Both controls send the same callback with the item captured by this bind, so
                // whichever one is visible reports the section currently shown.
                listener.onViewMore(layoutItem)
            }

            viewMoreText.setOnClickListener {
                listener.onViewMore(layoutItem)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCategoryViewHolder {
        // Each new holder creates a fresh TinyDB that replaces the previous one, so all holders
        // read through whichever instance was assigned last.
        tinyDB = TinyDB(context)
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.subcategory_layout, parent, false)
        return SubCategoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: SubCategoryViewHolder, position: Int) {
        subCategoryItems[position]?.let { holder.bind(it) }
    }

    override fun getItemCount(): Int {
        return subCategoryItems.size
    }
}
