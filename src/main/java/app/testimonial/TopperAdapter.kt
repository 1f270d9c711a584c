/*
 * Binds a list of TestimonialList items into cards inflated from item_topper_student. Each bind
 * repaints theme colours, hides the rank and both card views, loads the profile image or a
 * placeholder, and shows the play button only when the item has a video. Taps go out through two
 * single-method listeners: the play button to VideoListener and the whole card to
 * ViewDetailsListener. The list is used as passed in, so the owner must call a notify method after
 * changing it before the cards reflect the change.
 */
package app.testimonial

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.topperStudent.TestimonialList
import com.google.android.material.button.MaterialButton
import analytics.GenericUtils
import analytics.ThemeHelper

/**
 * mContext is the context Glide loads images with for every card.
 */
class TopperAdapter(
    private val mContext: Context,
    private val items: ArrayList<TestimonialList>,
    private val viewDetails: ViewDetailsListener,
    var type: String,
    private val video: VideoListener,
) : RecyclerView.Adapter<TopperAdapter.TopperViewHolder>() {

    inner class TopperViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var constraintMain: ConstraintLayout = view.findViewById(R.id.constraintMain)
        var image: AppCompatImageView = view.findViewById(R.id.image)
        private val topperName: AppCompatTextView = view.findViewById(R.id.topperName)
        private val buttonStart: MaterialButton = view.findViewById(R.id.buttonStart)
        private val studentRank: AppCompatTextView = view.findViewById(R.id.studentRank)
        private val cardView: CardView = view.findViewById(R.id.cardView)
        private val cardViewLott: CardView = view.findViewById(R.id.cardViewLott)

        /**
         * Holders are recycled, so bind sets every view state and colour again each time instead
         * of relying on defaults from inflation.
         */
        fun bind(item: TestimonialList) {
            constraintMain.setBackgroundColor(ThemeHelper.getFeatureTileColor())
            studentRank.setTextColor(ThemeHelper.getPrimaryColor())
            topperName.setTextColor(ThemeHelper.getPrimaryColor())
            ThemeHelper.styleOutlinedButton(buttonStart)

            studentRank.visibility = View.GONE
            cardView.visibility = View.GONE
            cardViewLott.visibility = View.GONE
            topperName.text = item.name

            // A blank profileImg still goes through Glide with the placeholder. The new request
            // replaces any image load still pending on this reused ImageView.
            if (!GenericUtils.isBlank(item.profileImg)) {
                Glide.with(mContext)
                    .load(item.profileImg)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_profile_placeholder)
                    .error(R.drawable.ic_profile_placeholder)
                    .into(image)
            } else {
                Glide.with(mContext)
                    .load(R.drawable.ic_profile_placeholder)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_profile_placeholder)
                    .error(R.drawable.ic_profile_placeholder)
                    .into(image)
            }

            // Non-blank video decides the play button; e.g. an item with an empty video string
            // gets no button.
            if (!GenericUtils.isBlank(item.video)) {
                buttonStart.visibility = View.VISIBLE
            } else {
                buttonStart.visibility = View.GONE
            }

            // Listeners are set again on each bind so they capture the item now shown, not the one
            // this holder showed before recycling.
            buttonStart.setOnClickListener {
                videoListener.onVideoPlay(item)
            }

            itemView.setOnClickListener {
                viewDetailsListener.onViewDetails(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopperViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_topper_student,
                parent, false
            )
        return TopperViewHolder(view)
    }

    override fun onBindViewHolder(holder: TopperViewHolder, position: Int) {
        // Throws IndexOutOfBoundsException if the list shrank without the adapter being notified.
        val topper = items[position]
        if (topper != null) {
            holder.bind(topper)
        }
    }

    override fun getItemCount(): Int = items.size
    /**
     * Getters expose the constructor listeners to the inner view holder.
     */
    val videoListener: VideoListener
        get() = video
    val viewDetailsListener: ViewDetailsListener
        get() = viewDetails

    /**
     * A fun interface, so callers can pass a lambda for it.
     */
    fun interface ViewDetailsListener {
        fun onViewDetails(item: TestimonialList)
    }

    fun interface VideoListener {
        fun onVideoPlay(item: TestimonialList)
    }
}
