package app.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import analytics.GenericUtils
import analytics.ThemeHelper
import app.courses.data.VideoEntity
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoryListItem
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.videos.VideoItem
import com.zendeno.coreapp.viewmodel.CourseDetailViewModel
import com.google.android.material.button.MaterialButton
import config.AppConfigHolder

/**
 * Adapter for displaying a list of video items in a RecyclerView.
 *
 * @param mContext The Context of the application
 * @param mViewModel The CourseDetailViewModel to manage the course details
 * @param params The CourseParams containing the course details
 * @param videoItems The list of VideoItem objects to display
 * @param callCickListener Listener for review item clicks
 * @param categoryItem The CategoryListItem for the course
 * @param isRatingHidden If true, the rating and the category chip are hidden
 * @param callClickListener Listener for more item clicks
 * @param video Listener for video item clicks
 * @param pdf Listener for PDF item clicks
 */
class VideoListAdapter(
    private val mContext: Context,
    private val mViewModel: CourseDetailViewModel,
    private val params: CourseParams?,
    private val videoItems: List<VideoItem?>,
    private val callCickListener: OnReviewClickListener,
    private val categoryItem: CategoryListItem?,
    private val isRatingHidden: Boolean = false,
    private val callClickListener: OnMoreClickListener,
    private val video: OnVideoClickListener,
    private val pdf: OnPdfClickListener
) : RecyclerView.Adapter<VideoListAdapter.VideoViewHolder>() {

    /**
     * ViewHolder for holding video item views in the RecyclerView.
     *
     * @param view The root view of the video item
     */
    inner class VideoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Views are looked up once per holder and reused on each bind.
         */
        var mainConstraintLayout: ConstraintLayout = view.findViewById(R.id.mainConstraintLayout)
        private var videoCard: CardView = view.findViewById(R.id.cardViewVideo)
        var videoThumbnail: AppCompatImageView = view.findViewById(R.id.ivVideos)
        var downloadedIcon: AppCompatImageView = view.findViewById(R.id.ivDownloaded)
        var playIcon: AppCompatImageView = view.findViewById(R.id.ivPlay)
        private var moreIcon: AppCompatImageView = view.findViewById(R.id.iBMore)
        private var ratingIcon: AppCompatImageView = view.findViewById(R.id.ratingBarValue)
        var titleText: AppCompatTextView = view.findViewById(R.id.videoTitle)
        private var categoryChip: AppCompatTextView = view.findViewById(R.id.chipCategory)
        private var durationChip: AppCompatTextView = view.findViewById(R.id.chipDuration)
        private var liveOnText: AppCompatTextView = view.findViewById(R.id.classLiveOn)
        private var watchButton: MaterialButton = view.findViewById(R.id.buttonWatch)
        private var pdfButton: MaterialButton = view.findViewById(R.id.buttonPdf)
        var reviewPointText: AppCompatTextView = view.findViewById(R.id.reviewPoint)
        private var reviewButton: MaterialButton = view.findViewById(R.id.buttonReview)
        private val defaultWatchText: CharSequence = watchButton.text
        private var downloadDisposable: io.reactivex.rxjava3.disposables.Disposable? = null

        @SuppressLint("SetTextI18n")
        fun bind(videoItem: VideoItem) {
            // Theme colors are applied on every bind, so a recycled row always takes the current
            // theme.
            mainConstraintLayout.setBackgroundColor(ThemeHelper.getFeatureTileColor())
            titleText.setTextColor(ThemeHelper.getTextFeatureTileColor())
            reviewPointText.setTextColor(ThemeHelper.getPrimaryColor())

            ThemeHelper.styleOutlinedButton(pdfButton)
            ThemeHelper.styleSecondaryButton(watchButton)
            ThemeHelper.applyColorFilterToImage(
                moreIcon,
                ThemeHelper.getSecondaryColor(),
                ThemeHelper.ColorFilterMode.SRC_ATOP
            )
            ThemeHelper.applyColorFilterToImage(
                playIcon,
                ThemeHelper.getSecondaryColor(),
                ThemeHelper.ColorFilterMode.SRC_ATOP
            )

            val uiTabControl =
                AppConfigHolder.get()?.uiTabControl

            // A missing config or flag counts as false and hides the rating and review point.
            if (uiTabControl?.isVideoReview == true) {
                ratingIcon.visibility = View.VISIBLE
                reviewPointText.visibility = View.VISIBLE
            } else {
                ratingIcon.visibility = View.GONE
                reviewPointText.visibility = View.GONE
            }

            titleText.apply {
                // A marquee-ellipsized TextView only scrolls while selected; tapping the title
                // toggles the scrolling.
                isSelected = true
                setOnClickListener { isSelected = !isSelected }
            }

            // Show the downloaded icon when the video is stored locally
            downloadDisposable?.dispose()
            downloadedIcon.visibility = View.GONE
            downloadDisposable = mViewModel.getAppDatabase()?.dao()?.findByVideoId(videoItem.videoId)
                ?.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                ?.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                ?.subscribeWith(object : io.reactivex.rxjava3.observers.DisposableSingleObserver<List<VideoEntity?>>() {
                    override fun onSuccess(item: List<VideoEntity?>) {
                        if (!GenericUtils.isEmptyCollection(item)) {
                            downloadedIcon.visibility = View.VISIBLE
                        } else {
                            downloadedIcon.visibility = View.GONE
                        }
                    }

                    // A failed lookup leaves the icon hidden.
                    override fun onError(e: Throwable) {
                        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
                        Log.e(
                            "TAG",
                            "onError: " + e.localizedMessage
                        )
                    }
                })

            // Load thumbnail image
            if (!GenericUtils.isBlank(videoItem.thumbnail)) {
                Glide.with(mContext)
                    .load(videoItem.thumbnail)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.video_placeholder)
                    .error(R.drawable.video_placeholder)
                    .into(videoThumbnail)
            } else {
                // Without its own thumbnail, the item shows the course thumbnail; the placeholder
                // covers loading and failure.
                Glide.with(mContext)
                    .load(params?.courseData?.thumbnail)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.video_placeholder)
                    .error(R.drawable.video_placeholder)
                    .into(videoThumbnail)
            }
            videoItem.title?.let { titleText.text = it }

            // The category chip follows the same flag as the rating, so both are shown or hidden
            // together.
            if (!isRatingHidden) {
                categoryChip.visibility = View.VISIBLE
                categoryItem?.categoryName?.let { categoryChip.text = it }
            } else {
                categoryChip.visibility = View.GONE
            }

            // Duration is passed on as whole minutes.
            videoItem.duration?.let { durationChip.text = GenericUtils.formatMinutes(it.toInt()) }
            liveOnText.text = ""
            videoItem.eventDateTime?.let {
                liveOnText.text =
                    "Class Live On: ${GenericUtils.formatDateTime(it)}"
            }

            reviewButton.setOnClickListener {
                callCickListener.onReviewClick(videoItem)
            }

            // This runs after the isVideoReview check, so a hidden rating always wins over the
            // config; when the rating is shown, ratingIcon is decided here again by the value.
            if (isRatingHidden) {
                ratingIcon.visibility = View.GONE
                reviewPointText.visibility = View.GONE
            } else {
                // Only a rating of exactly "0" counts as unrated and shows the no-rating text; any
                // other value is shown as it is.
                if (!videoItem.rating.equals("0", ignoreCase = true)) {
                    reviewPointText.text = videoItem.rating.toString()
                    ratingIcon.visibility = View.VISIBLE
                } else {
                    reviewPointText.text = mContext.getString(R.string.no_rating)
                    ratingIcon.visibility = View.GONE
                }
            }

            // A free or purchased course unlocks every item, whatever its own isPaid flag.
            if (GenericUtils.isFreeOrPurchasedCourse(params?.courseData)) {
                playIcon.setImageResource(R.drawable.ic_play)
            } else {
                // When the course is neither free nor purchased, only an isPaid of exactly "0"
                // gets the play icon; any other value, null included, gets the lock.
                if (videoItem.isPaid.equals(
                        "0",
                        ignoreCase = false
                    )
                ) {
                    playIcon.setImageResource(R.drawable.ic_play)
                } else {
                    playIcon.setImageResource(R.drawable.ic_lock)
                }
            }

            pdfButton.setText(R.string.pdf)
            if (!GenericUtils.isBlank(videoItem.pdfUrl)) {
                pdfButton.visibility = View.VISIBLE
            } else {
                pdfButton.visibility = View.GONE
            }

            // Only zoom sources change the watch button label.
            if (videoItem.source.equals("zoom")) {
                watchButton.text = mContext.getString(R.string.join_class)
            } else {
                watchButton.text = defaultWatchText
            }

            pdfButton.setOnClickListener {
                pdf.onPdfClick(videoItem)
            }

            // Zoom items open only from the watch button; tapping the card does nothing for them.
            if (!videoItem.source.equals("zoom")) {
                videoCard.setOnClickListener {
                    video.onVideoClick(videoItem)
                }
            } else {
                videoCard.setOnClickListener(null)
            }

            watchButton.setOnClickListener {
                video.onVideoClick(videoItem)
            }

            moreIcon.setOnClickListener {
                callClickListener.onMoreClick(videoItem)
            }
        }
    }

    /**
     * Inflates the item layout and creates a ViewHolder.
     *
     * @param parent The ViewGroup into which the new View will be added
     * @param viewType The view type of the new View
     * @return A new VideoViewHolder that holds a View of the given view type
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        // attachToRoot is false because RecyclerView adds the view to the parent itself.
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_video, parent, false)
        return VideoViewHolder(view)
    }

    /**
     * Binds data to the ViewHolder for the item at the given position.
     *
     * @param holder The ViewHolder which should be updated
     * @param position The position of the item within the adapter's data set
     */
    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        // Null entries still count toward getItemCount but are never bound.
        val videoItem: VideoItem? = videoItems[position]
        videoItem?.let { holder.bind(it) }
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter
     */
    override fun getItemCount(): Int {
        return videoItems.size
    }

    /**
     * Listener interfaces for handling review, more, video, and PDF click events.
     */
    interface OnReviewClickListener {
        /**
         * Each listener receives the VideoItem bound to the row that was tapped.
         */
        fun onReviewClick(videoItem: VideoItem)
    }

    interface OnMoreClickListener {
        fun onMoreClick(videoItem: VideoItem)
    }

    interface OnVideoClickListener {
        fun onVideoClick(videoItem: VideoItem)
    }

    interface OnPdfClickListener {
        fun onPdfClick(videoItem: VideoItem)
    }
}
