/*
 * Lists the downloaded videos of one sub-category and lets each be played or deleted.
 * onViewCreated applies the theme and calls loadVideos. loadVideos queries the DAO from
 * CourseDetailViewModel on the io scheduler and delivers the result on the main thread. showVideos
 * then shows either the recycler or the empty-state layout. The adapter reports taps back through
 * onVideoClick and onVideoDelete. The disposables and the main-thread handler hold all pending
 * async work, and onDestroyView cancels both so no late result touches the binding of a destroyed
 * view.
 */
package app.download.course

import analytics.DialogHelper
import analytics.GenericUtils
import analytics.ThemeHelper
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.courses.data.VideoEntity
import app.databinding.DownloadsBinding
import app.pdf.PdfParams
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.ui.videoList.LocalPlayerActivity
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.zendeno.coreapp.viewmodel.CourseDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import i2.BasePackageFragmentFactory
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.observers.DisposableSingleObserver
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File

/**
 * The "Videos" tab of a downloaded lecture: the videos stored in the local database for the
 * sub-category in videoParams, each with watch and delete. videoParams is set through
 * newInstance and kept in arguments too, so a fragment the system recreates gets it back.
 */
@AndroidEntryPoint
class PackageFragmentFactory : BasePackageFragmentFactory(), VideoListAdapter.VideoClickListener,
    VideoListAdapter.VideoDeleteListener {

    companion object {
        @JvmStatic
        fun newInstance(params: VideoParams?): PackageFragmentFactory {
            return PackageFragmentFactory().apply {
                this.videoParams = params
                // The key "videoParams" must match the one onCreate reads back.
                arguments = Bundle().apply { putSerializable("videoParams", params) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, videoParams keeps whatever it already holds, which is null for an
        // instance not made by newInstance.
        arguments?.let {
            videoParams = it.getSerializable("videoParams") as VideoParams?
        }
    }

    lateinit var binding: DownloadsBinding
    /**
     * Only its subCategoryItem.subCategoryId is read here, as the key of the database query in
     * loadVideos.
     */
    var videoParams: VideoParams? = null
    /**
     * Replaced by a new adapter on every non-empty load; left unchanged when a load comes back
     * empty.
     */
    var adapter: VideoListAdapter? = null
    private val viewModel: CourseDetailViewModel by viewModels()
    /**
     * Collects each query subscription from loadVideos so that onDestroyView can cancel any that
     * are still pending.
     */
    private val disposables = CompositeDisposable()
    /**
     * Runs showVideos and the delayed reload on the main thread; onDestroyView drops anything
     * still queued.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and only assigned here, so loadVideos and showVideos must not run
        // before onCreateView.
        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.downloads, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mainConstraintLayout.setBackgroundColor(ThemeHelper.backgroundColor)
        binding.noDataLayout.textSearch.setTextColor(ThemeHelper.textColor)
        binding.downloadSwipeRefresh.setColorSchemeColors(ThemeHelper.secondaryColor)
        loadVideos()
        binding.downloadSwipeRefresh.setOnRefreshListener {
            loadVideos()
            // The spinner stops at once, not when the query finishes; the new list appears later,
            // when onSuccess runs.
            binding.downloadSwipeRefresh.isRefreshing = false
        }
    }

    override fun onDestroyView() {
        // Clearing first stops a pending query from delivering; removing callbacks then drops any
        // showVideos or reload already queued for this view.
        disposables.clear()
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * If the database or the DAO is null, the ?. chain skips the query and adds nothing to
     * disposables. Each call adds a new subscription.
     */
    fun loadVideos() {
        viewModel.getAppDatabase()?.dao()
            ?.getVideosBySubCategory(videoParams?.subCategoryItem?.subCategoryId)
            ?.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            ?.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            ?.subscribeWith(object : DisposableSingleObserver<List<VideoEntity>>() {
                override fun onSuccess(videoList: List<VideoEntity>) {
                    // Posting through the handler, not calling directly, lets
                    // removeCallbacksAndMessages in onDestroyView cancel a result that is already
                    // queued.
                    handler.post { showVideos(videoList) }
                }

                override fun onError(e: Throwable) {
                    // Errors are only logged, so the screen keeps whatever it showed before and
                    // the empty state does not appear.
                    Log.e("TAG onError: ", e.localizedMessage ?: "")
                }
            })?.let { disposables.add(it) }
    }

    private fun showVideos(videoList: List<VideoEntity>) {
        // Any non-empty list shows the recycler; an empty one shows the no-data animation and
        // message instead.
        if (!GenericUtils.isEmptyCollection(videoList)) {
            binding.downloadVideosRecycler.visibility = View.VISIBLE
            binding.noDataLayout.root.visibility = View.GONE
            // A fresh layout manager and adapter are set on each load. For example, after deleting
            // one of three videos, the reload builds an adapter that holds two.
            binding.downloadVideosRecycler.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            binding.downloadVideosRecycler.itemAnimator = null
            adapter = VideoListAdapter(
                requireContext(),
                ArrayList<VideoEntity?>(videoList),
                this@PackageFragmentFactory,
                this@PackageFragmentFactory
            )
            binding.downloadVideosRecycler.adapter = adapter
        } else {
            binding.downloadVideosRecycler.visibility = View.GONE
            binding.noDataLayout.root.visibility = View.VISIBLE
            binding.noDataLayout.lottieAnimation.setAnimation(AppResources.Animations.noDataAnimation)
            binding.noDataLayout.lottieAnimation.playAnimation()
            binding.noDataLayout.textSearch.text = getString(R.string.no_videos_message)
        }
    }

    /**
     * Plays the stored file: its local path goes to LocalPlayerActivity as playableVideoId.
     */
    override fun onVideoClick(item: VideoEntity) {
        // This local VideoParams shadows the field, so the fragment's own params are left as they
        // are.
        val videoParams = VideoParams()
        val pdfParams = PdfParams()
        // On a null value, toString gives the text "null", not a null reference, and the same
        // holds for the title and the id below.
        videoParams.playableVideoId = item.downloadFilePath.toString()
        videoParams.title = item.title.toString()
        videoParams.videoId = item.videoId.toString()
        videoParams.isDownloaded = true
        val intent = Intent(requireContext(), LocalPlayerActivity::class.java)
        intent.putExtra("videoParams", videoParams)
        // An empty PdfParams is sent with the intent.
        intent.putExtra("pdfParams", pdfParams)
        startActivity(intent)
    }

    /**
     * After confirmation the file is deleted (a failure there is ignored), then the row; the list
     * is reloaded 500 ms later.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onVideoDelete(item: VideoEntity) {
        DialogHelper.showConfirmDialog(
            requireActivity(),
            getString(R.string.delete_video_title),
            getString(R.string.delete_video_message),
            getString(AppResources.StringRes.positiveButton),
            getString(AppResources.StringRes.negativeButton)
        ) { confirmed ->
            if (confirmed) {
                try {
                    val file = item.downloadFilePath?.let { File(it) }
                    if (file != null && file.exists()) {
                        file.delete()
                    }
                } catch (e: Exception) {
                }
                // The row is deleted inside a coroutine. The reload is then posted back to the
                // main-thread handler 500 ms later.
                GlobalScope.launch {
                    viewModel.getAppDatabase()?.dao()?.deleteVideo(item)
                    handler.postDelayed({
                        // The delayed post can be queued after onDestroyView has already run, so
                        // this check skips the reload when the view is gone.
                        if (view != null) {
                            // The old adapter is refreshed first. loadVideos then replaces it once
                            // the new query returns.
                            adapter?.notifyDataSetChanged()
                            loadVideos()
                        }
                    }, 500)
                }
            }
        }
    }
}
