/*
 * Shows a list of purchases in a RecyclerView, one themed row per MyPurchaseList entry, and
 * reports taps back to the host through OnPurchaseClickListener. onCreateViewHolder inflates
 * item_my_purchase, onBindViewHolder picks the entry by position, and PurchaseViewHolder.bind
 * applies ThemeHelper colors, fills the two texts and sets the row's click listener. The adapter
 * keeps a reference to the list it was given, so getItemCount follows that list's current size.
 */
package app.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import analytics.ThemeHelper
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.courseSelection.MyPurchaseList

class CoursePurchaseAdapter(
    private val mContext: Context,
    private val courseListItem: ArrayList<MyPurchaseList>,
    private val callCickListener: OnPurchaseClickListener
) : RecyclerView.Adapter<CoursePurchaseAdapter.PurchaseViewHolder>() {

    /**
     * The hosting screen implements this and receives the exact entry whose row was tapped.
     */
    interface OnPurchaseClickListener {
        fun onPurchaseSelected(myPurchase: MyPurchaseList)
    }

    inner class PurchaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val container: ConstraintLayout = view.findViewById(R.id.mainConstraintLayout)
        val nameText: AppCompatTextView = view.findViewById(R.id.tvItemName)
        val countText: AppCompatTextView = view.findViewById(R.id.tvTotalItem)
        val leftIcon: AppCompatImageView = view.findViewById(R.id.ivItem)
        val rightIcon: AppCompatImageView = view.findViewById(R.id.ivViewItem)

        @SuppressLint("SetTextI18n")
        fun bind(itemMyPurchase: MyPurchaseList) {

            // Colors are set on each bind rather than once in the holder, so a recycled row picks
            // up the current ThemeHelper values.
            container.setBackgroundColor(
                ThemeHelper.getFeatureTileColor()
            )
            nameText.setTextColor(
                ThemeHelper.getPrimaryColor()
            )
            countText.setTextColor(
                ThemeHelper.getSecondaryColor()
            )
            ThemeHelper.applyColorFilterToImage(
                leftIcon,
                ThemeHelper.getPrimaryColor(),
                ThemeHelper.ColorFilterMode.SRC_ATOP
            )
            ThemeHelper.applyColorFilterToImage(
                rightIcon,
                ThemeHelper.getPrimaryColor(),
                ThemeHelper.ColorFilterMode.SRC_ATOP
            )

            // A null name or count shows as an empty string, which also clears any text left from
            // the entry this recycled row showed before.
            nameText.text = itemMyPurchase.itemName ?: ""
            countText.text = itemMyPurchase.itemCount ?: ""

            // The listener is replaced on each bind, so a tap reports the entry bound last, not
            // the one the holder was created for.
            container.setOnClickListener {
                callCickListener.onPurchaseSelected(itemMyPurchase)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurchaseViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_my_purchase, parent, false)
        return PurchaseViewHolder(view)
    }

    override fun onBindViewHolder(holder: PurchaseViewHolder, position: Int) {
        courseListItem[position]?.let {
            holder.bind(it)
        }
    }

    override fun getItemCount(): Int = courseListItem.size
}
