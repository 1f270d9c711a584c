/*
 * Lists content items as tappable cards with a thumbnail, a title and a type icon.
 * onBindViewHolder passes each ContentItem to bindContent, which loads the thumbnail with Glide,
 * sizes the image from the screen width, picks the play, PDF or more icon from contentType and
 * sends taps to the PelvaZoClickListener. The adapter only reads the list it is given, and
 * mContext serves as the context for the Glide requests.
 */
package pelvazo

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.pelvaZo.ContentItem
import analytics.GenericUtils
import analytics.ThemeHelper
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.util.ArrayList

class PelvaZoAdapter(private val mContext:Context, private val pelvaZoItem:ArrayList<ContentItem>, private val callCickListener: PelvaZoClickListener) : RecyclerView.Adapter<PelvaZoAdapter.PelvaZoViewHolder>() {

    interface PelvaZoClickListener{
        fun onContentClick(item:ContentItem)
    }

    override fun onBindViewHolder(holder : PelvaZoViewHolder, position : Int) {
        val items = pelvaZoItem[position]
        if (items != null) {
            holder.bindContent(items)
        }
    }

    override fun onCreateViewHolder(parent : ViewGroup, viewType : Int) : PelvaZoViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_current_affair, parent, false)
        return PelvaZoViewHolder(view)
    }

    override fun getItemCount() : Int {
        return pelvaZoItem.size
    }

    inner class PelvaZoViewHolder(view: View) : RecyclerView.ViewHolder(view){
        var image: ImageView = view.findViewById(R.id.image)
        var courseTitle: AppCompatTextView = view.findViewById(R.id.courseTitle)
        var viewPdfButton: AppCompatImageView = view.findViewById(R.id.buttonViewPdf)
        var viewMoreButton: AppCompatImageView = view.findViewById(R.id.buttonViewMore)
        var playButton: AppCompatImageView = view.findViewById(R.id.ivPlay)
        var constraintMain: ConstraintLayout = view.findViewById(R.id.constraintMain)

        fun bindContent(contentItem: ContentItem){
            courseTitle.setTextColor(ThemeHelper.getPrimaryColor())
            courseTitle.text = contentItem.title
            // A blank thumbnail loads the placeholder drawable directly; otherwise the URL is
            // loaded with the placeholder shown while loading and on failure, and only the source
            // data is cached on disk.
            if (!GenericUtils.isBlank(contentItem.thumbnail)) {
                contentItem.thumbnail?.let {
                    Glide.with(mContext).
                    load(it)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .placeholder(R.drawable.course_placeholder)
                            .error(R.drawable.course_placeholder).dontAnimate()
                            .into(image)
                }
            } else {
                Glide.with(mContext).
                load(R.drawable.course_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(R.drawable.course_placeholder)
                        .error(R.drawable.course_placeholder)
                        .dontAnimate().into(image)
            }

            // The cast requires the image's parent to be a ConstraintLayout. The width is the
            // screen width divided by 2.25, so a 1080-px screen gives 480 px, and the 16:9 ratio
            // then yields 270 px of height when the height is left to constraints.
            val params = image.layoutParams as ConstraintLayout.LayoutParams
            params.width = (GenericUtils.getScreenWidth() / 2.25).toInt()
            params.dimensionRatio = "16:9"
            image.setLayoutParams(params)

            // Compared ignoring case, contentType 1, 2 or 3 leaves only the play, PDF or more icon
            // visible, and any other value hides all three; a null contentType skips the block, so
            // the icons keep their previous state.
            contentItem.contentType?.let {
                if(it.equals("1", true)){
                    playButton.visibility = View.VISIBLE
                } else {
                    playButton.visibility = View.GONE
                }
                if(it.equals("2", true)){
                    viewPdfButton.visibility = View.VISIBLE
                } else {
                    viewPdfButton.visibility = View.GONE
                }
                if(it.equals("3", true)){
                    viewMoreButton.visibility = View.VISIBLE
                } else {
                    viewMoreButton.visibility = View.GONE
                }
            }

            // The click listener is replaced on every bind and captures this item, so a reused
            // card reports the item it now shows.
            constraintMain.setOnClickListener {
                callCickListener.onContentClick(contentItem)
            }
        }

    }
}
