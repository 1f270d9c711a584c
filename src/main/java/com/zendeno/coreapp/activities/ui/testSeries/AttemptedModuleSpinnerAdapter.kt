package com.zendeno.coreapp.activities.ui.testSeries

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.appcompat.widget.AppCompatTextView
import app.moduledb.TestModuleEntity
import com.zendeno.coreapp.AppResources

/**
 * Spinner adapter that greys out and disables modules once they are marked as clicked; the clicked
 * state is kept by module id, not by position.
 */
class AttemptedModuleSpinnerAdapter(private val context: Context, private val items: List<TestModuleEntity?>) : BaseAdapter() {

    /**
     * Keyed by moduleId2. No entry means never clicked and false means clicked. Items sharing a
     * moduleId2 share one state.
     */
    private val hashMapCount: HashMap<String?,Boolean> = HashMap()


    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Any = items?.get(position) ?: 0

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Dropdown rows use getView, so they show the same grey or black state as the closed spinner.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        return getView(position, convertView, parent)
    }

    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // A new row is inflated on every call and convertView is ignored, hence the ViewHolder
        // lint suppression.
        val view = inflater.inflate(AppResources.layout.spinner_item, parent, false)

        val textView = view.findViewById<AppCompatTextView>(AppResources.id.text_item)
        textView.text =  items?.get(position)?.moduleName2

        // Customize the style (black text for regular items, grey for the clicked item)
        if (isItemClickable(position)) {
            textView.setTextColor(Color.BLACK)  // Black color for regular items
            textView.isEnabled = true  // Enable spinner items
        } else {
            textView.setTextColor(Color.GRAY)  // Grey color for the clicked item
            textView.isEnabled = false  // Disable clicked items
            textView.setOnClickListener(null)  // Remove the click listener
        }

        return view
    }

    // Check if an item is clickable (not yet clicked)
    fun isItemClickable(position: Int): Boolean {
        // Clickable when the id has no entry or maps to true; setItemClicked only ever writes
        // false.
        return hashMapCount[items?.get(position)?.moduleId2] == null || hashMapCount[items?.get(position)?.moduleId2]!!
    }

    // Mark an item as clicked
    fun setItemClicked(position: Int) {
        hashMapCount[items?.get(position)!!.moduleId2] = false
        notifyDataSetChanged()  // Notify the adapter to update the spinner
    }

}
