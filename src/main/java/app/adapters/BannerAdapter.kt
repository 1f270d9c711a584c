/*
 * Shows a list of banner images in a RecyclerView, one per row. Each row is inflated from the
 * banner item layout, and Glide fills its ImageView from the item's image address, center-cropped.
 * Rows have no click handling.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.courseBanners.BannersItem

class BannerAdapter(private val banners: ArrayList<BannersItem?>) :
    RecyclerView.Adapter<BannerAdapter.BannerViewHolder>() {
    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById<ImageView?>(AppResources.ViewIds.image)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val v: View =
            LayoutInflater.from(parent.getContext()).inflate(AppResources.LayoutIds.itemBanner, parent, false)
        return BannerViewHolder(v)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        // A null entry in the list, or one with no image, passes null to Glide rather than
        // skipping the row.
        Glide.with(holder.image)
            .load(banners.get(position)?.bannerImage)
            .centerCrop().into(holder.image)
    }

    override fun getItemCount(): Int {
        return banners.size
    }
}
