/*
 * Shows paper categories in a RecyclerView, one item_paper_category row per entry of the list
 * given to the constructor. Each bind recolors the row from ThemeHelper.instance, then fills the
 * title, the paper count and a Glide thumbnail. The card and its view button both send the bound
 * item to the OnCategoryClickListener. The list is held as passed in, so getItemCount and
 * onBindViewHolder read its current contents every time.
 */
package app.hilt.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import analytics.GenericUtils
import analytics.ThemeHelper
import analytics.ThemeHelper.ColorFilterMode
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.allPaper.PaperCategoryList
import com.google.android.material.textview.MaterialTextView

/**
 * Lists paper categories; taps on a card or its view button go to [OnCategoryClickListener].
 */
class PaperCategoryAdapter(
    private val mContext: Context,
    private val categoryListItem: ArrayList<PaperCategoryList>,
    private val callCickListener: OnCategoryClickListener,
) : RecyclerView.Adapter<PaperCategoryAdapter.CategoryViewHolder>() {

    // ─── Inner ViewHolder ───────────────────────────────────────────
    inner class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Root of the row; its background is themed and a tap on it opens the category.
         */
        var container: ConstraintLayout = view.findViewById(R.id.mainConstraintLayout)
        var thumbnailView: AppCompatImageView = view.findViewById(R.id.ivExamImage)

        /**
         * Second tap target that sends the same item as the card does.
         */
        var viewPaperButton: AppCompatImageView = view.findViewById(R.id.buttonViewPaper)
        var titleView: AppCompatTextView = view.findViewById(R.id.tvName)

        // Notes chip
        var notesChip: MaterialTextView = view.findViewById(R.id.chipTotalNotes)

        /**
         * The chip text is built by string concatenation rather than a formatted resource, which
         * is what this lint suppression covers.
         */
        @SuppressLint("SetTextI18n")
        fun bind(categoryItem: PaperCategoryList) {
            // Holders are recycled, so colors are set again on every bind rather than once in the
            // constructor.
            ThemeHelper.instance.apply {
                container.setBackgroundColor(featureTileColor)

                titleView.setTextColor(textFeatureTileColor)

                viewPaperButton.applyColorFilterToImage(primaryColor, ColorFilterMode.SRC_ATOP)

            }

            // Bind data
            titleView.text     = categoryItem.title
            // The localized label, then " : ", then the count; a paperCount of 12 gives "<label> :
            // 12".
            notesChip.text    = "${mContext.getString(R.string.total_papers)} : " + categoryItem.paperCount
            // Set to true on every bind so a recycled row does not keep the toggled state from the
            // item it showed before.
            titleView.isSelected = true
            // Title tap toggles its selected state
            titleView.setOnClickListener {
                titleView.isSelected = !titleView.isSelected
            }


            // A blank thumbnail loads the placeholder drawable directly. Both branches use the
            // same placeholder, error image, DATA disk caching and no animation, so only the
            // source differs.
            if (GenericUtils.isBlank(categoryItem.thumbnail)) {
                Glide.with(mContext).load(R.drawable.ic_paper_placeholder).diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.ic_paper_placeholder).error(R.drawable.ic_paper_placeholder).dontAnimate().into(thumbnailView)
            } else {
                Glide.with(mContext).load(categoryItem.thumbnail).diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.ic_paper_placeholder).error(R.drawable.ic_paper_placeholder).dontAnimate().into(thumbnailView)
            }

            // Card click
            container.setOnClickListener {
                // The whole item goes to the listener, not just its position.
                callCickListener.onCategoryClick(categoryItem)
            }

            // View paper icon
            viewPaperButton.setOnClickListener {
                callCickListener.onCategoryClick(categoryItem)
            }


        }
    }

    // ─── Adapter overrides ──────────────────────────────────────────
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder =
        CategoryViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_paper_category, parent, false)
        )

    /**
     * RecyclerView passes positions in the range 0 until getItemCount(); only non-null entries are
     * bound.
     */
    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        categoryListItem[position]?.let { holder.bind(it) }

    }

    /**
     * Read on every call, so the count follows later changes to the list.
     */
    override fun getItemCount(): Int = categoryListItem.size

    // ─── Callback interface ──────────────────────────────────────────
    interface OnCategoryClickListener {
        /**
         * Called for taps on both the card and the view button, with the item bound to that row.
         */
        fun onCategoryClick(category: PaperCategoryList)
    }
}
