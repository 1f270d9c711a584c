/*
 * Lists a package's features as rows of item_package_feature, showing each feature's display name
 * and marking it as enabled or disabled through the icon background and text weight. Colors come
 * from ThemeHelper on every bind, and the list is only read.
 */
package app.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import analytics.ThemeHelper
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.courseSelection.PackageData

class PackageAdapter(private val mContext: Context, private val packageDataItem: ArrayList<PackageData>) :
    RecyclerView.Adapter<PackageAdapter.MyViewHolder>() {

    /**
     * Below API 23, bind is skipped, so the row keeps whatever the inflated layout or an earlier
     * bind left in it.
     */
    override fun onBindViewHolder(holder: PackageAdapter.MyViewHolder, position: Int) {
        val item=packageDataItem[position]
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            item?.let {
                holder.bind(it)
            }
        }
    }

    /**
     * One layout serves every row, so viewType is not used.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageAdapter.MyViewHolder {
        val inflatedView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_package_feature, parent, false)
        return MyViewHolder(inflatedView)
    }

    override fun getItemCount(): Int {
        return packageDataItem.size
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {

         val liveImage: AppCompatImageView = itemView.findViewById(R.id.liveClaasImage)
        val testImage: AppCompatImageView = itemView.findViewById(R.id.testClaasImage)
        val displayName: AppCompatTextView = itemView.findViewById(R.id.displayName)
        val packageName: AppCompatTextView = itemView.findViewById(R.id.featureName)

        @SuppressLint("ResourceAsColor", "ResourceType")
        @RequiresApi(Build.VERSION_CODES.M)

        fun bind(packageData: PackageData) {
            // Text colors are set on both labels, but only displayName gets text; only liveImage
            // is tinted.
            displayName.setTextColor(ThemeHelper.getTextColor());
            packageName.setTextColor(ThemeHelper.getTextColor())
            ThemeHelper.applyColorFilterToImage(liveImage, ThemeHelper.getTextColor(), ThemeHelper.ColorFilterMode.SRC_ATOP)

            displayName.setText(packageData.displayName)

            // isEnabled matches "1" ignoring case; any other value, such as "0" or an empty
            // string, gets the disabled background and normal weight. Both branches set the
            // background and the typeface, so a recycled row does not keep the previous feature's
            // state.
            if (packageData.isEnabled.equals("1", true)) {
                liveImage.setBackgroundResource(R.drawable.bg_feature_enabled)
                displayName.setTypeface(null, Typeface.BOLD);
            } else {
                liveImage.setBackgroundResource(R.drawable.bg_feature_disabled)
                displayName.setTypeface(null, Typeface.NORMAL);
            }
        }
    }
}
