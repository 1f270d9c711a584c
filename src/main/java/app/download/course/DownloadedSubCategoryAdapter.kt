/*
 * Shows the sub-categories of downloaded content, one themed card per entry with two tinted line
 * views and the sub-category name. onCreateViewHolder inflates item_downloaded_sub_category.
 * onBindViewHolder hands each non-null entry to bind, and a tap on the card reports that entry to
 * the SubCategoryListener.
 */
package app.download.course

import analytics.ThemeHelper
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.courses.data.SubCategoryEntity
import com.zendeno.coreapp.R

class DownloadedSubCategoryAdapter(
    private val mContext: Context,
    private val subItems: ArrayList<SubCategoryEntity?>,
    private val downloadSubCategory: SubCategoryListener
) :
    RecyclerView.Adapter<DownloadedSubCategoryAdapter.SubCategoryViewHolder>() {

    /**
     * The child views are looked up once, when the holder is created, and reused on every later
     * bind.
     */
    inner class SubCategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private var straightView:View=view.findViewById(R.id.viewStraight)
private var horizontalView:View=view.findViewById(R.id.viewHorizontal)
        private var categoryName: AppCompatTextView = view.findViewById(R.id.tvCategory)
        val toggleButton:ImageView=itemView.findViewById(R.id.toggleBtn)
        private val innerCard:CardView=itemView.findViewById(R.id.innerConstraintLayout)


        /**
         * The theme is applied again on every bind. Both line views get the secondary colour,
         * passed with the SRC_ATOP mode, and the card gets the feature tile colour.
         */
        fun bind(item: SubCategoryEntity) {

            ThemeHelper.let {
                it.applyColorFilterToView(
                    straightView,
                    it.getSecondaryColor(),
                    ThemeHelper.ColorFilterMode.SRC_ATOP
                )
                it.applyColorFilterToView(
                    horizontalView,
                    it.getSecondaryColor(),
                    ThemeHelper.ColorFilterMode.SRC_ATOP
                )
                categoryName.setTextColor(it.getTextColor())
                innerCard.setCardBackgroundColor(it.getFeatureTileColor())
            }
            categoryName.text = item.subCategory

            // This replaces the card's previous listener, so a recycled holder reports the
            // sub-category it is showing now.
            innerCard.setOnClickListener {
                downloadSubCategory.onSubCategoryClick(item)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCategoryViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.item_downloaded_sub_category,
                    parent,
                    false
                )
        return SubCategoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: SubCategoryViewHolder, position: Int) {
        // A null entry takes up a row, but bind is skipped for it.
        subItems[position]?.let {
            holder.bind(it)
        }
    }

    override fun getItemCount(): Int {
        return subItems.size
    }

    /**
     * Receives the sub-category whose card was tapped.
     */
    interface SubCategoryListener {
        fun onSubCategoryClick(item: SubCategoryEntity)
    }

}
