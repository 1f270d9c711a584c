/*
 * Shows an e-book's reviews as read-only RecyclerView rows, with no click handling. Each row holds
 * the reviewer name, review text, formatted date, star rating and a round picture.
 * onCreateViewHolder inflates the review row layout and onBindViewHolder passes the review at a
 * position to ReviewViewHolder.bind. bind repaints the tile and text colours on every call,
 * because holders are reused for other reviews.
 */
package ebook.ui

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
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.zendeno.coreapp.AppResources.Drawable2
import com.zendeno.coreapp.AppResources.LayoutIds
import com.zendeno.coreapp.AppResources.ViewIds
import com.zendeno.coreapp.data.remote.model.ebook.EBookReviewListItem
import com.whinc.widget.ratingbar.RatingBar
import java.util.ArrayList

class ReviewListAdapter(
    private val mContext: Context,
    private val courseItems: ArrayList<EBookReviewListItem>
) : RecyclerView.Adapter<ReviewListAdapter.ReviewViewHolder>() {

    override fun onBindViewHolder(holder: ReviewListAdapter.ReviewViewHolder, position: Int) {
        courseItems[position]?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ReviewListAdapter.ReviewViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The parent is passed only so the row's layout params resolve against the RecyclerView;
        // the RecyclerView attaches the view itself.
        return ReviewViewHolder(layoutInflater.inflate(LayoutIds.ebookReviewItem, parent, false))
    }

    override fun getItemCount(): Int {
        return courseItems.size
    }

    inner class ReviewViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private var mainLayout: ConstraintLayout = view.findViewById(ViewIds.mainConstraintLayout)
        private var image: AppCompatImageView = view.findViewById(ViewIds.imageStudent)
        private var name: AppCompatTextView = view.findViewById(ViewIds.tvStudentName)
        private var ratingBar: RatingBar = view.findViewById(ViewIds.rating)
        private var dateView: AppCompatTextView = view.findViewById(ViewIds.txtDay)
        private var reviewText: AppCompatTextView = view.findViewById(ViewIds.tvReviewDes)
        /**
         * Every view is written on each call, so a reused holder keeps nothing from the review it
         * showed before.
         */
        fun bind(item: EBookReviewListItem) {
            mainLayout.setBackgroundColor(ThemeHelper.featureTileColor)
            name.setTextColor(ThemeHelper.textFeatureTileColor)
            reviewText.setTextColor(ThemeHelper.textFeatureTileColor)
            dateView.setTextColor(ThemeHelper.textFeatureTileColor)
            name.text = item.name
            reviewText.text = item.reviewText
            // The raw createDate is never shown as is; the visible text is whatever
            // GenericUtils.formatDateTime returns for it.
            dateView.text = GenericUtils.formatDateTime(item.createDate)
            // With no rating the bar is cleared to zero stars, so a recycled row shows nothing from
            // another review.
            item.rating?.let {
                // The rating value goes straight in as the number of stars shown, so a rating of 4
                // fills 4 stars.
                ratingBar.count = it
            } ?: run { ratingBar.count = 0 }
            // Every row shows the same bundled default user image, whatever the review holds,
            // cropped to a circle.
            Glide.with(mContext)
                .load(Drawable2.defaultUserImage)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .circleCrop()
                .into(image)
        }
    }
}
