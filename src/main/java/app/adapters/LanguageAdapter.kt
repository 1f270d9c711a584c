/*
 * Supplies Language entries to an AdapterView, drawing each one as its languageName text inside
 * the given layout resource. The adapter keeps its own copy of the list and overrides getItem and
 * getCount to read from that copy, so later changes to the caller's list are not shown.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.zendeno.coreapp.R
import app.di.fragment.Language

class LanguageAdapter(
    private val mContext: Context,
    private val resource: Int,
    language: List<Language>
) : ArrayAdapter<Language>(mContext, resource, language) {

    private val mItems: List<Language>

    init {
        mItems = ArrayList(language)
    }

    override fun getItem(position: Int): Language {
        return mItems[position]
    }

    override fun getCount(): Int {
        return mItems.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        var currentView = view
        try {
            if (currentView == null) {
                // Inflation goes through the context cast to Activity, so the adapter must be
                // built with an Activity context. A reused view skips inflation and only has its
                // label replaced.
                val inflater = (mContext as Activity).layoutInflater
                currentView = inflater.inflate(resource, parent, false)
            }

            val item: Language = getItem(position)
            val label: TextView? = currentView?.findViewById<View>(R.id.textViewLanguage) as AppCompatTextView?
            label?.text = item.languageName
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return currentView!!
    }
}
