/*
 * Supplies spinner rows for a list of test modules, each showing the module's moduleName2 in the
 * theme's primary color. It also keeps one clicked flag per position, which callers set with
 * setItemClicked and read with isItemClickable. The flags sit in a BooleanArray sized to the list
 * when the adapter is built, so any position at or past that original size throws.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.appcompat.widget.AppCompatTextView
import analytics.ThemeHelper
import app.moduledb.TestModuleEntity
import com.zendeno.coreapp.AppResources

class CustomSpinnerAdapter(private val context: Context, private val items: List<TestModuleEntity?>) : BaseAdapter() {

    /**
     * One flag per position, all false at start; flags follow list order, not module identity.
     */
    private val clickedItems = BooleanArray(items.size)  // Array to track clicked items

    override fun getCount(): Int = items.size

    /**
     * A null entry comes back as the Int 0, because the return type is non-null Any.
     */
    override fun getItem(position: Int): Any = items?.get(position) ?: 0

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Dropdown rows are built exactly like the closed spinner row.
        return getView(position, convertView, parent)
    }

    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // A new row is inflated on every call instead of reusing convertView, which is what the
        // ViewHolder lint suppression covers.
        val view = inflater.inflate(AppResources.layout.spinner_item, parent, false)

        val textView = view.findViewById<AppCompatTextView>(AppResources.id.text_item)
        textView.setTextColor(ThemeHelper.getPrimaryColor())
        textView.text =  items?.get(position)?.moduleName2

        return view
    }

    // Check if an item is clickable (not yet clicked)
    fun isItemClickable(position: Int): Boolean {
        return !clickedItems[position]
    }

    // Mark an item as clicked
    fun setItemClicked(position: Int) {
        clickedItems[position] = true
        notifyDataSetChanged()  // Notify the adapter to update the spinner
    }


}
