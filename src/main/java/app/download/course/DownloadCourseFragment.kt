/*
 * Shows the download screen for one course video. It first checks the local database for a stored
 * VideoEntity with the item's videoId. If one is found, it shows a "downloaded" panel whose watch
 * button opens LocalPlayerActivity. Otherwise it lists download qualities: "aws" and "s3" sources
 * parse the JSON list in videoListItem.videoQuality, and other sources ask YoutubeDL for the
 * video's formats. Picking a quality enqueues a unique WorkManager job, and that job's local
 * broadcast ("intent_download_success_aws" or "intent_download_success_youtube") makes a
 * registered receiver query the database again and refresh the panels. All callbacks write through
 * _binding and read videoParams, so both must be set before any lookup starts.
 */
package app.download.course

import i2.BaseDownloadCourseFragment
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.courses.data.VideoEntity
import app.courses.data.toEntity
import app.databinding.DownloadQualityBinding
import app.pdf.PdfParams
import analytics.GenericUtils
import analytics.ThemeHelper
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.activities.ui.videoList.LocalPlayerActivity
import com.zendeno.coreapp.data.remote.model.videos.DownloadFormat
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.zendeno.coreapp.data.remote.model.videos.VideoQualities
import com.zendeno.coreapp.util.workmanager.DownloadFileVideoManager
import com.zendeno.coreapp.util.workmanager.DownloadFileYoutubeManager
import com.zendeno.coreapp.viewmodel.CourseDetailViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.yausername.youtubedl_android.YoutubeDL
import com.yausername.youtubedl_android.YoutubeDL.UpdateStatus
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Hilt can inject into this fragment. It listens to two quality adapters: onQualityChosen gets a
 * DownloadFormat from the YoutubeDL list, and onQualityClick gets a VideoQualities from the JSON
 * list.
 */
