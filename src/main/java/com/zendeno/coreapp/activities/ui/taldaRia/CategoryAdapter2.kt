/*
 * Shows a fixed list of SubCategoryItem rows and reports the row that is tapped to one listener.
 * onCreateViewHolder inflates the itemSubCategory layout into a CategoryViewHolder.
 * onBindViewHolder hands the item at that position to bind. bind colours the row from ThemeHelper,
 * sets the name and wires the card click. The adapter keeps the list it was given and has no
 * method to change it.
 */
package com.zendeno.coreapp.activities.ui.taldaRia

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import analytics.ThemeHelper
import com.zendeno.coreapp.AppResources.LayoutIds
import com.zendeno.coreapp.AppResources.ViewIds
import com.zendeno.coreapp.data.remote.model.courseBanners.SubCategoryItem

/**
 * Rows map one to one to items: with three items, getItemCount returns 3 and positions 0 to 2
 * index the list directly. An empty list shows no rows.
 */
class CategoryAdapter2(
    private val context: Context,
    private val items: List<SubCategoryItem>,
    private val listener: OnCategoryClickListener
) : RecyclerView.Adapter<CategoryAdapter2.CategoryViewHolder>() {
    /**
     * Receives the SubCategoryItem whose card was tapped; TaldaRiaFragment implements it to open
     * the detail screen.
     */
    interface OnCategoryClickListener {
        fun onSubCategorySelected(item: SubCategoryItem)
    }

    /**
     * The views are looked up once, when the holder is created, so each bind only sets values on
     * them.
     */
    inner class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var categoryImage: AppCompatImageView = view.findViewById(ViewIds.ivCategory)
        var straightView: View = view.findViewById(ViewIds.viewStraight)
        var horizontalView: View = view.findViewById(ViewIds.viewHorizontal)
        var categoryName: AppCompatTextView = view.findViewById(ViewIds.tvCategory)
        val videoCountView: AppCompatTextView = view.findViewById(ViewIds.videoCount)

        val toggleButton: ImageView = itemView.findViewById(ViewIds.toggleBtn)
        val cardLayout: CardView = itemView.findViewById(ViewIds.innerConstraintLayout)
        /**
         * A recycled holder keeps whatever the previous item set, so every bind sets colours,
         * visibility, text and the click listener again.
         */
        fun bind(items: SubCategoryItem) {

            val themeHelper = ThemeHelper

            cardLayout.setCardBackgroundColor(themeHelper.featureTileColor)
            categoryName.setTextColor(themeHelper.textColor)
            themeHelper.applyColorFilterToView(
                straightView,
                themeHelper.secondaryColor,
                ThemeHelper.ColorFilterMode.SRC_ATOP
            )
            themeHelper.applyColorFilterToView(
                categoryImage,
                themeHelper.secondaryColor,
                ThemeHelper.ColorFilterMode.SRC_ATOP
            )
            themeHelper.applyColorFilterToView(
                horizontalView,
                themeHelper.secondaryColor,
                ThemeHelper.ColorFilterMode.SRC_ATOP
            )
            // This list never shows the toggle button or the video count, so both are hidden on
            // every bind.
            toggleButton.visibility = View.GONE
            videoCountView.visibility = View.GONE
            categoryName.text = items.subCategory

            // The lambda captures the item passed to this bind, and each bind replaces the
            // listener. A tap therefore reports the item the row shows now.
            cardLayout.setOnClickListener {
                listener.onSubCategorySelected(items)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(LayoutIds.itemSubCategory, parent, false)
        return CategoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
