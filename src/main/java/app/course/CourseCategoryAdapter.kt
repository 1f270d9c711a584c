/*
 * Supplies course category items to an Android list or dropdown widget, putting each item's
 * courseCategory into the category_name text view of the given row layout. getItem and getCount
 * read from a copy of the list made at construction, so later changes to the caller's list do not
 * appear here.
 */
package app.course

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatTextView
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.courseSelection.SelectCourseCategoryItem

class CourseCategoryAdapter(
    private val mContext: Context,
    private val layoutResource: Int,
    course: List<SelectCourseCategoryItem>
) : ArrayAdapter<SelectCourseCategoryItem>(mContext, layoutResource, course) {
    /**
     * This is a copy of the constructor list, and this adapter's getItem and getCount read it
     * instead of the superclass's list.
     */
    private val items: MutableList<SelectCourseCategoryItem> = ArrayList(course)

    override fun getItem(position: Int): SelectCourseCategoryItem {
        return items[position]
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        try {
            if (convertView == null) {
                val inflater = (mContext as Activity).layoutInflater
                convertView = inflater.inflate(layoutResource, parent, false)
            }
            val item = getItem(position)
            val categoryName = convertView?.findViewById<AppCompatTextView>(AppResources.id.category_name)
            categoryName?.text = item.courseCategory
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // If inflation failed, an empty View is returned so the widget never receives null.
        return convertView ?: View(mContext)
    }
}
