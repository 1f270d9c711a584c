/*
 * Shows a two-level category list in a RecyclerView backed by one flat, mutable list of
 * CategoryRow items, where sub-category rows sit directly after the category row they belong to.
 * Tapping a category that has sub-categories flips that row's expanded flag and calls expandRow or
 * collapseRow, which insert or remove the child rows in the shared rows list and then call
 * notifyDataSetChanged so every visible row rebinds. The adapter-wide clickLocked flag is shared
 * between the click listeners and those two methods: a listener sets it, and the method it calls
 * clears it. Sub-category cards start VideoListActivity and the notes button starts
 * UpdatePassActivity, passing the course parameters and the chosen items as intent extras.
 */
package app.categories

import analytics.GenericUtils
import analytics.ThemeHelper
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.categories.CategoryRow.Companion.TYPE_CATEGORY
import app.categories.CategoryRow.Companion.TYPE_SUBCATEGORY
import app.categories.CategoryRow.Companion.TYPE_VIDEO
import com.bumptech.glide.Glide
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.UpdatePassActivity
import com.zendeno.coreapp.activities.VideoListActivity
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.google.android.material.button.MaterialButton

/**
 * The adapter mutates rows in place, so a list passed in will gain and lose rows as categories are
 * expanded and collapsed. recyclerView is used only to scroll after an expand, and courseParams is
 * only forwarded in intents.
 */
