/*
 * Supplies TopperYear entries to an ArrayAdapter-based widget, inflating the given layout per row
 * and writing each year into its txtName view.
 */
package app.testimonial

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatTextView
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.topperStudent.TopperYear

class TopperYearAdapter(private val mContext: Context, private val layoutResId: Int, year: ArrayList<TopperYear>) :
    ArrayAdapter<TopperYear>(mContext, layoutResId, year) {
    /**
     * Private copy of the constructor list; getItem and getCount read only this copy, so later
     * changes to the caller's list are not seen.
     */
    private val years: List<TopperYear>

    init {
        years = ArrayList(year)
    }

    override fun getItem(position: Int): TopperYear {
        return years[position]
    }

    override fun getCount(): Int {
        return years.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        // Any exception while inflating or binding, such as a Context that fails the Activity
        // cast, is printed and the row falls back to a blank View when none was inflated.
        try {
            if (convertView == null) {
                val inflater = (mContext as Activity).layoutInflater
                convertView = inflater.inflate(layoutResId, parent, false)
            }

            getItem(position).let{
                val name = convertView?.findViewById(R.id.txtName) as AppCompatTextView?
                name?.text = it.year
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return convertView ?: View(mContext)
    }

}
