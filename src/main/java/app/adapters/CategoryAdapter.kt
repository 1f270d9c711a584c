/*
 * Renders a vertical feed of titled sections, each with a horizontal row of courses and a "view
 * more" control that hands the section back through ItemClickListener. onCreateViewHolder inflates
 * the section layout and creates the TinyDB instance that bind later reads. bind styles the title,
 * the view-more control and the background from the section's own meta; when that is null it uses
 * a MetaData object stored in TinyDB, and otherwise falls back to ThemeHelper colors. The app
 * configuration's isViewMoreButton flag decides whether a filled button or a plain text link is
 * shown. Sections with no content are hidden.
 */
package app.adapters

import analytics.GenericUtils
import analytics.ThemeHelper
import analytics.TinyDB
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.courseBanners.LayoutItem
import com.zendeno.coreapp.data.remote.model.courseBanners.MetaData
import com.google.android.material.button.MaterialButton
import config.AppConfigHolder

class CategoryAdapter(
    private val context: Context,
    private val items: ArrayList<LayoutItem>,
    private val listener: ItemClickListener
) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    /**
     * This is set in onCreateViewHolder, so it is null until the first holder is created. bind
     * reads it with a safe call, so in that case no stored metadata is used.
     */
    var tinyDB: TinyDB? = null

    /**
     * Receives the whole LayoutItem when either form of the view-more control is tapped.
     */
    fun interface ItemClickListener {
        fun onItemClick(layoutItem: LayoutItem)
    }

    inner class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var titleView: AppCompatTextView
        private val recyclerView: RecyclerView
        var buttonViewMore: MaterialButton
        private val viewMoreText: AppCompatTextView
        var containerLayout: ConstraintLayout

        init {
            titleView = view.findViewById<AppCompatTextView>(AppResources.ViewIds.subCategoryTitle)!!
            recyclerView = view.findViewById<RecyclerView>(AppResources.ViewIds.recyclerViewCourses)!!
            buttonViewMore = view.findViewById<MaterialButton>(AppResources.ViewIds.buttonViewMore)!!
            viewMoreText = view.findViewById<AppCompatTextView>(AppResources.ViewIds.tvButtonViewMore)!!
            containerLayout = view.findViewById<ConstraintLayout>(AppResources.ViewIds.constraintSubCategory)!!
        }

        /**
         * This is captured once, from the freshly inflated layout, so bind can restore the
         * original background before it applies any per-section color.
         */
        private val defaultBackground = containerLayout.background?.constantState

        fun bind(layoutItem: LayoutItem) {
            titleView.setText(layoutItem.title)
            val metaData: MetaData? =
                tinyDB?.getObject("meta data", MetaData::class.java) as? MetaData
            // Holders are recycled, so without this reset a background color set for one section
            // would stay on the next section bound to this holder.
            containerLayout.background = defaultBackground?.newDrawable()
            if (layoutItem.meta != null) {
                if (GenericUtils.isNotBlank(layoutItem.meta!!.titleTextColor)) {
                    titleView.setTextColor(GenericUtils.parseColorSafe(layoutItem.meta!!.titleTextColor))
                } else {
                    titleView.setTextColor(ThemeHelper.getSecondaryColor())
                }

                // The size goes to setTextSize as a float, which TextView reads as scaled pixels;
                // for example, "14" becomes 14sp.
                if (GenericUtils.isNotBlank(layoutItem.meta!!.subCategoryTextSize)) {
                    titleView.setTextSize(
                        layoutItem.meta!!.subCategoryTextSize?.toFloat() ?: 12.0f
                    )
                }

                // When a color is given and button mode is on, only the button is styled and the
                // text link's color is left as it is. When no color is given, both the button and
                // the text link get theme styling.
                if (GenericUtils.isNotBlank(layoutItem.meta!!.viewMoreColor)) {
                    if (AppConfigHolder.getAppConfig()?.uiConfiguration?.isViewMoreButton == true) {
                        ThemeHelper.styleFilledButton(buttonViewMore)
                    } else {
                        viewMoreText.setTextColor(GenericUtils.parseColorSafe(layoutItem.meta!!.viewMoreColor))
                    }
                } else {
                    ThemeHelper.styleFilledButton(buttonViewMore)
                    viewMoreText.setTextColor(ThemeHelper.getPrimaryColor())
                }

                if (GenericUtils.isNotBlank(layoutItem.meta!!.viewMoreTextSize)) {
                    buttonViewMore.setTextSize(layoutItem.meta!!.viewMoreTextSize?.toFloat() ?: 8.0f)
                    viewMoreText.setTextSize(layoutItem.meta!!.viewMoreTextSize?.toFloat() ?: 8.0f)
                }

                // With no background color, the container shows the layout's own background.
                if (GenericUtils.isNotBlank(layoutItem.meta!!.backgroundColor)) {
                    containerLayout.setBackgroundColor(GenericUtils.parseColorSafe(layoutItem.meta!!.backgroundColor))
                }
            } else {
                // The same rules as the branch above apply here, but to the MetaData read from
                // TinyDB instead of the section's own meta.
                if (GenericUtils.isNotBlank(metaData?.titleTextColor)) {
                    titleView.setTextColor(GenericUtils.parseColorSafe(metaData?.titleTextColor))
                } else {
                    titleView.setTextColor(ThemeHelper.getSecondaryColor())
                }

                if (GenericUtils.isNotBlank(metaData?.subCategoryTextSize)) {
                    titleView.setTextSize(
                        metaData?.subCategoryTextSize?.toFloat() ?: 12.0f
                    )
                }

                if (GenericUtils.isNotBlank(metaData?.viewMoreColor)) {
                    if (AppConfigHolder.getAppConfig()?.uiConfiguration?.isViewMoreButton == true) {
                        ThemeHelper.styleFilledButton(buttonViewMore)
                    } else {
                        viewMoreText.setTextColor(GenericUtils.parseColorSafe(metaData?.viewMoreColor))
                    }
                } else {
                    ThemeHelper.styleFilledButton(buttonViewMore)
                    viewMoreText.setTextColor(ThemeHelper.getPrimaryColor())
                }

                if (GenericUtils.isNotBlank(metaData?.viewMoreTextSize)) {
                    buttonViewMore.setTextSize(metaData?.viewMoreTextSize?.toFloat() ?: 8.0f)
                    viewMoreText.setTextSize(metaData?.viewMoreTextSize?.toFloat() ?: 8.0f)
                }

                if (GenericUtils.isNotBlank(metaData?.backgroundColor)) {
                    containerLayout.setBackgroundColor(GenericUtils.parseColorSafe(metaData?.backgroundColor))
                }
            }

            // Only sections with at least one course are shown. An empty section hides the title,
            // the list and both view-more views.
            if (layoutItem.content!!.size > 0) {
                recyclerView.setVisibility(View.VISIBLE)
                titleView.setVisibility(View.VISIBLE)

                // Exactly one of the two view-more controls is made visible, chosen by the same
                // isViewMoreButton flag that is used for styling.
                if (AppConfigHolder.getAppConfig()?.uiConfiguration?.isViewMoreButton == true) {
                    buttonViewMore.setVisibility(View.VISIBLE)
                    viewMoreText.setVisibility(View.GONE)
                } else {
                    buttonViewMore.setVisibility(View.GONE)
                    viewMoreText.setVisibility(View.VISIBLE)
                }
                // A new CourseAdapter and LinearLayoutManager are created on every bind. The
                // course adapter also receives the full section list and this holder's absolute
                // position.
                recyclerView.setAdapter(
                    CourseAdapter(
                        context,
                        layoutItem.content,
                        items,
                        getAbsoluteAdapterPosition()
                    )
                )
                recyclerView.setLayoutManager(
                    LinearLayoutManager(
                        context,
                        RecyclerView.HORIZONTAL,
                        false
                    )
                )
            } else {
                recyclerView.setVisibility(View.GONE)
                titleView.setVisibility(View.GONE)
                buttonViewMore.setVisibility(View.GONE)
                viewMoreText.setVisibility(View.GONE)
            }
            // Both listeners are attached even when the controls are hidden. Each rebind replaces
            // them, so a recycled holder reports the section it currently shows.
            viewMoreText.setOnClickListener(View.OnClickListener { v: View? ->
                listener.onItemClick(
                    layoutItem
                )
            })
            buttonViewMore.setOnClickListener(View.OnClickListener { v: View? ->
                listener.onItemClick(
                    layoutItem
                )
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        // This runs for every new holder and replaces the adapter-wide tinyDB each time.
        tinyDB = TinyDB(context)
        val view: View =
            LayoutInflater.from(parent.getContext()).inflate(AppResources.LayoutIds.itemSubCategory, parent, false)
        // The layout also holds the free notes' chapter card (CategoryAdapter2), which a feed row has no use for.
        view.findViewById<View>(AppResources.ViewIds.innerConstraintLayout).visibility = View.GONE
        return CategoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        // A null entry leaves the holder as it was last bound, because bind is not called.
        val layoutItem: LayoutItem? = items!!.get(position)
        if (layoutItem != null) holder.bind(layoutItem)
    }

    override fun getItemCount(): Int {
        return items!!.size
    }

}
