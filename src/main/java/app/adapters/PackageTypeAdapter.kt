/*
 * Shows course packages in a RecyclerView as one text row each, inflated from
 * adapter_package_type, with the title view found once per holder. The list given at construction
 * is the only data source and cannot be replaced, so showing other packages means building a new
 * adapter.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import analytics.ThemeHelper
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.courseSelection.CoursePackageList

class PackageTypeAdapter(
    private val items: List<CoursePackageList>
) : RecyclerView.Adapter<PackageTypeAdapter.PackageViewHolder>() {

    inner class PackageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvPackage: AppCompatTextView = itemView.findViewById(R.id.packageTitle)

        fun bind(packageItem: CoursePackageList) {
            // Set on every bind rather than once, so a recycled row always takes the current
            // primary color.
            tvPackage.setTextColor(
                ThemeHelper.getPrimaryColor())
            tvPackage.text = packageItem.packagename
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_package_type, parent, false)
        return PackageViewHolder(view)
    }

    override fun onBindViewHolder(holder: PackageViewHolder, position: Int) {
        items[position]?.let { holder.bind(it) }
    }

    override fun getItemCount(): Int = items.size
}
