/*
 * Supplies HelpTypeListItem rows to an AdapterView, showing each item's title in the helpTypeTitle
 * text view. getItem and getCount read a private copy of the list. getView inflates layoutResource
 * only when no recycled view is passed in. Item ids are just positions, so they change whenever
 * the list order changes.
 */
package app.di.fragment

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.help.HelpTypeListItem

class HelpTypeAdapter(
    private val mContext: Context,
    private val layoutResource: Int,
    help: ArrayList<HelpTypeListItem>
) : ArrayAdapter<HelpTypeListItem>(mContext, layoutResource, help) {
    private val helpItems: List<HelpTypeListItem>

    init {
        // The list is copied once here, so later changes to the passed list, or ArrayAdapter's add
        // and clear, do not change what getItem and getCount return.
        this.helpItems = ArrayList(help)
    }

    public override fun getItem(position: Int): HelpTypeListItem {
        return helpItems[position]
    }

    public override fun getCount(): Int {
        return helpItems.size
    }

    public override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    public override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        var view = view
        try {
            if (view == null) {
                // mContext must be an Activity; otherwise the cast throws, the catch prints the
                // exception, and an empty View is returned.
                val inflater: LayoutInflater = (mContext as Activity).layoutInflater
                view = inflater.inflate(layoutResource, parent, false)
            }
            val help: HelpTypeListItem = getItem(position)
            val textView: TextView? = if ((view != null)) view!!.findViewById<AppCompatTextView?>(
                AppResources.ViewIds.helpTypeTitle
            ) else null
            if (textView != null) textView.setText(help.title)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return if ((view != null)) view else View(mContext)
    }
}
