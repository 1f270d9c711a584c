/*
 * Shows a course's validity options as selectable tiles, each with a price and a day count, and
 * reports the tapped tile to a ValidityListener. The adapter holds the selection state in
 * selectedItemPos and lastItemSelectedPos. A tap in a view holder updates both and asks for the
 * old and new rows to be rebound. onBindViewHolder then picks the selected or default background
 * by comparing the row position with selectedItemPos.
 */
package allcourses

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import analytics.ThemeHelper
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.courseSelection.ValidityList
import java.util.ArrayList

class CourseValidityAdapter(
    private val mContext: Context,
    private val items: ArrayList<ValidityList>,
    val validity: ValidityListener
) : RecyclerView.Adapter<CourseValidityAdapter.ValidityViewHolder>() {

    /**
     * -1 means no tile is selected yet; otherwise the value is an adapter position.
     */
    var selectedItemPos = -1
    /**
     * Row that currently shows the selected background, kept so the next tap can redraw it as
     * default.
     */
    var lastItemSelectedPos = -1

    override fun onBindViewHolder(holder: ValidityViewHolder, position: Int) {
        // Both branches set a background because holders are recycled; a row reused from a
        // selected one would otherwise keep the selected look.
        if (position == selectedItemPos) {
            holder.selectedBg()
        } else {
            holder.defaultBg()
        }
        items[position]?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ValidityViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_course_validity, parent, false)
        return ValidityViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ValidityViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        var priceText: AppCompatTextView
        var validityText: AppCompatTextView
        var mainConstraintLayout: ConstraintLayout

        init {
            priceText = itemView.findViewById(R.id.tvCoursePrice)
            validityText = itemView.findViewById(R.id.tvCourseValidity)
            mainConstraintLayout = itemView.findViewById(R.id.mainConstraintLayout)
            mainConstraintLayout.setOnClickListener {
                onItemClick(this@CourseValidityAdapter, this, it)
            }
        }

        private fun onItemClick(
            holder: CourseValidityAdapter,
            itemView: ValidityViewHolder,
            view: View
        ) {
            // Select 0 then 3: the first tap finds lastItemSelectedPos at -1 and just stores 0.
            // The second tap rebinds row 0, which now gets the default background since
            // selectedItemPos is 3, and then stores 3.
            selectedItemPos = itemView.adapterPosition
            lastItemSelectedPos = if (lastItemSelectedPos == -1) {
                selectedItemPos
            } else {
                notifyItemChanged(lastItemSelectedPos)
                selectedItemPos
            }
            holder.items[selectedItemPos]?.let {
                holder.validity.onValiditySelected(
                    it,
                    itemView.position
                )
            }
            // Rebinding the new row is what makes onBindViewHolder apply the selected background
            // to it.
            notifyItemChanged(selectedItemPos)
        }

        fun bind(item: ValidityList) {
            priceText.setTextColor(ThemeHelper.getSecondaryColor())
            validityText.setTextColor(ThemeHelper.getPrimaryColor())
            // The price is the currency string followed by item.price, and days 30 shows as 30
            // Days.
            priceText.text = mContext.getString(R.string.currency_symbol) + item.price
            validityText.text = item.days.toString() + " Days"
        }

        fun defaultBg() {
            mainConstraintLayout.setBackgroundResource(R.drawable.bg_validity_default)
        }

        fun selectedBg() {
            mainConstraintLayout.setBackgroundResource(R.drawable.bg_validity_selected)
        }
    }

    interface ValidityListener {
        fun onValiditySelected(item: ValidityList, position: Int)
    }
}
