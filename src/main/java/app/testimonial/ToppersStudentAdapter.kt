/*
 * Lists top-ranked students in a RecyclerView and forwards two kinds of taps to caller-supplied
 * listeners: a tap on the row goes to ViewDetailsListener and a tap on the start button goes to
 * VideoListener. The type string, checked when view holders are created, picks between two row
 * layouts. Each bind themes the row through ThemeHelper, sets name and rank text, plays a medal
 * animation chosen by rank, loads the student's photo with Glide and shows the start button only
 * when a video value is present.
 */
package app.testimonial

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import analytics.GenericUtils
import analytics.ThemeHelper
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.topperStudent.ToppersStudentList
import com.google.android.material.button.MaterialButton

class ToppersStudentAdapter(private val mContext: Context,
                            private val teacherItems: ArrayList<ToppersStudentList>,
                            val viewDetails: ViewDetailsListener,
                            var type: String,
                            val video: VideoListener)
    : RecyclerView.Adapter<ToppersStudentAdapter.ToppersStudentViewHolder>() {

    inner class ToppersStudentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var constraintMain: ConstraintLayout = view.findViewById(R.id.constraintMain)
        var image: AppCompatImageView = view.findViewById(R.id.image)
        var topperName: AppCompatTextView = view.findViewById(R.id.topperName)
        var buttonStart: MaterialButton = view.findViewById(R.id.buttonStart)
        var studentRank: AppCompatTextView = view.findViewById(R.id.studentRank)
        var lottieAnimation: LottieAnimationView = view.findViewById(R.id.lottieAnimation)

        private fun onItemClick(item: ToppersStudentList) {
            viewDetails.onViewDetails(item)
        }

        private fun onStartClick(item: ToppersStudentList) {
            video.onVideoPlay(item)
        }

        /**
         * Sets every view and listener on each call, since recycled holders keep whatever the
         * previous item left behind.
         */
        @SuppressLint("SetTextI18n")
        fun bind(item: ToppersStudentList) {
            constraintMain.setBackgroundColor(ThemeHelper.instance.getFeatureTileColor())
            topperName.setTextColor(ThemeHelper.instance.getPrimaryColor())
            studentRank.setTextColor(ThemeHelper.instance.getPrimaryColor())
            ThemeHelper.instance.styleOutlinedButton(buttonStart)
            topperName.text = item.name
            studentRank.text = "Rank ${item.rank}"
            // Rank is compared as a string, so "1", "2" and "3" get gold, silver and bronze
            // animations; anything else, e.g. "4" or "01", gets ic_none.
            if (item.rank.equals("1", ignoreCase = true)) {
                lottieAnimation.setAnimation(R.raw.ic_gold)
                lottieAnimation.playAnimation()
            } else if (item.rank.equals("2", ignoreCase = true)) {
                lottieAnimation.setAnimation(R.raw.ic_silver)
                lottieAnimation.playAnimation()
            } else if (item.rank.equals("3", ignoreCase = true)) {
                lottieAnimation.setAnimation(R.raw.ic_bronze)
                lottieAnimation.playAnimation()
            }else {
                lottieAnimation.setAnimation(R.raw.ic_none)
                lottieAnimation.playAnimation()
            }
            // A blank image value loads the bundled empty-profile drawable instead of a URL; in
            // both branches disk caching is off and the same drawable covers loading and errors.
            if (GenericUtils.isBlank(item.topperImg)) {
                Glide.with(mContext).load(R.drawable.emptyprofile).centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.emptyprofile)
                    .error(R.drawable.emptyprofile).into(image)
            } else {
                Glide.with(mContext).load(item.topperImg).centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.emptyprofile)
                    .error(R.drawable.emptyprofile).into(image)
            }
            if (GenericUtils.isBlank(item.topperVideo)) {
                buttonStart.visibility = View.GONE
            } else {
                buttonStart.visibility = View.VISIBLE
            }
            // Listeners are replaced on every bind so a recycled holder reports the item it now
            // shows rather than its earlier one.
            buttonStart.setOnClickListener { onStartClick(item) }
            itemView.setOnClickListener { onItemClick(item) }
        }
    }

    override fun onBindViewHolder(holder: ToppersStudentViewHolder, position: Int) {
        val item = teacherItems[position]
        item?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToppersStudentViewHolder {
        lateinit var view: View
        // Case-insensitive compare against "0": that value gives the primary row layout, every
        // other type value the secondary one. The choice happens only when holders are created, so
        // changing type later affects only holders created afterwards.
        if (type.equals("0", true)) {
             view = LayoutInflater.from(parent.context).inflate(R.layout.item_topper_student_primary, parent, false)
         } else {
             view = LayoutInflater.from(parent.context).inflate(R.layout.item_topper_student_secondary, parent, false)
         }
        return ToppersStudentViewHolder(view)
    }

    override fun getItemCount(): Int {
        return teacherItems.size
    }

    /**
     * Called with the whole row item when the row itself is tapped.
     */
    interface ViewDetailsListener {
        fun onViewDetails(topperDetails: ToppersStudentList)
    }

    interface VideoListener {
        fun onVideoPlay(topperVideo: ToppersStudentList)
    }

}
