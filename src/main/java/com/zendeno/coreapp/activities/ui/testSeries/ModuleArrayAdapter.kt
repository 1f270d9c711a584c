/*
 * Feeds test modules to an ArrayAdapter-backed list or spinner, showing each module's moduleName2
 * in the text_item view of the layout passed in. The list is copied into mModule at construction,
 * and getCount and getItem read that copy. Because of this, later changes to the caller's
 * ArrayList do not reach these two methods. getView reuses convertView when one is given and
 * otherwise inflates a row with the Activity's inflater.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.moduledb.TestModuleEntity
import com.zendeno.coreapp.AppResources

class ModuleArrayAdapter(
    private val mContext: Context, private val mLayoutResourceId: Int,
    module: ArrayList<TestModuleEntity>
) :
    ArrayAdapter<TestModuleEntity>(mContext, mLayoutResourceId, module) {
    private val mModule: List<TestModuleEntity>

    override fun getCount(): Int {
        return mModule.size
    }

    init {
        mModule = ArrayList(module)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        try {
            if (convertView == null) {
                // The cast needs mContext to be an Activity; any other Context throws here, the
                // catch below absorbs it, and the fallback view is returned.
                val layoutInflater = (mContext as Activity).layoutInflater
                convertView = layoutInflater.inflate(
                    mLayoutResourceId,
                    parent,
                    false
                )
            }

            val item = getItem(position)
            val name = convertView?.findViewById<AppCompatTextView>(AppResources.id.text_item) as TextView?
            if (name != null) name.text = item?.moduleName2


        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A blank View stands in when no row could be produced, because getView cannot return
        // null.
        return convertView ?: View(mContext)
    }

    override fun getItem(position: Int): TestModuleEntity? {
        return mModule[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