@AndroidEntryPoint
class DownloadCourseFragment : BaseDownloadCourseFragment(), DownloadQualityAdapter.QualityClickListener,
    VideoQualityAdapter.QualityClickListener {

    /**
     * Set in onCreateView. Every visibility change and listener in this class goes through it, so
     * no method below may run before the view is created.
     */
    lateinit var _binding: DownloadQualityBinding
    /**
     * Scoped to this fragment. It is used only to reach the app database DAO for findByVideoId
     * lookups.
     */
    private val viewModel by viewModels<CourseDetailViewModel>()

    /**
     * Assigned by newInstance and restored from the arguments after recreation. Every read is
     * null-safe, so a null value leads to the non-aws
     * branch and then to the "no url found" log.
     */
    private var videoParams: VideoParams? = null
    private var selectedIndex = 0;
    /**
     * Holds the initial lookup subscriptions and the updater subscription. It is disposed in
     * onDestroy, not in onDestroyView.
     */
    private val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()
    /**
     * Keeps whichever receiver was last registered, so onDestroyView can unregister it from the
     * local broadcast manager.
     */
    private var downloadSuccessReceiver: BroadcastReceiver? = null
    /**
     * GlobalScope is not bound to the fragment's lifecycle, so this handle is the only way to stop
     * a running extraction when the view goes away.
     */
    private var extractJob: Job? = null
    /**
     * Created on the main thread inside extractYoutubeDlUrls. Its backing list is filled later,
     * and then this reference is used to call notifyDataSetChanged.
     */
    private var downloadAdapter: DownloadQualityAdapter? = null
    /**
     * Created for the aws/s3 path from the parsed videoQuality list.
     */
    private var formatAdapter: VideoQualityAdapter? = null
    var links: List<String>? = null

    /**
     * Inflates through data binding with attachToRoot false, because the fragment manager attaches
     * the returned root itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater, AppResources.LayoutIds.fragmentDownloadCourse, container, false
        )
        return _binding.root
    }

    /**
     * Stops background extraction and removes the receiver before the view is released. Clearing
     * the field lets a later view registration start fresh.
     */
    override fun onDestroyView() {
        extractJob?.cancel()
        downloadSuccessReceiver?.let { LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(it) }
        downloadSuccessReceiver = null
        super.onDestroyView()
    }

    /**
     * Disposing here ends database and updater subscriptions that were added to the composite.
     */
    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    /**
     * Picks the branch from videoParams.videoListItem.source. For aws/s3 it shows stored data or a
     * quality list. Otherwise it registers the YouTube success receiver and runs the first lookup.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The field is set only when the instance came from newInstance. After recreation it is
        // rebuilt from the "videoParams" JSON argument, and a missing argument makes Gson return
        // null.
        if (videoParams == null) videoParams = Gson().fromJson(arguments?.getString("videoParams"), VideoParams::class.java)
        // Runs before any panel is shown, so every visible view already has theme colors.
        applyThemeElements()
        // equals on a null String? is false here, so a null source or item falls through to the
        // YouTube branch.
        if (videoParams?.videoListItem?.source.equals("aws")) {
            onDownloadedItemsObserved()
        } else if (videoParams?.videoListItem?.source.equals("s3")) {
            onDownloadedItemsObserved()
        } else {
            // On API 24 (Build.VERSION_CODES.N) or lower, only the failure layout is shown. No
            // receiver is registered, and neither a lookup nor an extraction starts.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                _binding.layoutDownloadFailed.visibility = VISIBLE
                _binding.constraintMain.visibility = GONE
                _binding.constraintDownloading.visibility = GONE
                _binding.progressBar.visibility = GONE
                _binding.textLoading.visibility = GONE
            } else {
                _binding.layoutDownloadFailed.visibility = GONE
                // Each "intent_download_success_youtube" broadcast queries the database again by
                // videoId and hands the rows to showYoutubeItems. The receiver is kept through
                // also, so onDestroyView can unregister it.
                LocalBroadcastManager.getInstance(requireActivity())
                    .registerReceiver((object : BroadcastReceiver() {
                        override fun onReceive(context: Context, intentData: Intent) {
                            // A blank videoId would match nothing, so the broadcast is ignored in
                            // that case.
                            if (!GenericUtils.isEmptyString(videoParams?.videoListItem?.videoId)) {
                                viewModel.getAppDatabase()?.dao()
                                    ?.findByVideoId(videoParams?.videoListItem?.videoId)
                                    ?.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                                    ?.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                                    ?.subscribe(object : io.reactivex.rxjava3.observers.DisposableSingleObserver<List<VideoEntity>>() {
                                    override fun onSuccess(item: List<VideoEntity>) {
                                        showYoutubeItems(item)
                                    }
                                    override fun onError(e: Throwable) {
                                        Log.e("TAG", "onError: ${e.localizedMessage}")
                                        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
                                    }
                                })
                            }
                        }
                    }).also { downloadSuccessReceiver = it }, IntentFilter().apply {
                        addAction("intent_download_success_youtube")
                    })
                // The first lookup decides whether the file is already stored. An empty result
                // starts format extraction.
                if (!GenericUtils.isEmptyString(videoParams?.videoListItem?.videoId)) {
                    viewModel.getAppDatabase()?.dao()
                        ?.findByVideoId(videoParams?.videoListItem?.videoId)
                        ?.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        ?.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        ?.subscribeWith(object : io.reactivex.rxjava3.observers.DisposableSingleObserver<List<VideoEntity>>() {
                        override fun onSuccess(item: List<VideoEntity>) {
                            requireActivity().runOnUiThread {
                                // A non-empty list means a download exists. All other panels are
                                // hidden, and only the downloaded panel stays.
                                if (!GenericUtils.isEmptyCollection(item)) {
                                    _binding.constraintDownloaded.visibility = VISIBLE
                                    _binding.progressBar.visibility = GONE
                                    _binding.textLoading.visibility = GONE
                                    _binding.constraintDownloading.visibility = GONE
                                    _binding.constraintMain.visibility = GONE
                                    // This local VideoParams shadows the field. It carries the
                                    // first row's downloadFilePath as playableVideoId, with
                                    // isDownloaded true, so the player opens the local file.
                                    _binding.buttonWatch.setOnClickListener {
                                        val videoParams = VideoParams()
                                        val pdfParams = PdfParams()
                                        val intent = Intent(requireContext(), LocalPlayerActivity::class.java)
                                        // toString on a null property gives the text "null", not
                                        // an empty string.
                                        videoParams.playableVideoId = item[0]?.downloadFilePath.toString()
                                        videoParams.title = item[0]?.title.toString()
                                        videoParams.videoId = item[0]?.videoId.toString()
                                        videoParams.isDownloaded = true
                                        intent.putExtra("videoParams",videoParams)
                                        intent.putExtra("pdfParams",pdfParams)
                                        // Finishing the host activity before starting the player
                                        // keeps this screen off the back stack.
                                        requireActivity().finish()
                                        startActivity(intent)
                                    }
                                } else {
                                    // Nothing is stored for this videoId, so the YouTube formats
                                    // are fetched.
                                    extractYoutubeDlUrls()
                                }
                            }
                        }

                        override fun onError(e: Throwable) {
                            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
                            Log.e("TAG", "onError: ${e.localizedMessage}")
                        }
                    })?.let { disposables.add(it) }
                } else {
                    Log.e("CourseItem", "no url found")
                }
            }
        }
    }

    /**
     * Reads colors from ThemeHelper and writes them to the inflated views, so it needs _binding to
     * be assigned.
     */
    private fun applyThemeElements() {
        val theme = ThemeHelper
        
        // Apply background color to main layout
        _binding.mainConstraintLayout.setBackgroundColor(theme.backgroundColor)
        
        // Apply text colors to various TextViews
        _binding.textViewDownloadQuality.setTextColor(theme.textColor)
        _binding.textViewDownload.setTextColor(theme.textColor)
        _binding.textLoading.setTextColor(theme.textColor)
        _binding.textViewDownloadNot.setTextColor(theme.textColor)
        _binding.textViewShowDownloading.setTextColor(theme.textColor)
        _binding.textViewShowDownloaded.setTextColor(theme.textColor)
        
        // Apply styled outlined button to buttonWatch
        theme.styleOutlinedButton(_binding.buttonWatch)
        
        // Apply theme color to progress bar
        theme.applyColorFilterToProgress(
            _binding.progressBar, 
            theme.secondaryColor, 
            ThemeHelper.ColorFilterMode.SRC_ATOP
        )
    }

    /**
     * On the IO dispatcher, it reads the video id from the item's URL and calls YoutubeDL getInfo,
     * which blocks. It keeps one entry per format note, then publishes the list to the adapter on
     * the main thread.
     */
    fun extractYoutubeDlUrls() {
        try {
            extractJob = GlobalScope.launch(Dispatchers.IO) {
                val videoFormats = ArrayList<DownloadFormat>()
                val foundFormats = ArrayList<DownloadFormat>()
                val youtubeId = videoParams?.videoListItem?.toEntity()?.url?.split("=".toRegex())
                    ?.toTypedArray()
                try {
                    // Main-dispatcher launches run in the order they are posted. This one
                    // therefore runs before the final launch that fills videoFormats and calls
                    // notifyDataSetChanged.
                    launch(Dispatchers.Main) {
                        // The adapter wraps videoFormats before it is filled. The formats found
                        // by the loop are copied into it on the main thread below, before
                        // notifyDataSetChanged. Views are only touched on the main thread.
                        downloadAdapter = DownloadQualityAdapter(
                            requireContext(),
                            videoFormats,
                            this@DownloadCourseFragment
                        )
                        _binding.recyclerViewQuality.layoutManager = LinearLayoutManager(
                            requireContext(), LinearLayoutManager.VERTICAL, false
                        )
                        _binding.recyclerViewQuality.itemAnimator = null
                        _binding.recyclerViewQuality.adapter = downloadAdapter
                    }
                    // If the URL has no "=", get(1) throws inside this try, and the catch below
                    // handles it. The request URL is rebuilt from the id alone.
                    YoutubeDL.getInstance().getInfo("https://www.youtube.com/watch?v=${youtubeId?.get(1)}")
                        .formats?.forEach {
                            // A format is kept only if it has a video codec, its formatNote does
                            // not already match an entry in foundFormats (checked by
                            // GenericUtils.hasFormat), and its fileSize is not 0. For example, a
                            // second "720p" entry is dropped.
                            if (!(it.vcodec == "none") && !GenericUtils.hasFormat(
                                    it.formatNote,
                                    foundFormats
                                ) && it.fileSize != 0L
                            ) {
                                foundFormats.add(
                                    DownloadFormat(
                                        it.formatNote,
                                        it.formatId,
                                        it.fileSize,
                                        it.acodec,
                                        it.vcodec,
                                        youtubeId?.get(1),
                                        it.ext,
                                    )
                                )
                            }
                        }
                } catch (e: Exception) {
                    // A failed getInfo hides the spinner and shows the error text. The launch
                    // below still runs and publishes whatever formats were collected before the
                    // failure.
                    Log.e("TAG", "getInfo failed", e)
                    launch (Dispatchers.Main){
                        _binding.progressBar.visibility = GONE
                        _binding.textLoading.visibility = GONE
                        Toast.makeText(requireContext(), e.localizedMessage, Toast.LENGTH_SHORT).show()
                    }
                }
                // Runs after both success and failure. It copies foundFormats into the adapter's
                // own list on the main thread, then refreshes the list.
                launch (Dispatchers.Main){
                    _binding.progressBar.visibility = GONE
                    _binding.textLoading.visibility = GONE
                    videoFormats.addAll(foundFormats)
                    downloadAdapter?.notifyDataSetChanged()
                }
            }
        } catch (ex: Exception) {
            // This catch sees only errors thrown while launching the coroutine. Errors inside it
            // are handled by the inner catch.
            _binding.progressBar.visibility = GONE
            _binding.textLoading.visibility = GONE
            Toast.makeText(requireContext(), ex.localizedMessage, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Switches to the downloading panel and builds the worker input for the chosen format. YouTube
     * items pass the item's page URL, and others pass the format's downloadUrl.
     */
    override fun onQualityChosen(item: DownloadFormat) {
        _binding.progressBar.visibility = GONE
        _binding.textLoading.visibility = GONE
        _binding.constraintDownloading.visibility = VISIBLE
        _binding.constraintDownloaded.visibility = GONE
        _binding.constraintMain.visibility = GONE
        val worker = Data.Builder()
        // isYoutube is compared with true, so a null value takes the direct-URL path.
        if (item.isYoutube == true) {
            worker.putString("KEY_INPUT_URL", videoParams?.videoListItem?.url)
        } else {
            worker.putString("KEY_INPUT_URL", item.downloadUrl)
        }
        // The source label is "youtube" for both worker classes chosen below.
        worker.putString("KEY_VIDEO_SOURCE", "youtube")
        worker.putString("KEY_NAME", videoParams?.videoListItem?.title)
        worker.putString("KEY_FILE_THUMBNAIL", videoParams?.courseItem?.thumbnail ?: "")
        worker.putString("KEY_FILE_THUMBNAIL", videoParams?.courseItem?.thumbnail ?: "")
        worker.putString("KEY_VIDEO_ID", videoParams?.videoListItem?.videoId)
        // The output name is the videoId followed by "_youtube_id". For example, videoId "abc123"
        // gives "abc123_youtube_id".
        worker.putString("KEY_OUTPUT_FILE_NAME", "${videoParams?.videoListItem?.videoId}_youtube_id")
        // The whole VideoParams and the chosen format are sent as JSON strings. WorkManager caps
        // Data at 10240 bytes, and build() throws if these payloads go past that.
        worker.putString("FILE_TYPE_VIDEO", Gson().toJson(videoParams))
        worker.putString("KEY_FILE_TYPE", "FILE_TYPE_VIDEO")
        worker.putString("KEY_VIDEO_QUALITY", item.formatNote)
        worker.putString("KEY_VIDEO_FORMAT_ITEM", Gson().toJson(item))
        // YouTube formats go to DownloadFileYoutubeManager, and all others go to
        // DownloadFileVideoManager. Both use the same unique-work setup.
        if (item.isYoutube == true) {
            val videoWorker: OneTimeWorkRequest =
                OneTimeWorkRequest.Builder(DownloadFileYoutubeManager::class.java).addTag(item.videoId.toString())
                    .setInputData(worker.build()).build()
            // With KEEP, a second request under the same videoId name is dropped while the first
            // is still unfinished, so repeated taps do not queue another download. A null videoId
            // gives the name "null".
            WorkManager.getInstance(requireContext())
                .enqueueUniqueWork(item.videoId.toString(), ExistingWorkPolicy.KEEP, videoWorker)
        } else {
            val videoWorker: OneTimeWorkRequest =
                OneTimeWorkRequest.Builder(DownloadFileVideoManager::class.java).addTag(item.videoId.toString())
                    .setInputData(worker.build()).build()
            WorkManager.getInstance(requireContext())
                .enqueueUniqueWork(item.videoId.toString(), ExistingWorkPolicy.KEEP, videoWorker)
        }
    }

    /**
     * The aws/s3 path. The lookup shows the downloaded panel, or else the parsed quality list, and
     * only in that second case registers a receiver for the "intent_download_success_aws"
     * broadcast.
     */
    fun onDownloadedItemsObserved() {
        val downloadReceiver: BroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intentData: Intent) {
                // On each broadcast, the rows for this videoId are loaded again and passed to
                // showDownloadedItems on the main thread. Unlike the YouTube receiver, there is no
                // blank-id check here.
                viewModel.getAppDatabase()?.dao()
                    ?.findByVideoId(videoParams?.videoListItem?.videoId)
                    ?.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    ?.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    ?.subscribe(object : io.reactivex.rxjava3.observers.DisposableSingleObserver<List<VideoEntity>>() {
                    override fun onSuccess(item: List<VideoEntity>) {
                        showDownloadedItems(item)
                    }
                    override fun onError(e: Throwable) {
                        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
                        Log.e("TAG", "onError: ${e.localizedMessage}")
                    }
                })
            }
        }
        viewModel.getAppDatabase()?.dao()
            ?.findByVideoId(videoParams?.videoListItem?.videoId)
            ?.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            ?.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            ?.subscribeWith(object : io.reactivex.rxjava3.observers.DisposableSingleObserver<List<VideoEntity>>() {
            override fun onSuccess(item: List<VideoEntity>) {
                // A stored row means the file is already on the device, so the downloaded panel
                // replaces the quality list.
                if (!GenericUtils.isEmptyCollection(item)) {
                    _binding.constraintDownloaded.visibility = VISIBLE
                    _binding.progressBar.visibility = GONE
                    _binding.textLoading.visibility = GONE
                    _binding.constraintDownloading.visibility = GONE
                    _binding.constraintMain.visibility = GONE
                    _binding.buttonWatch.setOnClickListener {

                        val videoParams = VideoParams()
                        val pdfParams = PdfParams()
                        val intent = Intent(requireContext(), LocalPlayerActivity::class.java)

                        videoParams.playableVideoId = item[0]?.downloadFilePath.toString()
                        videoParams.title = item[0]?.title.toString()
                        videoParams.videoId = item[0]?.videoId.toString()
                        videoParams.isDownloaded = true

                        intent.putExtra("videoParams",videoParams)
                        intent.putExtra("pdfParams",pdfParams)

                        requireActivity().finish()
                        startActivity(intent)
                    }
                } else {
                    _binding.constraintMain.visibility = VISIBLE
                    _binding.progressBar.visibility = GONE
                    _binding.textLoading.visibility = GONE
                    // The TypeToken keeps the element type at runtime. Without it, Gson would
                    // build maps instead of VideoQualities objects.
                    val listType = object : TypeToken<List<VideoQualities>>() {}.type
                    val videoFormats: List<VideoQualities> =
                        Gson().fromJson(videoParams?.videoListItem?.videoQuality, listType)
                    _binding.recyclerViewQuality.layoutManager =
                        LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                    _binding.recyclerViewQuality.itemAnimator = null
                    // Row taps on this adapter reach onQualityClick with the chosen
                    // VideoQualities.
                    formatAdapter =
                        VideoQualityAdapter(requireContext(), videoFormats, this@DownloadCourseFragment)
                    _binding.recyclerViewQuality.adapter = formatAdapter
                    // The reference is stored before registering, so onDestroyView can unregister
                    // this receiver.
                    downloadSuccessReceiver = downloadReceiver
                    LocalBroadcastManager.getInstance(requireActivity())
                        .registerReceiver(downloadReceiver, IntentFilter().apply {
                        addAction("intent_download_success_aws")
                    })
                }
            }

            override fun onError(e: Throwable) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
                Log.e("TAG", "onError: ${e.localizedMessage}")
            }
        })?.let { disposables.add(it) }
    }

    /**
     * Called from the aws receiver. On a non-empty list it shows the downloaded panel and the
     * watch button, but leaves constraintMain as it is. On an empty list it does nothing.
     */
    private fun showDownloadedItems(item: List<VideoEntity>) {
        if (!GenericUtils.isEmptyCollection(item)) {
            _binding.constraintDownloaded.visibility = VISIBLE
            _binding.progressBar.visibility = GONE
            _binding.textLoading.visibility = GONE
            _binding.constraintDownloading.visibility = GONE
            _binding.buttonWatch.setOnClickListener {

                val videoParams = VideoParams()
                val pdfParams = PdfParams()
                val intent = Intent(requireContext(), LocalPlayerActivity::class.java)

                videoParams.playableVideoId = item[0]?.downloadFilePath.toString()
                videoParams.title = item[0]?.title.toString()
                videoParams.videoId = item[0]?.videoId.toString()
                videoParams.isDownloaded = true

                intent.putExtra("videoParams",videoParams)
                intent.putExtra("pdfParams",pdfParams)

                requireActivity().finish()
                startActivity(intent)
            }
        }
    }

    /**
     * Called from the YouTube receiver. A stored row shows the downloaded panel with all other
     * panels hidden, and an empty list starts extraction again.
     */
    private fun showYoutubeItems(item: List<VideoEntity>) {
        requireActivity().runOnUiThread {
            if (!GenericUtils.isEmptyCollection(item)) {
                _binding.constraintDownloaded.visibility = VISIBLE
                _binding.progressBar.visibility = GONE
                _binding.textLoading.visibility = GONE
                _binding.constraintDownloading.visibility = GONE
                _binding.constraintMain.visibility = GONE
                _binding.buttonWatch.setOnClickListener {

                    val videoParams = VideoParams()
                    val pdfParams = PdfParams()
                    val intent = Intent(requireContext(), LocalPlayerActivity::class.java)
                    videoParams.playableVideoId = item[0]?.downloadFilePath.toString()
                    videoParams.title = item[0]?.title.toString()
                    videoParams.videoId = item[0]?.videoId.toString()
                    videoParams.isDownloaded = true
                    intent.putExtra("videoParams",videoParams)
                    intent.putExtra("pdfParams",pdfParams)
                    requireActivity().finish()
                    startActivity(intent)
                }
            } else {
                extractYoutubeDlUrls()
            }
        }
    }

    /**
     * Runs the YoutubeDL stable-channel updater on a new thread. DONE and ALREADY_UP_TO_DATE both
     * lead to extractYoutubeDlUrls, and any other status is shown as its text in a toast.
     */
    fun updateYoutubeDl() {
        disposables.add(
            io.reactivex.rxjava3.core.Observable.fromCallable {
                // If the updater returns null, !! throws, and the error handler below receives the
                // exception.
                YoutubeDL.getInstance().updateYoutubeDL(requireContext(), YoutubeDL.UpdateChannel._STABLE)!!
            }
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ updateStatus: UpdateStatus? ->
                    _binding.progressBar.visibility = GONE
                    _binding.textLoading.visibility = GONE
                    when (updateStatus) {
                        UpdateStatus.DONE -> {
                            extractYoutubeDlUrls()
                        }
                        UpdateStatus.ALREADY_UP_TO_DATE -> {
                            extractYoutubeDlUrls()
                        }
                        else -> Toast.makeText(
                            requireContext(),
                            "$updateStatus",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }) { e: Throwable ->
                    Log.e("TAG", "failed to update", e)
                    // Errors are logged to Crashlytics as text, not recorded as exceptions, and
                    // the user sees a generic message.
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log("updateYoutubeDL: $e")
                    _binding.progressBar.visibility = GONE
                    _binding.textLoading.visibility = GONE
                    Toast.makeText(requireContext(), "update failed", Toast.LENGTH_LONG).show()
                }
        )
    }

    /**
     * The aws/s3 counterpart of onQualityChosen. It sends the quality's direct URL to
     * DownloadFileVideoManager with the source label "aws".
     */
    override fun onQualityClick(item: VideoQualities) {
        _binding.progressBar.visibility = GONE
        _binding.textLoading.visibility = GONE
        _binding.constraintDownloading.visibility = VISIBLE
        _binding.constraintDownloaded.visibility = GONE
        _binding.constraintMain.visibility = GONE
        val worker = Data.Builder()
        worker.putString("KEY_INPUT_URL", item.url)
        worker.putString("KEY_VIDEO_SOURCE", "aws")
        worker.putString("KEY_NAME", videoParams?.videoListItem?.title)
        worker.putString("KEY_VIDEO_ID", videoParams?.videoListItem?.videoId)
        worker.putString("KEY_FILE_THUMBNAIL", videoParams?.courseItem?.thumbnail ?: "")
        worker.putString("KEY_FILE_THUMBNAIL", videoParams?.courseItem?.thumbnail ?: "")
        // The output name adds an ".mp4" extension. For example, videoId "abc123" gives
        // "abc123_aws_id.mp4".
        worker.putString("KEY_OUTPUT_FILE_NAME", "${videoParams?.videoListItem?.videoId}_aws_id.mp4")
        worker.putString("FILE_TYPE_VIDEO", Gson().toJson(videoParams))
        worker.putString("KEY_FILE_TYPE", "FILE_TYPE_VIDEO")
        worker.putString("KEY_VIDEO_QUALITY", item.quality)
        worker.putString("KEY_VIDEO_FORMAT_ITEM", Gson().toJson(item))
        // Both the tag and the unique-work name are the quality URL, so the same URL chosen twice
        // is ignored while its job is unfinished. A null URL falls back to the empty name.
        val videoWorker: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(DownloadFileVideoManager::class.java).addTag(item.url ?: "")
                .setInputData(worker.build()).build()
        WorkManager.getInstance(requireContext())
            .enqueueUniqueWork(item.url ?: "", ExistingWorkPolicy.KEEP, videoWorker)
    }

    /**
     * videoParams is set directly on the field and also stored in the bundle as JSON.
     */
    companion object {
        /**
         * The field gives immediate access in this instance. The JSON argument is what
         * onViewCreated reads once the system recreates the fragment and the field has been lost.
         */
        @JvmStatic
        fun newInstance(videoParams: VideoParams?) =
            DownloadCourseFragment().apply {
                val bundle = Bundle()
                bundle.putString("videoParams", Gson().toJson(videoParams))
                this.videoParams = videoParams
                arguments = bundle
            }
    }
}
