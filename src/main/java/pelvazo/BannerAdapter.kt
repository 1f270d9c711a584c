/*
 * Shows banner images in a RecyclerView and, for banners whose custom data carries a list of
 * content, makes the card report that list when tapped. onBindViewHolder passes each BannersItem
 * to bindBanner, which loads the image with Glide, resets the click listener and icons, and then
 * converts customData.content into ContentItem objects. The first converted item's contentType
 * picks which of the play, PDF and more icons stays visible. The caller's BannerClickListener
 * receives the whole converted list, not a single item.
 */
package pelvazo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.pelvaZo.BannersItem
import com.zendeno.coreapp.data.remote.model.pelvaZo.ContentItem
import com.google.android.material.card.MaterialCardView
import com.google.gson.Gson
import analytics.GenericUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.reflect.TypeToken

class BannerAdapter(private val items: List<BannersItem>, private val callCickListener: BannerClickListener) : RecyclerView.Adapter<BannerAdapter.BannerViewHolder>() {

    interface BannerClickListener{
        fun onCourseListSelected(list: List<ContentItem>?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_current_affair_banner, parent, false)
        return BannerViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        val eachOne = items[position]
        if (eachOne != null) {
            holder.bindBanner(eachOne)
        }

    }

    inner class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bannerImage: ImageView = itemView.findViewById(R.id.imageViewBanner)
        var viewPdfButton: AppCompatImageView = itemView.findViewById(R.id.buttonViewPdf)
        var viewMoreButton: AppCompatImageView = itemView.findViewById(R.id.buttonViewMore)
        var playButton: AppCompatImageView = itemView.findViewById(R.id.ivPlay)
        var cardView: MaterialCardView = itemView.findViewById(R.id.cardView)

        fun bindBanner(bannerItem: BannersItem) {
            if (!GenericUtils.isBlank(bannerItem.bannerImage)) {
                // Both branches cache only the source data on disk and show the placeholder while
                // loading and on error; a blank bannerImage loads the placeholder itself.
                Glide.with(bannerImage)
                        .load(bannerItem.bannerImage)
                        .diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.course_placeholder)
                        .error(R.drawable.course_placeholder)
                        .dontAnimate()
                        .into(bannerImage)
            } else {
                Glide.with(bannerImage)
                        .load(R.drawable.course_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.course_placeholder)
                        .error(R.drawable.course_placeholder)
                        .dontAnimate()
                        .into(bannerImage)
            }
            // Holders are reused for other positions, so the old listener is cleared and all three
            // icons are shown again before this banner's data decides them; without this, a banner
            // with no list content would keep the previous banner's tap action.
            cardView.setOnClickListener(null)
            playButton.visibility = View.VISIBLE
            viewPdfButton.visibility = View.VISIBLE
            viewMoreButton.visibility = View.VISIBLE
            val customData = bannerItem.customData
            if(customData != null){
                val courseContentList: Any? = customData.content
                // Only a List payload is handled, so any other content gets no click listener and
                // keeps the icons a new row shows.
                when(courseContentList){
                    is List<*> -> {
                        // Handle the case where courseContentList is a list
                        val type = object : TypeToken<List<ContentItem>>() {}.type
                        // The content arrives as an untyped list, so it is written back to JSON
                        // and parsed with the TypeToken to turn each element into a ContentItem; a
                        // new list is built on every bind.
                        val courseItemList = Gson().fromJson<List<ContentItem>>(Gson().toJson(courseContentList), type)

                        // The listener captures the list converted in this bind, so a tap passes
                        // exactly that list object.
                        cardView.setOnClickListener {
                            callCickListener.onCourseListSelected(courseItemList)
                        }

                        // Only the first item's contentType chooses the icon. An empty list leaves
                        // the icons as a new row shows them, but a tap still reports the empty list.
                        if(courseItemList.isNotEmpty()) {
                            courseItemList[0].let {
                                // The three checks ignore case and leave exactly one icon visible
                                // for 1, 2 or 3; for example, contentType "2" shows only the PDF
                                // icon, and any other value hides all three.
                                if(it.contentType.equals("1", true)){
                                    playButton.visibility = View.VISIBLE
                                } else {
                                    playButton.visibility = View.GONE
                                }
                                if(it.contentType.equals("2", true)){
                                    viewPdfButton.visibility = View.VISIBLE
                                } else {
                                    viewPdfButton.visibility = View.GONE
                                }
                                if(it.contentType.equals("3", true)){
                                    viewMoreButton.visibility = View.VISIBLE
                                } else {
                                    viewMoreButton.visibility = View.GONE
                                }
                            }
                        }

                    }
                }


            }

        }

    }
}
