/*
 * Shows clickable banner cards in a RecyclerView. Each card loads its image with Glide, passes
 * taps to the BannerClickListener given at construction, and takes its aspect ratio from the app
 * configuration on every bind. A null entry in the list gives a row that is never bound.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.courseBanners.BannersItem
import config.AppConfigHolder

class ImageAdapter(private val items: MutableList<BannersItem?>, callback: BannerClickListener) :
    RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {
    val callback: BannerClickListener

    fun interface BannerClickListener {
        fun onBannerClick(bannerItem: BannersItem)
    }

    init {
        this.callback = callback
    }

    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val imageView: ImageView
        private val cardView: CardView

        init {
            imageView = itemView.findViewById<ImageView>(AppResources.ViewIds.imageViewBanner)!!
            cardView = itemView.findViewById<CardView>(AppResources.ViewIds.cardView)!!
        }

        fun bind(bannerItem: BannersItem) {
            // Load image using Glide
            Glide.with(imageView)
                .load(bannerItem.bannerImage)
                .centerCrop()
                .into(imageView)


            // The listener captures this bannerItem, and rebinding a recycled holder replaces it,
            // so a tap reports the item currently shown.
            cardView.setOnClickListener(View.OnClickListener { v: View? ->
                callback.onBannerClick(
                    bannerItem
                )
            })
            // Adjust ratio dynamically
            val params = cardView.getLayoutParams() as ConstraintLayout.LayoutParams
            // The string uses ConstraintLayout's width:height form. With the default "16:9", a
            // card 320dp wide whose height is set by constraints becomes 180dp tall. The cast
            // requires the card to sit directly inside a ConstraintLayout.
            params.dimensionRatio = AppConfigHolder.getAppConfig()
                ?.uiConfiguration?.bannerRatio ?: "16:9"
            // Setting the params back makes the card lay out again with the new ratio.
            cardView.setLayoutParams(params)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view: View =
            LayoutInflater.from(parent.getContext()).inflate(AppResources.LayoutIds.itemImageBanner, parent, false)
        return ImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val item: BannersItem? = items.get(position)
        if (item != null) holder.bind(item)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
