/*
 * Shows a list of call-length options as a single-choice RecyclerView list and reports each tap to
 * a CallScheduleListener. A click in the view holder records the tapped position, asks the adapter
 * to redraw the previously and newly selected rows, and passes the tapped item to the listener.
 * onBindViewHolder picks the selected or default background by comparing each row's position with
 * selectedItemPos, so that field alone decides which row looks selected. bind picks one of three
 * label layouts from the item's callTime.
 */
package app.testimonial

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.ThemeHelper
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.topperStudent.TopperCallScheduleList

class TopperCallScheduleAdapter(
    private val mContext: Context,
    private val items: ArrayList<TopperCallScheduleList>,
    val callSchedule: CallScheduleListener
) : RecyclerView.Adapter<TopperCallScheduleAdapter.CallScheduleViewHolder>() {

    /**
     * Adapter position of the chosen row; -1 means nothing has been chosen yet, so every row binds
     * with the default background.
     */
    var selectedItemPos: Int = -1
    /**
     * Row whose background must be reset on the next click; stays -1 until the first click.
     */
    var lastItemSelectedPos: Int = -1

    inner class CallScheduleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var mainConstraintLayout: ConstraintLayout = view.findViewById(R.id.mainConstraintLayout)
        var tvCallMinutes: AppCompatTextView = view.findViewById(R.id.tvCallMinuts)
        var tvMessage: AppCompatTextView = view.findViewById(R.id.tvMessage)
        var ivImage: AppCompatImageView = view.findViewById(R.id.ivImage)

        init {
            mainConstraintLayout.setOnClickListener { view -> onItemClick(view) }
        }

        @SuppressLint("SetTextI18n")
        fun bind(itemData: TopperCallScheduleList) {
            tvMessage.setTextColor(ThemeHelper.instance.getPrimaryColor())
            tvCallMinutes.setTextColor(ThemeHelper.instance.getSecondaryColor())
            // Reset first because holders are recycled: a row that last showed the until-hired
            // layout would otherwise keep its image visible.
            ivImage.visibility = View.GONE
            if (itemData.callTime.equals(mContext.getString(R.string.label_until_hired), ignoreCase = true)) {
                tvMessage.text = itemData.callTime
                tvCallMinutes.visibility = View.GONE
                ivImage.visibility = View.VISIBLE
            } else if (itemData.callTime.equals(mContext.getString(R.string.label_one_hour), ignoreCase = true)) {
                tvCallMinutes.visibility = View.VISIBLE
                tvCallMinutes.text = "1"
                tvMessage.text = "One Hour"
            } else {
                tvCallMinutes.visibility = View.VISIBLE

                tvCallMinutes.text = itemData.callTime
                tvMessage.text = "min"
            }
        }

        private fun onItemClick(view: View) {
            selectedItemPos = adapterPosition
            // Trace: a first tap on row 2 only records 2 here; a later tap on row 5 refreshes row
            // 2, which rebinds with the default background because 2 no longer equals
            // selectedItemPos, then stores 5.
            if (lastItemSelectedPos == -1) {
                lastItemSelectedPos = selectedItemPos;
            } else {
                notifyItemChanged(lastItemSelectedPos);
            lastItemSelectedPos = selectedItemPos
        }

            items[selectedItemPos].let {
                callSchedule.onCallScheduleSelected(it)
            }

            this@TopperCallScheduleAdapter.notifyItemChanged(selectedItemPos)
        }

        fun defaultBg() {
            mainConstraintLayout.setBackgroundResource(R.drawable.bg_call_schedule_default)
        }

        fun selectedBg() {
            mainConstraintLayout.setBackgroundResource(R.drawable.bg_call_schedule_selected)
        }

    }

    override fun onBindViewHolder(holder: CallScheduleViewHolder, position: Int) {
        if (position == selectedItemPos) {
            holder.selectedBg()
        } else {
            holder.defaultBg()
        }
        val itemData = items[position]
        holder.bind(itemData)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallScheduleViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view: View = inflater.inflate(R.layout.item_topper_call_schedule, parent, false)
        return CallScheduleViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    interface CallScheduleListener {
        fun onCallScheduleSelected(callScheduleList: TopperCallScheduleList)
    }

}
