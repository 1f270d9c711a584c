/*
 * Shows each SellerListItem as one themed button in a RecyclerView and reports a tap back through
 * the SellerSoldListener passed in at construction. onCreateViewHolder inflates the row layout,
 * and onBindViewHolder hands the item at that position to the holder's bind. bind styles the
 * button, labels it with the seller name and connects its click to the listener with that item.
 */
package ebook.ui

import analytics.ThemeHelper
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.ebook.SellerListItem
import com.google.android.material.button.MaterialButton

class SellerAdapter (
    private val context: Context,
    private val sellerItem: ArrayList<SellerListItem>,
    private val callSold: SellerSoldListener
) : RecyclerView.Adapter<SellerAdapter.SellerViewHolder>() {
    interface SellerSoldListener {
        fun onSellerSold(teacherItem: SellerListItem)
    }
    inner class SellerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var sellerButton: MaterialButton = itemView.findViewById(R.id.buttonSeller)

        fun bind (items : SellerListItem) {
            ThemeHelper.styleFilledButton(sellerButton)
            sellerButton.text = items.sellerName
            // The lambda captures the item from this bind call, so a recycled holder reports the
            // item it was last bound to.
            sellerButton.setOnClickListener { callSold.onSellerSold(items) }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SellerAdapter.SellerViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemView = layoutInflater.inflate(R.layout.teacher_seller_layout, parent, false)
        return SellerViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: SellerAdapter.SellerViewHolder, position: Int) {
        // The position indexes straight into the list, and getItemCount keeps it within range.
        holder.bind(sellerItem[position]!!)
    }

    override fun getItemCount(): Int {
        return sellerItem.size
    }
}
