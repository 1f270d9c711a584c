/*
 * Shows EBookBanner items as clickable image cards in a RecyclerView and reports taps back through
 * a listener. Each holder is inflated from item_banner_ebook. Each bind loads the banner's image
 * with Glide and sets the card's click handler. That handler passes the bound banner to the
 * BannerClickListener supplied at construction. The adapter keeps the list as given and only reads
 * its size and elements.
 */
package ebook.ui

import analytics.GenericUtils
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.ebook.EBookBanner

class EBookBannerAdapter(
    private val mContext: Context,
    private val items: List<EBookBanner>,
    val callBanner: BannerClickListener
) : RecyclerView.Adapter<EBookBannerAdapter.BannerViewHolder>() {

    inner class BannerViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val bannerImage: AppCompatImageView =
            itemView.findViewById(R.id.imageViewBanner)
        val cardView: CardView = itemView.findViewById(R.id.cardViewEBook)

        fun bind(bannerItem: EBookBanner) {
            // GenericUtils.isBlank picks the branch. For a blank URL, the placeholder drawable
            // itself is loaded, centered inside, so a recycled view gets a new image instead of
            // keeping the previous banner's.
            if (!GenericUtils.isBlank(bannerItem.bannerUrl)) {
                Glide.with(bannerImage)
                    .load(bannerItem.bannerUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_placeholder_image_default)
                    .error(R.drawable.ic_placeholder_image_default)
                    .into(bannerImage)
            } else {
                // No banner URL: show the placeholder image instead
                Glide.with(bannerImage)
                    .load(R.drawable.ic_placeholder_image_default)
                    .centerInside()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_placeholder_image_default)
                    .error(R.drawable.ic_placeholder_image_default)
                    .into(bannerImage)
            }
            // The listener is replaced on every bind, so a recycled card reports the banner it
            // shows now, not one it showed earlier.
            cardView.setOnClickListener { v: View? ->
                callBanner.onBannerClicked(bannerItem)
            }
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        return BannerViewHolder(
            LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_banner_ebook,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: BannerViewHolder,
        position: Int
    ) {
        items[position]?.let {
            holder.bind(
                it
            )
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The host implements this to receive the banner whose card was tapped.
     */
    interface BannerClickListener {
        fun onBannerClicked(bannerItem: EBookBanner)
    }
}