class CategoryAdapter(
    val context: Context,
    val recyclerView: RecyclerView?,
    val courseParams: CourseParams?,
    var rows: MutableList<CategoryRow>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Prevents double-tap from expanding the row twice simultaneously.
    var clickLocked = false

    // -------------------------------------------------------------------------
    // Adapter boilerplate
    // -------------------------------------------------------------------------

    override fun getItemCount() = rows.size

    /**
     * The row's own viewType picks the layout and holder in onCreateViewHolder and the bind helper
     * in onBindViewHolder.
     */
    override fun getItemViewType(position: Int) = rows[position].viewType

    /** Remove all sub-category (and video) rows that belong to the position being collapsed. */
    @SuppressLint("NotifyDataSetChanged")
    fun collapseRow(position: Int) {
        val row = rows[position]
        when (row.viewType) {
            TYPE_CATEGORY -> {
                // Walk forward until we hit the next top-level category (or end of list)
                var index = position + 1
                // index never advances because removeAt shifts the next row into the same slot;
                // for rows [C, S, S, C], collapsing position 0 removes both S rows and stops at
                // the second C.
                while (index != rows.size && rows[index].viewType != TYPE_CATEGORY) {
                    rows.removeAt(index)
                }
                // A full refresh rebinds every visible row, which also replaces the positions
                // captured by the click listeners now that later rows have moved.
                notifyDataSetChanged()
            }
            TYPE_SUBCATEGORY -> {
                // Remove nested video rows under this sub-category
                var index = position + 1
                // Stops at the next sub-category as well as the next category, so only rows nested
                // under this sub-category are removed and its siblings stay.
                while (index != rows.size && rows[index].viewType != TYPE_CATEGORY && rows[index].viewType != TYPE_SUBCATEGORY) {
                    rows.removeAt(index)
                }
                notifyDataSetChanged()
            }
            else -> { /* TYPE_VIDEO — leaf nodes don't expand */ }
        }
        // Releases the lock that a click listener set just before calling this, so the next tap is
        // accepted; it is cleared even when the row type changes nothing.
        clickLocked = false
    }

    /** Insert sub-category rows under the given position. */
    @SuppressLint("NotifyDataSetChanged")
    fun expandRow(position: Int) {
        val row = rows[position]
        when (row.viewType) {
            TYPE_CATEGORY -> {
                val subItems = row.category.subCategory
                if (!subItems.isNullOrEmpty()) {
                    var insertAt = position
                    for (sub in subItems) {
                        if (sub != null) {
                            // Pre-increment places each child right after the previous one,
                            // keeping their order; for a category at position 4 with three
                            // sub-categories they land at 5, 6 and 7. Null entries are skipped and
                            // take no slot, and each child keeps the parent category for
                            // openVideoList.
                            rows.add(++insertAt, CategoryRow(TYPE_SUBCATEGORY, sub, row.category))
                        }
                    }
                }
                notifyDataSetChanged()
            }
            TYPE_SUBCATEGORY -> {
                // A sub-category row inserts nothing here; the list is only refreshed.
                notifyDataSetChanged()
            }
            else -> {}
        }
        // Releases the click lock, as collapseRow does.
        clickLocked = false
    }

    override fun onBindViewHolder(viewholder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        when (row.viewType) {
            TYPE_CATEGORY -> bindCategoryRow(viewholder as CategoryHolder, row, position)
            TYPE_SUBCATEGORY -> bindSubCategoryRow(viewholder as SubCategoryHolder, row, position)
            // Video rows show only the course name of their videoItem.
            TYPE_VIDEO -> (viewholder as CourseHolder).titleView.text = row.videoItem!!.courseName
        }
    }

    // -------------------------------------------------------------------------
    // Holder binding helpers
    // -------------------------------------------------------------------------

    private fun bindCategoryRow(holder: CategoryHolder, row: CategoryRow, position: Int) {
        holder.titleView.text = row.category!!.categoryName
        holder.notesButton.text = context.getString(R.string.coreapp_notes)

        // A missing count is treated as "0"; any count text starting with "0" hides the button, so
        // "3" shows it while null or "0" hides it.
        if (!(row.category!!.notesCount ?: "0").startsWith("0")) {
            holder.notesButton.visibility = View.VISIBLE
        } else {
            holder.notesButton.visibility = View.GONE
        }

        // Marquee scroll on title
        holder.titleView.isSelected = true
        // Tapping the title flips its selected state, which starts or stops the marquee.
        holder.titleView.setOnClickListener { holder.titleView.isSelected = !holder.titleView.isSelected }

        // Theme: apply text + button styling
        val theme = ThemeHelper
        holder.titleView.setTextColor(theme.textColor)
        theme.styleSecondaryButton(holder.videosButton)
        theme.styleOutlinedButton(holder.notesButton)

        // Notes button → open UpdatePassActivity in notes mode
        holder.notesButton.setOnClickListener {
            val intent = Intent(context, UpdatePassActivity::class.java)
            intent.putExtra("type", "course notes")
            intent.putExtra("course", courseParams)
            intent.putExtra("category", row.category)
            context.startActivity(intent)
        }

        // Thumbnail
        row.category!!.thumbnail?.let {
            // Clearing on a null thumbnail cancels any load still attached to a reused holder, so
            // the previous row's image does not stay or arrive late.
            Glide.with(context)
                .load(it).circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(R.drawable.bottombar_option_icon)
                .error(R.drawable.bottombar_option_icon)
                .into(holder.thumbnailView)
        } ?: Glide.with(context).clear(holder.thumbnailView)

        // Expand/collapse for sub-categories
        val subItems = row.category!!.subCategory
        // The expand controls appear only for a category with at least one sub-category.
        if (subItems != null && subItems.isNotEmpty()) {
            holder.toggleView.visibility = View.VISIBLE
            holder.videosButton.visibility = View.VISIBLE

            // The arrow points up while expanded and down while collapsed, and it is re-chosen on
            // every bind because notifyDataSetChanged rebinds after each toggle.
            val toggleIcon = if (row.expanded)
                ContextCompat.getDrawable(context, R.drawable.up_arrow)
            else
                ContextCompat.getDrawable(context, R.drawable.down_arrow)
            holder.toggleView.setImageDrawable(toggleIcon)

            toggleIcon?.let {
                // The tint is applied only when the drawable resolved.
                theme.applyColorFilterToImage(holder.toggleView, theme.secondaryColor, ThemeHelper.ColorFilterMode.SRC_ATOP)
            }

            // The lock drops taps that arrive while a toggle is running; the expanded flag is
            // flipped before the list changes so the rebind shows the new arrow.
            holder.videosButton.setOnClickListener { view ->
                if (!clickLocked) {
                    clickLocked = true
                    if (row.expanded) {
                        row.expanded = false
                        collapseRow(position)
                    } else {
                        row.expanded = true
                        expandRow(position)
                        if (!GenericUtils.isEmptyCollection(row.category!!.subCategory)) {
                            // Posting defers the scroll until after the refresh; for a category at
                            // position 2 with three sub-categories it scrolls to 5, the last
                            // inserted child.
                            recyclerView?.post {
                                recyclerView.smoothScrollToPosition(
                                    position + (row.category!!.subCategory?.size ?: 0)
                                )
                            }
                        }
                    }
                }
            }

            // Tapping anywhere on the row content toggles the same way as the videos button.
            holder.contentLayout.setOnClickListener { view ->
                if (!clickLocked) {
                    clickLocked = true
                    if (row.expanded) {
                        row.expanded = false
                        collapseRow(position)
                    } else {
                        row.expanded = true
                        expandRow(position)
                        if (!GenericUtils.isEmptyCollection(row.category!!.subCategory)) {
                            recyclerView?.post {
                                recyclerView.smoothScrollToPosition(
                                    position + (row.category!!.subCategory?.size ?: 0)
                                )
                            }
                        }
                    }
                }
            }
        } else {
            // This category has no sub-categories — hide the expand UI
            holder.contentLayout.setOnClickListener(null)
            // Holders are reused, so the expand controls must be hidden and the row click removed
            // explicitly, or a previous expandable category's controls would remain.
            holder.toggleView.visibility = View.GONE
            holder.videosButton.visibility = View.GONE
        }
    }

    private fun bindSubCategoryRow(holder: SubCategoryHolder, row: CategoryRow, position: Int) {
        holder.titleView.text = row.subCategory!!.subCategory
        val videoCount = row.subCategory!!.videoCount
        // Without a count, both texts are blanked so a reused holder does not keep another
        // sub-category's text.
        if (videoCount != null) {
            holder.videoClickView.text = context.getString(R.string.coreapp_click_here)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From API 24 the flag form of fromHtml is used; older versions only have the
                // single-argument overload.
                holder.videoCountView.text = Html.fromHtml("$videoCount Videos", Html.FROM_HTML_MODE_LEGACY)
            } else {
                holder.videoCountView.text = Html.fromHtml("$videoCount Videos")
            }
        } else {
            holder.videoClickView.text = ""
            holder.videoCountView.text = ""
        }

        // Sub-category rows always hide the arrow and the videos button; the card click is how
        // they are opened.
        holder.toggleView.visibility = View.GONE
        holder.videosButton.visibility = View.GONE

        val theme = ThemeHelper
        holder.titleView.setTextColor(theme.textColor)
        holder.videoCountView.setTextColor(theme.textColor)
        holder.videoClickView.setTextColor(theme.secondaryColor)
        theme.applyColorFilterToView(holder.straightView, theme.secondaryColor, ThemeHelper.ColorFilterMode.SRC_ATOP)
        theme.applyColorFilterToView(holder.horizontalView, theme.secondaryColor, ThemeHelper.ColorFilterMode.SRC_ATOP)

        // Tiles take their background from the theme on every bind.
        holder.cardView.setCardBackgroundColor(theme.getFeatureTileColor())

        // Click the card → open VideoListActivity for this sub-category
        holder.cardView.setOnClickListener { openVideoList(row) }
        // Same lock-and-toggle flow as the category row listeners.
        holder.videosButton.setOnClickListener { view ->
            if (!clickLocked) {
                clickLocked = true
                if (row.expanded) {
                    row.expanded = false
                    collapseRow(position)
                } else {
                    row.expanded = true
                    expandRow(position)
                    if (!GenericUtils.isEmptyCollection(row.category!!.subCategory)) {
                        recyclerView?.post {
                            recyclerView.smoothScrollToPosition(
                                position + (row.category!!.subCategory?.size ?: 0)
                            )
                        }
                    }
                }
            }
        }
        holder.toggleView.setOnClickListener { view ->
            if (!clickLocked) {
                clickLocked = true
                if (row.expanded) {
                    row.expanded = false
                    collapseRow(position)
                } else {
                    row.expanded = true
                    expandRow(position)
                    if (!GenericUtils.isEmptyCollection(row.category!!.subCategory)) {
                        recyclerView?.post {
                            recyclerView.smoothScrollToPosition(
                                position + (row.category!!.subCategory?.size ?: 0)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes the course, the parent category stored when the row was inserted, and the
     * sub-category; extras are looked up by key, so these string keys must match the ones used to
     * read them.
     */
    private fun openVideoList(row: CategoryRow) {
        val intent = Intent(context, VideoListActivity::class.java)
        intent.putExtra("course", courseParams)
        intent.putExtra("category", row.subCategoryParent)
        intent.putExtra("subcategory", row.subCategory)
        context.startActivity(intent)
    }

    /**
     * Video rows reuse the category_row layout but read only its title through CourseHolder; any
     * unknown type falls back to a CategoryHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_CATEGORY -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.category_row, parent, false)
                CategoryHolder(v)
            }
            TYPE_SUBCATEGORY -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.sub_category_row, parent, false)
                SubCategoryHolder(v)
            }
            TYPE_VIDEO -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.category_row, parent, false)
                CourseHolder(v)
            }
            else -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.category_row, parent, false)
                CategoryHolder(v)
            }
        }
    }

    // -------------------------------------------------------------------------
    // ViewHolders
    // -------------------------------------------------------------------------

    class CourseHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Only the title view is looked up, since video rows bind nothing else.
         */
        val titleView: TextView = itemView.findViewById(R.id.tvCategory)
    }

    class SubCategoryHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.tvCategory)
        val videoCountView: TextView = itemView.findViewById(R.id.videoCount)
        val videoClickView: TextView = itemView.findViewById(R.id.videoClick)
        val toggleView: ImageView = itemView.findViewById(R.id.toggleBtn)
        val videosButton: MaterialButton = itemView.findViewById(R.id.buttonVVideos)
        val cardView: CardView = itemView.findViewById(R.id.innerConstraintLayout)
        val straightView: View = itemView.findViewById(R.id.viewStraight)
        val horizontalView: View = itemView.findViewById(R.id.viewHorizontal)
    }

    /**
     * Each view is looked up once when the holder is created, and every later bind of a reused
     * holder uses these references.
     */
    class CategoryHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.tvCategory)
        val videosButton: MaterialButton = itemView.findViewById(R.id.buttonVVideos)
        val notesButton: MaterialButton = itemView.findViewById(R.id.buttonViewNotes)
        val toggleView: ImageView = itemView.findViewById(R.id.toggleBtn)
        val contentLayout: ConstraintLayout = itemView.findViewById(R.id.constraintMain)
        val thumbnailView: AppCompatImageView = itemView.findViewById(R.id.ivCategory)
    }
}
