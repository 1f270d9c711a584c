/*
 * Supplies rows for a list of quality labels, drawing each label from HTML markup and giving the
 * one row at selectedPosition a highlighted background.
 */
package app.injection3

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zendeno.coreapp.AppResources

class QualityAdapter(private val context: Context, private val qualities: List<String>): BaseAdapter() {

    /**
     * -1 matches no row, so nothing is highlighted until setSelectedPosition is called.
     */
    private var selectedPosition: Int = -1

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // Redraws every row so both the old and the new selection update.
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return qualities.size
    }

    override fun getItem(position: Int): Any {
        return qualities[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val inflater = LayoutInflater.from(context)
        val view = convertView
            ?: inflater.inflate(AppResources.LayoutIds.itemQuality, parent, false)

        val qualityTextView = view.findViewById<AppCompatTextView>(AppResources.ViewIds.qualityText)
        val border = view.findViewById<ConstraintLayout>(AppResources.ViewIds.qualityItemLayout)

        // Html.fromHtml parses each entry as markup, so tags in a label style its text.
        qualityTextView.text = Html.fromHtml(qualities[position])

        // Both branches set a background because convertView may be a recycled row still carrying
        // the highlight.
        if (position == selectedPosition) {
            border.setBackgroundResource(AppResources.Drawable2.qualitySelectedBackground)
        } else {
            border.setBackgroundResource(AppResources.Drawable2.qualityDefaultBackground)
        }

        return view

    }
}
