/*
 * Shows a list of nullable VideoItem entries as timeline rows in a RecyclerView, all inflated from
 * one shared layout. onCreateViewHolder inflates a row and its holder looks up every view once.
 * onBindViewHolder hides the bottom connector on the last row, then either calls bind for a real
 * item or wipes a recycled holder for a null one. bind applies theme colours, the free label, a
 * blinking live button and a date shown only when isTypeClass is "upcoming" or "completed". It
 * then loads the thumbnail with Glide and sends taps to the VideoClickListener.
 */
package app.categories

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import analytics.GenericUtils
import analytics.ThemeHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.videos.VideoItem
import com.google.android.material.button.MaterialButton

/**
 * The list is read on every bind and count, so the caller must notify the adapter after changing
 * it. isTypeClass is only compared, ignoring case, inside bind.
 */
class VideoListAdapter(private val mContext: Context, private val item: ArrayList<VideoItem?>, val watch: VideoClickListener, val isTypeClass:String) : RecyclerView.Adapter<VideoListAdapter.VideoViewHolder>() {


    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {

        // Only the final row drops its lower connector, so the timeline ends at the last item. For
        // example, with 3 items only position 2 hides it. The else branch is needed because
        // holders are recycled and may arrive with the connector already hidden.
        if (position == item.size - 1) {
            holder.viewBottom.visibility = View.GONE
        } else {
            holder.viewBottom.visibility = View.VISIBLE
        }
        val video = item[position]
        // Null entries are not passed to bind; their recycled holder is cleared instead.
        if (video != null) {
            holder.bind(video)
        } else {
            holder.title.text = ""
            holder.course.text = ""
            holder.time.text = ""
            holder.freeLabel.visibility = View.GONE
            // bind may have attached the live animation to this recycled button, so it is cleared
            // before the button is hidden.
            holder.liveButton.clearAnimation()
            holder.liveButton.visibility = View.GONE
            // Clearing the Glide request cancels any load still running for the holder's previous
            // item, so a late image cannot land in this empty row.
            Glide.with(mContext).clear(holder.thumbnail)
            holder.thumbnail.setImageDrawable(null)
            // Without this, tapping an empty row would report the item the holder last showed.
            holder.itemView.setOnClickListener(null)
        }
    }


    /**
     * attachToRoot is false because RecyclerView attaches rows itself. parent is passed only so
     * the row's layout params resolve.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            AppResources.LayoutIds.itemVideo,
            parent, false)
        return VideoViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return item.size
    }

    /**
     * Only rows with a non-null item get a click listener, so the callback always receives a real
     * VideoItem.
     */
    interface VideoClickListener {
        fun onVideoClick(videoItem: VideoItem)
    }

    /**
     * The holder is inner so that bind can reach the adapter's mContext, watch and isTypeClass.
     */
    inner class VideoViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var indicator: AppCompatImageView = view.findViewById(AppResources.ViewIds.ivIndicator)
        var viewTop: View = view.findViewById(AppResources.ViewIds.viewTop)
        var viewBottom: View = view.findViewById(AppResources.ViewIds.viewBottom)
        var thumbnail: AppCompatImageView = view.findViewById(AppResources.ViewIds.ivThumbnail)
        var title: AppCompatTextView = view.findViewById(AppResources.ViewIds.tvTitle)
        var course: AppCompatTextView = view.findViewById(AppResources.ViewIds.tvCourse)
        var time: AppCompatTextView = view.findViewById(AppResources.ViewIds.tvTime)
        var freeLabel: AppCompatTextView = view.findViewById(AppResources.ViewIds.text_free)
        var liveButton: MaterialButton = view.findViewById(AppResources.ViewIds.buttonLiveAlrt)

        init {
            // item_video also holds a chapter video's row (mainConstraintLayout): this list shows the timeline row.
            view.findViewById<View>(com.zendeno.coreapp.R.id.mainConstraintLayout).visibility = View.GONE
            view.findViewById<View>(com.zendeno.coreapp.R.id.timeline_layout).visibility = View.VISIBLE
        }


        fun bind(item: VideoItem) {

            // The same secondary colour tints the top line, indicator and bottom line, so the
            // three pieces of the timeline match.
            ThemeHelper.instance.applyColorFilterToView(viewTop, ThemeHelper.instance.getSecondaryColor(), ThemeHelper.ColorFilterMode.SRC_ATOP)

            ThemeHelper.instance.applyColorFilterToView(indicator, ThemeHelper.instance.getSecondaryColor(), ThemeHelper.ColorFilterMode.SRC_ATOP)

            ThemeHelper.instance.applyColorFilterToView(viewBottom, ThemeHelper.instance.getSecondaryColor(), ThemeHelper.ColorFilterMode.SRC_ATOP)

            title.setTextColor(ThemeHelper.instance.getTextColor())
            time.setTextColor(ThemeHelper.instance.getPrimaryColor())
            course.setTextColor(ThemeHelper.instance.getSecondaryColor())

            // is Paid check

            if (item.isPaid?.startsWith("0",false) == true) {
                // Only an isPaid that starts with "0" shows the free label. For example, "0" or
                // "00" show it, while "1", "" or null hide it.
                freeLabel.visibility = View.VISIBLE
            } else {
                freeLabel.visibility = View.GONE
            }
            course.visibility = View.VISIBLE

            // Check live
            val liveCheck = item.isLive
            // Only isLive exactly 1 counts as live. Null, 0 or any other value hides the button.
            if (liveCheck != null && liveCheck == 1) {
                Log.e("blinkingAnimation", item.isLive.toString())
                liveButton.visibility = View.VISIBLE
                val startAnimation = AnimationUtils.loadAnimation(mContext, AppResources.AnimIds.live)
                liveButton.animation = startAnimation
            } else {
                liveButton.visibility = View.GONE
            }

            // show Time/Date for upcoming or completed videos
            if (isTypeClass.equals("upcoming",true) || isTypeClass.equals("completed",true)) {
                // eventDateTime goes through toString before formatting, so the formatter always
                // receives a String.
                time.visibility = View.VISIBLE
                time.text =   GenericUtils.formatDateTimeAmPm(item.eventDateTime.toString())
            } else {
                time.visibility = View.GONE
            }
            title.text=item.title
            course.text=item.courseName

            // A blank thumbnail still goes through Glide and loads the placeholder itself. That
            // new request replaces any earlier load on this view.
            if(!GenericUtils.isBlank(item.thumbnail)){
                // DiskCacheStrategy.DATA keeps the original downloaded bytes on disk rather than
                // the centre-cropped result.
                Glide.with(mContext).load(item.thumbnail).centerCrop().diskCacheStrategy(
                    DiskCacheStrategy.DATA
                ).placeholder(AppResources.DrawableIds.videoPlaceholder).error(AppResources.DrawableIds.videoPlaceholder)
                .into(thumbnail)
            }else{
                Glide.with(mContext).load(AppResources.DrawableIds.videoPlaceholder).centerCrop().diskCacheStrategy(
                    DiskCacheStrategy.DATA
                ).placeholder(AppResources.DrawableIds.videoPlaceholder).error(AppResources.DrawableIds.videoPlaceholder)
                    .into(thumbnail)
            }

            // Item Click Listener
            itemView.setOnClickListener { view -> watch.onVideoClick(item) }
        }
    }
}
