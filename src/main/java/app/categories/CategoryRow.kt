package app.categories

import app.categories.CategoryRow.Companion.RowTypeMarker
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoryListItem
import com.zendeno.coreapp.data.remote.model.courseBanners.SubCategoryItem
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem

/**
 * CategoryRow is a flat data model that represents one visible row in the
 * categories RecyclerView. Top-level category rows and sub-category rows
 * share this single class, identified by [viewType].
 */
class CategoryRow {

    /**
     * Holds one of the TYPE_ constants, and every constructor sets it. RowTypeMarker has SOURCE
     * retention and no checks, so any Int is accepted.
     */
    @RowTypeMarker
    var viewType: Int = 0

    // Whether this row/sub-row is currently expanded (shows sub-items)
    var expanded: Boolean = false

    // Top-level category fields
    lateinit var category: CategoryListItem

    // Back-reference to the parent category (used when binding sub-category rows)
    lateinit var subCategoryParent: CategoryListItem

    // Sub-category fields
    lateinit var subCategory: SubCategoryItem

    // Video item (used when binding video rows)
    lateinit var videoItem: CourseItem

    /**
     * Sets only category; reading subCategory, subCategoryParent or videoItem on such a row throws
     * UninitializedPropertyAccessException.
     */
    constructor(@RowTypeMarker viewType: Int, category: CategoryListItem, expanded: Boolean = false) {
        this.viewType = viewType
        this.category = category
        this.expanded = expanded
    }

    /**
     * Sets subCategory and its parent, but not category.
     */
    constructor(@RowTypeMarker viewType: Int, subCategory: SubCategoryItem, category: CategoryListItem, expanded: Boolean = false) {
        this.viewType = viewType
        this.subCategoryParent = category
        this.subCategory = subCategory
        this.expanded = expanded
    }

    /**
     * Sets only videoItem.
     */
    constructor(@RowTypeMarker viewType: Int, videoItem: CourseItem, expanded: Boolean = false) {
        this.viewType = viewType
        this.videoItem = videoItem
        this.expanded = expanded
    }

    companion object {
        /**
         * Distinct values serve as RecyclerView view types; the default 0 matches none of them.
         */
        const val TYPE_CATEGORY = 1
        const val TYPE_SUBCATEGORY = 2
        const val TYPE_VIDEO = 3

        @Retention(AnnotationRetention.SOURCE)
        annotation class RowTypeMarker
    }
}
