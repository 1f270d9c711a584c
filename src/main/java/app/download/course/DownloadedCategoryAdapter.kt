/*
 * Shows a list of category entries in a RecyclerView, each row with the category name and a
 * thumbnail loaded through Glide, tinted with theme colours. onCreateViewHolder inflates the row
 * layout once per holder. onBindViewHolder sets bottomView's visibility for the row's position,
 * then hands the entry to the holder's bind. Taps on a thumbnail are passed to the
 * CategoryClickListener the caller supplies.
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
import androidx.recyclerview.widget.RecyclerView
import app.courses.data.CategoryEntity
import com.bumptech.glide.Glide
import com.zendeno.coreapp.AppResources

/**
 * The list is kept by reference and getItemCount reads its size on each call, so the adapter never
 * changes courseItems itself, and a caller that edits the list must notify the adapter before rows
 * change.
 */
class DownloadedCategoryAdapter(
    private val context: Context,
    private val courseItems: ArrayList<CategoryEntity>,
    private val downloadCategory: CategoryClickListener
) : RecyclerView.Adapter<DownloadedCategoryAdapter.CategoryViewHolder>() {

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        // Only the last position hides bottomView: with 3 entries, position 2 sets it GONE while 0
        // and 1 set it VISIBLE. Both branches are needed because holders are recycled, so a holder
        // last bound at the end would otherwise stay GONE.
        if(position == courseItems.size - 1){
            holder.bottomView.visibility = View.GONE
        } else {
            holder.bottomView.visibility = View.VISIBLE
        }
        val item = courseItems[position] ?: return
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            AppResources.LayoutIds.item_downloaded_category, parent, false
        )
        return CategoryViewHolder(view)
    }

    override fun getItemCount(): Int {
        return courseItems.size
    }

    /**
     * Views are looked up once when the holder is created, and bind reuses them each time the
     * holder is recycled to a new position.
     */
    inner class CategoryViewHolder(
        itemView: View,
    ) : RecyclerView.ViewHolder(itemView) {
        var thumbnail : AppCompatImageView = itemView.findViewById(AppResources.ViewIds.ivThumbnail)
        var title : AppCompatTextView = itemView.findViewById(AppResources.ViewIds.tvTitle)
        var bottomView: View = itemView.findViewById(AppResources.ViewIds.viewBottom)
        private var topView: View = itemView.findViewById(AppResources.ViewIds.viewTop)
        private var indicatorView: View = itemView.findViewById(AppResources.ViewIds.ivIndicator)

        /**
         * Theme colours are applied again on every bind, before the text, image and click listener
         * are set.
         */
        fun bind(item: CategoryEntity) {
            title.setTextColor(
                ThemeHelper.textColor
            )
            ThemeHelper.applyColorFilterToView(
                bottomView, ThemeHelper.secondaryColor, ThemeHelper.ColorFilterMode.SRC_ATOP
            )
            ThemeHelper.applyColorFilterToView(
                topView, ThemeHelper.secondaryColor, ThemeHelper.ColorFilterMode.SRC_ATOP
            )
            ThemeHelper.applyColorFilterToView(
                indicatorView, ThemeHelper.secondaryColor, ThemeHelper.ColorFilterMode.SRC_ATOP
            )

            title.text = item.categoryName
            // A non-blank thumbnail is trimmed before loading, and the placeholder and error
            // images are both the default drawable, so a slow or failed load still shows an image.
            // DiskCacheStrategy.DATA caches the fetched source data rather than the resized
            // result.
            if (!GenericUtils.isBlank(item.thumbnail)) {
                        Glide.with(context)
                    .load(item.thumbnail?.trim())
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                    .placeholder(AppResources.drawable.default_category_image)
                    .error(AppResources.drawable.default_category_image)
                    .centerCrop()
                    .into(thumbnail)
            } else {
                // The default drawable is loaded through Glide rather than skipped, so a recycled
                // ImageView is always replaced and never keeps the image of a previous row.
                Glide.with(context)
                    .load(AppResources.drawable.default_category_image)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                    .placeholder(AppResources.drawable.default_category_image)
                    .error(AppResources.drawable.default_category_image)
                    .centerCrop()
                    .into(thumbnail)
            }

            // Only the thumbnail takes taps. Each bind replaces the listener, so the lambda always
            // reports the entry currently bound.
            thumbnail.setOnClickListener {
                downloadCategory.onCategoryClick(item)
            }

        }

    }

    /**
     * Implemented by the caller to receive the CategoryEntity whose thumbnail was tapped.
     */
    interface CategoryClickListener {
        fun onCategoryClick(category: CategoryEntity)
    }

}
