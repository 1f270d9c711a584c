/*
 * RecyclerView adapter that lists help-line entries by name and mobile number and passes taps on
 * the call icon to a handler. The list given to the constructor is read by index on every bind, so
 * changes to it appear only after the adapter is notified. Each holder looks up its views once. On
 * bind it recolours the text from ThemeHelper, fills in the entry and attaches a click listener
 * tied to the current item.
 */
package app.di.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import analytics.ThemeHelper
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.help.HelpLineItem

class HelpLineAdapter(
    private val context: Context,
    private val helpLineItem: ArrayList<HelpLineItem>,
    private val callCickListener: HelpLineItemHandler
) : RecyclerView.Adapter<HelpLineAdapter.HelpLineViewHolder>() {

    override fun onBindViewHolder(holder: HelpLineViewHolder, position: Int) {
        val item = helpLineItem[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HelpLineViewHolder {
        val view = LayoutInflater.from(context).inflate(AppResources.LayoutIds.helpLineItem, parent, false)
        return HelpLineViewHolder(view)
    }

    override fun getItemCount(): Int {
        return helpLineItem.size
    }

    /**
     * Ids equal positions, so an item that moves to another position also gets another id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class HelpLineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val nameView: AppCompatTextView =
            itemView.findViewById(AppResources.ViewIds.executiveName)
        private val numberView: AppCompatTextView =
            itemView.findViewById(AppResources.ViewIds.executiveNumber)
        private val callIcon: AppCompatImageView =
            itemView.findViewById(AppResources.ViewIds.imageCall)

        fun bind(item: HelpLineItem) {

            nameView.setTextColor(ThemeHelper.getTextColor())
            numberView.setTextColor(ThemeHelper.getTextColor())

            nameView.text = item.name
            numberView.text = item.mobile

            // A new listener is set on every bind and replaces the one from the holder's previous
            // item, so a recycled row reports the entry it now shows.
            callIcon.setOnClickListener { onCallClick(item, it) }
        }

        private fun onCallClick(helpLine: HelpLineItem, view: View) {
            callCickListener.onHelpLineItemClicked(helpLine)
        }

    }
}
