/*
 * Supplies a spinner with state entries, showing each state's name in a row inflated from the
 * layout resource passed in. The adapter keeps its own copy of the list and answers getItem,
 * getCount and getItemId from that copy, using the position as the id.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.states.StateListItem

class StateSpinnerAdapter(
    private val context: Context, private val layoutResource: Int, states: List<StateListItem>
) : ArrayAdapter<StateListItem>(context, layoutResource, states) {
    private val states: List<StateListItem>

    init {
        // Because this is a copy, later changes to the caller's list do not change what the
        // spinner shows.
        this.states = ArrayList(states)
    }

    override fun getItem(position: Int): StateListItem {
        return states[position]
    }

    override fun getCount(): Int {
        return states.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        try {
            if (convertView == null) {
                // A recycled row is reused when one is passed in. A new row is inflated only when
                // none is, and that step needs the context to be an Activity.
                convertView = (context as Activity).layoutInflater
                    .inflate(layoutResource, parent, false)
            }
            val state = getItem(position)
            val name: TextView? = convertView
                ?.findViewById<AppCompatTextView>(AppResources.ViewIds.stateName)
            name?.text = state.state
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return convertView!!
    }
}
