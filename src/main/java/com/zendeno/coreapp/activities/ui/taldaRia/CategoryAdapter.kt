/*
 * A RecyclerView adapter that renders category rows and reports thumbnail taps to a
 * SubCategoryClickListener. onCreateViewHolder inflates item_category, onBindViewHolder sets the
 * bottom connector's visibility from the row position, and then CategoryViewHolder.bind themes the
 * row, sets the title and loads the thumbnail with Glide. The adapter keeps the caller's ArrayList
 * object rather than a copy, so getItemCount and binding always read that same list.
 */
package com.zendeno.coreapp.activities.ui.taldaRia

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import analytics.GenericUtils
import analytics.ThemeHelper
import com.bumptech.glide.Glide
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoryListItem
import com.google.android.material.button.MaterialButton

/**
 * The constructor arguments are stored in private fields that the inner view holder reads for
 * Glide loading and click dispatch.
 */
class CategoryAdapter(
    mContext: Context,
    courseItems: ArrayList<CategoryListItem>,
    callCourseSubCategory: SubCategoryClickListener
) :
    RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    private val context: Context = mContext
    private val categories: ArrayList<CategoryListItem> = courseItems
    private val callback: SubCategoryClickListener = callCourseSubCategory

    /**
     * Implemented by the host screen; it receives the exact CategoryListItem bound to the tapped
     * row.
     */
    interface SubCategoryClickListener {
        fun onSubCategorySelected(categoryListItem: CategoryListItem)
    }

    /**
     * An inner class, so bind can reach the adapter's context and callback directly.
     */
    inner class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private var indicator: AppCompatImageView =
            view.findViewById<AppCompatImageView>(R.id.ivIndicator)
        private var viewTop: View = view.findViewById(R.id.viewTop)
        /**
         * Left public because onBindViewHolder, not bind, decides whether this connector is shown.
         */
        var viewBottom: View = view.findViewById(R.id.viewBottom)
        var thumbnail: AppCompatImageView =
            view.findViewById<AppCompatImageView>(R.id.ivThumbnail)
        var title: AppCompatTextView =
            view.findViewById<AppCompatTextView>(R.id.tvTitle)

        /**
         * The row layout has a live alert button, but bind hides it for every category.
         */
        var liveAlertButton: MaterialButton = view.findViewById(R.id.buttonLiveAlrt)

        /**
         * Theme colors are reapplied on every call because a recycled holder may arrive styled
         * from an earlier bind. The title is only assigned when categoryName is non-null.
         */
        fun bind(cataItem: CategoryListItem) {
            title.setTextColor(ThemeHelper.textColor)
            ThemeHelper.applyColorFilterToView(
                viewTop,
                ThemeHelper.secondaryColor,
                ThemeHelper.ColorFilterMode.SRC_ATOP
            )
            ThemeHelper.applyColorFilterToView(
                indicator,
                ThemeHelper.secondaryColor,
                ThemeHelper.ColorFilterMode.SRC_ATOP
            )
            ThemeHelper.applyColorFilterToView(
                viewBottom,
                ThemeHelper.secondaryColor,
                ThemeHelper.ColorFilterMode.SRC_ATOP
            )
            liveAlertButton.visibility = View.GONE

            cataItem.categoryName?.let {
                title.text = it
            }
            // A blank thumbnail loads the placeholder drawable itself. Both branches use
            // centerCrop and DATA disk caching, and they show the placeholder while loading and on
            // error.
            if (!GenericUtils.isBlank(cataItem.thumbnail))
                Glide.with(context)
                    .load(cataItem.thumbnail)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(
                        R.drawable.placeholder
                    )
                    .error(
                        R.drawable.placeholder
                    )
                    .into(thumbnail)
            else
                Glide.with(context)
                    .load(
                        R.drawable.placeholder
                    )
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(
                        R.drawable.placeholder
                    )
                    .error(
                        R.drawable.placeholder
                    )
                    .into(thumbnail)
            // The listener captures this bind's cataItem, so each rebind replaces it and a
            // recycled row reports its current item. Only the thumbnail is clickable, not the
            // whole row.
            thumbnail.setOnClickListener {
                callback.onSubCategorySelected(cataItem)
            }
        }
    }

    /**
     * The else branch matters because a holder that was last may be recycled to a middle position.
     * For example, with 3 categories only position 2 hides viewBottom, and positions 0 and 1 show
     * it.
     */
    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        // The connector line below the last item is hidden
        if (position == categories.size - 1)
            holder.viewBottom.visibility = View.GONE
        else
            holder.viewBottom.visibility = View.VISIBLE
        val cataItem = categories[position]
        if (cataItem != null) holder.bind(cataItem)
    }

    /**
     * attachToRoot is false because RecyclerView attaches the view itself, while parent still
     * supplies layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val itemView: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_category, parent, false)
        return CategoryViewHolder(itemView)
    }

    /**
     * The row count follows the current size of the shared list.
     */
    override fun getItemCount(): Int {
        return categories.size
    }
}
