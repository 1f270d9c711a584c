package app.pdf

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.OpenableColumns
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.AssignmentShowPdfActivity
import com.zendeno.coreapp.data.remote.model.courseBanners.SubCategoryItem
import com.zendeno.coreapp.data.remote.model.test.UploadData
import com.zendeno.coreapp.data.remote.model.test.UploadRequest
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.zendeno.coreapp.util.service.FileUploadService
import com.zendeno.coreapp.util.workmanager.DownloadFilePRManager
import com.zendeno.coreapp.viewmodel.AssignmentViewModel
import com.zendeno.coreapp.viewmodel.CourseDetailViewModel
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import app.network.Result
import config.AppConfigHolder
import app.courses.data.PdfEntity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.observers.DisposableSingleObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.network.ServerResponse
import net.gotev.uploadservice.observer.request.RequestObserverDelegate
import net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest
import app.pdf.PdfViewerBinding
import i2.BaseDialogUtils
import provider.ProviderConfig
import analytics.DialogHelper
import analytics.GenericUtils
import analytics.ThemeHelper
import java.io.File

class VideoPlayerFragment : BaseDialogUtils(), OnPageChangeListener {

    lateinit var binding: PdfViewerBinding
    var assignmentItem: PdfParams? = null
    var videoParams: VideoParams? = null
    private var currentPage = 0
    private lateinit var pdfUri: Uri
    private var isHighlighted = false
    private var pdfPath: String? = null
    private lateinit var fileUploadService: FileUploadService
    private var downloadUrl: String? = null
    private var fileName: String? = null
    private var handler: Handler? = null
    private lateinit var visibilityRunnable: Runnable
    private val hidePageHandler = Handler(Looper.getMainLooper())
    private val hidePageRunnable = Runnable { hidePageControls() }
    /**
     * Used only to match the picker's result in onActivityResult.
     */
    private val pickPdfRequestCode = 42
    private var pageCount: Int? = 0
    /**
     * Delay in ms before the page controls auto-hide, that is 4.2 s.
     */
    private val hideDelayMillis: Long = 4200
    private var controlsVisible: Boolean? = false

    private val assignmentViewModel: AssignmentViewModel by viewModels()
    private val courseDetailViewModel: CourseDetailViewModel by viewModels()
    var assignmentType: String = ""
    /**
     * Highlight toggle state: "1" means on, "0" means off. It is kept in step with isHighlighted.
     */
    var value = "0"

    /**
     * Used only by the write-permission request and matched in onRequestPermissionsResult.
     */
    private val permissionRequestCode = 123

    companion object {
        @JvmStatic
        fun newInstance(
            assignmentItem: PdfParams?,
            videoParams: VideoParams?,
        ): VideoPlayerFragment = VideoPlayerFragment().also { fragment ->
            fragment.arguments = Bundle().apply {
                fragment.assignmentItem = assignmentItem
                fragment.videoParams = videoParams
                putSerializable("pdfParams", assignmentItem)
                putSerializable("videoParams", videoParams)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        assignmentItem = arguments?.getSerializable("pdfParams") as PdfParams?
        videoParams = arguments?.getSerializable("videoParams") as VideoParams?
    }

    /**
     * Applies theme-related attributes to various UI elements such as buttons, the page slider,
     * text views, and the progress bar.
     * This function sets the tint list for thumb and tick marks of the slider,
     * the theme of the buttons, the background tint list of the floating buttons,
     * the text color for certain text views, and applies a color filter to the progress bar.
     */
    private fun applyThemeElements() {
        // Colours are read from ThemeHelper at runtime, so these views follow the current theme
        // rather than the values in the layout.
        binding.sliderPage.apply {
            thumbTintList = ColorStateList.valueOf(ThemeHelper.getPrimaryColor())
            tickTintList = ColorStateList.valueOf(ThemeHelper.getAccentColor())
        }
        binding.buttonUpload.apply {
            ThemeHelper.applyFilledButtonTheme(this)
        }
        binding.buttonLoadPdf.apply {
            ThemeHelper.applyFilledButtonTheme(this)
        }
        binding.buttonYourAnswer.apply {
            ThemeHelper.applyOutlinedButtonTheme(this)
        }
        binding.buttonCheckedAnswer.apply {
            ThemeHelper.applyOutlinedButtonTheme(this)
        }
        binding.textViewProgress.apply {
            setTextColor(ThemeHelper.getAccentColor())
        }
        binding.textViewAnswerStatus.apply {
            setTextColor(ThemeHelper.getPrimaryColor())
        }

        binding.progressBar.apply {
            ThemeHelper.setProgressTint(this, ThemeHelper.getAccentColor(), ThemeHelper.ColorMode.SRC_ATOP)
        }
        binding.buttonSave.apply {
            backgroundTintList = ColorStateList.valueOf(ThemeHelper.getPrimaryColor())
        }
        binding.buttonShare.apply {
            backgroundTintList = ColorStateList.valueOf(ThemeHelper.getPrimaryColor())
        }
        binding.buttonDownload.backgroundTintList = ColorStateList.valueOf(ThemeHelper.getPrimaryColor())
        binding.buttonMenu.backgroundTintList = android.content.res.ColorStateList.valueOf(ThemeHelper.getPrimaryColor())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pdf_viewer, container, false)
        return binding.root
    }

    /**
     * Called immediately after onCreateView has returned, but before any saved state has been restored in to the view.
     * Initializes the fragment's UI elements, sets up listeners, and applies themes to the elements.
     *
     * @param view               The View returned by the onCreateView method.
     * @param savedInstanceState The Bundle containing this Fragment's previously saved state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ThemeHelper.applyToolbarTheme(binding.toolbarLayout, binding.textViewHeaderText, binding.buttonBack)

        // Apply Theme Elements
        applyThemeElements()

        // Set Assignment Title
        assignmentItem?.name?.let {
            binding.textViewHeaderText.text = it
            binding.textViewHeaderText.isSelected = true
        }

        // Show or hide the upload button
        assignmentItem?.let {
            if (it.isModelPaper) {
                binding.buttonUpload.visibility = View.GONE
            } else {
                binding.buttonUpload.visibility = View.VISIBLE
            }
        }
        // When assignmentItem or its type is null, this becomes the text "null". That never
        // matches "videoAssignment", so uploads then take the test path.
        assignmentType = assignmentItem?.type.toString()

        // Hide the menu button when requested
        assignmentItem?.let {
            if (it.isEBookPDF) {
                binding.buttonMenu.visibility = View.GONE
            }
        }

        // Show a locally stored PDF without any controls
        if (assignmentItem?.isDownloadedPdf == true) {

            binding.buttonDownload.visibility = View.GONE
            binding.buttonMenu.visibility = View.GONE
            binding.buttonShare.visibility = View.GONE
            binding.buttonSave.visibility = View.GONE
            binding.buttonUpload.visibility = View.GONE
            binding.buttonYourAnswer.visibility = View.GONE
            binding.buttonCheckedAnswer.visibility = View.GONE

            assignmentItem?.downloadedFilePath?.let { displayPdf(File(it)) }

        } else {
            // Normal Work Flow
            fileUploadService = FileUploadService()
            // Only the online path observes the view model and creates fileUploadService. In
            // offline mode the lateinit field stays unset and must not be read.
            observeViewModel()
            assignmentItem?.let {
                if (it.isYourAnswer){
                    setupOpenPdfButton()
                }
            }
            assignmentItem?.let {
                // This runs after the submitted setup. When an item is both submitted and checked,
                // the checked text, the visible checked-copy button and these listeners win.
                if (it.isCheckedAnswer){
                    setupCheckedCopyButtons()
                }
            }
            // Download, save and share start hidden on this path. They appear only through the
            // menu toggle in hideControlsDelayed.
            binding.buttonDownload.visibility = View.GONE
            binding.buttonShare.visibility = View.GONE
            binding.buttonSave.visibility = View.GONE
            // This runs after the isUploadHidden check above and hides the upload button in every
            // case. Only onLoadComplete or onSimpleLoadComplete can show it again, and only when
            // candidate data is null.
            binding.buttonUpload.visibility = View.GONE

            binding.buttonBack.setOnClickListener {
                onBackClicked()
            }

            binding.buttonMenu.setOnClickListener {
                hideControlsDelayed()
            }

            assignmentItem?.let {
                binding.toolbarLayout.apply { visibility = if (it.shouldShowToolbar) View.VISIBLE else View.GONE }
            }


            assignmentItem?.let {
                if (it.isOrientation) {
                    binding.sliderPage.visibility = View.VISIBLE
                    binding.layoutPageControls.visibility = View.VISIBLE
                    // The delayed hide also hides the toolbar, overriding the isToolbarVisible
                    // choice made above.
                    scheduleHidePageControls()
                } else {
                    binding.layoutPageControls.visibility = View.GONE
                    binding.sliderPage.visibility = View.GONE
                }
            }

            assignmentItem?.let {
                // With load on demand, nothing is fetched until buttonLoadPdf is tapped. Otherwise
                // loading starts at once.
                if (it.isFromVideo) {
                    binding.buttonLoadPdf.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                    binding.textViewProgress.visibility = View.GONE
                } else {
                    loadPdf()
                    binding.buttonLoadPdf.visibility = View.GONE
                }
            }

            binding.buttonLoadPdf.setOnClickListener {
                loadPdf()
            }

            requestReadPermission()

            binding.buttonUpload.setOnClickListener {
                pickPdf(it)
            }
            binding.buttonHighlight.setOnClickListener {
                toggleHighlight(it)
            }
            binding.sliderPage.addOnChangeListener { _, sliderValue, _ ->
                currentPage = sliderValue.toInt()
                loadPdf()
            }
        }
    }

    /**
     * Sets up an observer on the LiveData obtained from the `assignmentViewModel` to handle the
     * assignment submission status.
     *
     * It handles the following scenarios:
     *
     * - **Result.Empty:** No action is taken.
     * - **Result.Success:** If the response code is 200, the "Upload Assignment" button is hidden.
     * - **Result.Failure:** A toast message indicating a response error is displayed.
     *
     * @see Result for different states of a network call.
     */
    private fun observeViewModel() {
        assignmentViewModel.assignmentStatusLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Empty -> {
                    // Do Nothing
                }
                is Result.Success -> {
                    // Only code 200 hides the upload button. Any other successful code leaves the
                    // UI unchanged.
                    if (result.data.code == 200) {
                        Log.e("Response", result.data.data.toString())
                        binding.buttonUpload.visibility = View.GONE
                    }
                }
                is Result.Failure -> {
                    Toast.makeText(requireContext(), getString(R.string.response_error), Toast.LENGTH_LONG)
                        .show()
                }
            }
        }
    }

    /**
     * Displays a PDF file within the application's view. It configures the PDF view
     * depending on whether page controls are enabled and sets up page navigation
     * controls (previous, next) and the save, share and download buttons.
     *
     * @param downloadedFile The File object representing the PDF to be displayed.
     */
    @SuppressLint("SetTextI18n")
    private fun displayPdf(downloadedFile: File) {
        binding.pdfView.visibility = View.VISIBLE
        if (assignmentItem?.isOrientation == true) {
            binding.pdfView.fromFile(downloadedFile)
                .password(null)
                .pageFitPolicy(FitPolicy.WIDTH)
                .pageFling(true)
                .linkHandler(null)
                .nightMode(isHighlighted)
                .defaultPage(currentPage)
                .swipeHorizontal(true)
                .onPageChange(this)
                .enableDoubletap(true)
                .enableSwipe(true)
                .enableAnnotationRendering(true)
                .onLoad { page -> onLoadComplete(page) }
                .onPageError { page, t -> onPageError(page, t) }
                .load()
        } else {
            binding.pdfView.fromFile(downloadedFile)
                .password(null)
                .nightMode(isHighlighted)
                .defaultPage(currentPage)
                .pageFling(false)
                .swipeHorizontal(false)
                .enableSwipe(true)
                .enableDoubletap(true)
                .enableAnnotationRendering(true)
                .onLoad { page -> onSimpleLoadComplete(page) }
                .onPageError { page, t -> onSimplePageError(page, t) }
                .load()
        }

        binding.buttonNextPage.setOnClickListener { view -> onNextPageClicked(view) }
        binding.buttonPreviousPage.setOnClickListener { view -> onPreviousPageClicked(view) }

        downloadUrl = assignmentItem?.fileUrl
        // A null title gives "null.pdf"; "Week 3" gives "Week 3.pdf". The same rule builds
        // KEY_OUTPUT_FILE_NAME in downloadPdf.
        fileName = assignmentItem?.name + ".pdf"
        // Listeners are rebound on every display, so save and share always act on the most
        // recently loaded file.
        binding.buttonSave.setOnClickListener { view -> onSaveClicked(downloadedFile, view) }

        binding.buttonShare.setOnClickListener { view -> onShareClicked(downloadedFile,view) }

        binding.buttonDownload.setOnClickListener { view -> onDownloadClicked(view) }
    }

    /**
     * Handles the successful loading of a PDF file when page controls are enabled. It hides the
     * loading indicators and shows the upload button only when there is no candidate data yet.
     *
     * @param page The number of pages of the loaded PDF.
     */
    private fun onLoadComplete(page: Int) {
        binding.textViewProgress.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        // When assignmentItem is null, the upload button keeps its current visibility, which is
        // GONE after onViewCreated.
        assignmentItem?.let { assignment ->
            assignment.assignmentItem?.let { testData ->
                if (!GenericUtils.isNull(testData.candidateData)) {
                    binding.buttonUpload.visibility = View.GONE
                } else {
                    binding.buttonUpload.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Handles the error that occurs when a page fails to load in the PDF viewer.
     *
     * This function is called when the PDF rendering library encounters an error while loading a specific page.
     *
     * @param page The page number that failed to load.
     * @param t    The Throwable that was caught during the page loading process.
     */
    private fun onPageError(
        page: Int,
        t: Throwable,
    ) {
        binding.textViewProgress.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        FirebaseCrashlytics.getInstance().log("URL to be loading: ${t.message}")
        FirebaseCrashlytics.getInstance().recordException(t)
        Log.e("TAG", "onPageError: " + t.localizedMessage)
    }

    /**
     * Handles the successful loading of a PDF file when page controls are disabled. It hides the
     * loading indicators, logs the candidate data and shows the upload button only when there is
     * no candidate data yet.
     *
     * @param page The number of pages of the loaded PDF.
     */
    private fun onSimpleLoadComplete(page: Int) {
        binding.textViewProgress.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        assignmentItem?.let { assignment ->
            assignment.assignmentItem?.let { testData ->
                if (!GenericUtils.isNull(testData.candidateData)) {
                    Log.e("assignmentItem", testData.candidateData.toString())
                    binding.buttonUpload.visibility = View.GONE
                } else {
                    Log.e("assignmentItem", testData.candidateData.toString())
                    binding.buttonUpload.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Handles the error that occurs when a page fails to load in the PDF viewer.
     *
     * This function is called when the PDF rendering library encounters an error while loading a specific page.
     *
     * @param page The page number that failed to load.
     * @param t    The Throwable that was caught during the page loading process.
     */
    private fun onSimplePageError(
        page: Int,
        t: Throwable,
    ) {
        binding.textViewProgress.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        FirebaseCrashlytics.getInstance().log("URL to be loading: ${t.message}")
        FirebaseCrashlytics.getInstance().recordException(t)
        Log.e("TAG", "onPageError: " + t.localizedMessage)
    }

    /**
     * Handles the click event for the "Next Page" button in the PDF viewer.
     *
     * It updates the `currentPage` variable, moves the PDF viewer to the next page,
     * updates the page number display, schedules hiding of the page controls and
     * shows the page controls.
     *
     * @param view The View that was clicked.
     */
    private fun onNextPageClicked(view: View) {
        currentPage = binding.pdfView.currentPage
        binding.pdfView.jumpTo(binding.pdfView.currentPage + 1)
        binding.textViewCurrentPage.setText((binding.pdfView.currentPage + 1).toString() + "  / ")
        scheduleHidePageControls()
        // Controls are shown after the new hide is scheduled, so they stay up for at least the 4.2
        // s delay.
        showPageControls()
    }

    /**
     * Handles the click event for the "Previous Page" button in the PDF viewer.
     *
     * It updates the `currentPage` variable, moves the PDF viewer to the previous page,
     * updates the page number display, schedules hiding of the page controls and
     * shows the page controls.
     *
     * @param view The View that was clicked.
     */
    private fun onPreviousPageClicked(view: View) {
        currentPage = binding.pdfView.currentPage
        binding.pdfView.jumpTo(binding.pdfView.currentPage - 1)
        binding.textViewCurrentPage.setText((binding.pdfView.currentPage + 1).toString() + "  / ")
        scheduleHidePageControls()
        showPageControls()
    }

    /**
     * Handles the click event for the "Save PDF" button in the PDF viewer.
     *
     * * Below Android Q (API level 29), it calls `savePdfWithPermission`, which asks for the storage permission first.
     * * On Android Q and above, it saves the file directly using `GenericUtils`.
     *
     * @param downloadedFile The File object representing the downloaded PDF.
     */
    private fun onSaveClicked(
        downloadedFile: File,
        view: View,
    ) {
        // On Q and above, no storage permission is requested. Both saveToDownloads and
        // downloadFile run.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            savePdfWithPermission(downloadedFile)
        } else {
            // A null title skips saveToDownloads, but downloadFile below still runs.
            assignmentItem?.name?.let {
                GenericUtils.saveToDownloads(
                    requireContext(),
                    downloadedFile,
                    it,
                )
            }
            GenericUtils.downloadFile(this.requireContext(), downloadUrl ?: "", fileName ?: "")
        }
    }

    /**
     * Handles the click event for the "Share PDF" button in the PDF viewer.
     * This function checks if the downloaded file exists, obtains a content URI for sharing,
     * creates an intent for sharing the PDF, and launches the share chooser.
     *
     * @param downloadedFile The File object representing the downloaded PDF.
     */
    private fun onShareClicked(
        downloadedFile: File,
        view: View,
    ) {
        try {
            // A missing file does nothing here: no share sheet and no toast.
            if (downloadedFile.exists()) {
                // FileProvider throws IllegalArgumentException when the authority or the file's
                // location is not configured for it. That lands in the catch and shows the toast.
                val contentUri = FileProvider.getUriForFile(
                    requireContext(),
                    "com.example.user.provider",
                    downloadedFile,
                )

                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "application/pdf"
                    putExtra(Intent.EXTRA_STREAM, contentUri)
                    // This grant lets the receiving app read the content URI without any storage
                    // permission of its own.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }

                startActivity(Intent.createChooser(shareIntent, "Share PDF"))
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Toast.makeText(requireContext(), "" + getString(R.string.unable_to_share_pdf), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Handles the click event for the "Download PDF" button by starting the download.
     */
    private fun onDownloadClicked(view: View) {
        downloadPdf(true)
        Toast.makeText(requireContext(), getString(R.string.download_started), Toast.LENGTH_SHORT).show()
    }

    /**
     * Looks up stored downloads of the current PDF. The download button is hidden if the PDF
     * was already downloaded; otherwise, when [showDialog] is true, a download work request is enqueued.
     */
    fun downloadPdf(
        showDialog: Boolean,
    ) {
        // Every step is a safe call. If the database or the dao is null, nothing is subscribed and
        // neither callback runs.
        courseDetailViewModel.getAppDatabase()?.dao()?.getPdfsByUrl(assignmentItem?.fileUrl ?: "")
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : DisposableSingleObserver<List<PdfEntity>>() {
                override fun onSuccess(pdf: List<PdfEntity>) {
                    // Any stored row for this url counts as already downloaded. In that case no
                    // work is enqueued, even when showDialog is true.
                    if (pdf.isNotEmpty()) {
                        binding.buttonDownload.visibility = View.GONE
                    } else if (showDialog) {
                        val dataBuilder = Data.Builder()
                            .putString("KEY_INPUT_URL", assignmentItem?.fileUrl)
                            .putString("KEY_NAME", assignmentItem?.name)
                            .putString("KEY_OUTPUT_FILE_NAME", assignmentItem?.name + ".pdf")

                        // This fills in a placeholder sub-category only when none is set. It
                        // changes videoParams itself, so later calls see the placeholder too. When
                        // videoParams is null, the apply is skipped and Gson serialises it as
                        // "null".
                        if (videoParams?.subCategoryItem == null) {
                            videoParams?.apply {
                                subCategoryItem =
                                    SubCategoryItem(
                                        "0",
                                        categoryListItem?.id,
                                        "Notes",
                                        "0",
                                    )
                            }
                        }

                        dataBuilder.putString(
                            "FILE_TYPE_VIDEO",
                            Gson().toJson(videoParams),
                        )
                        dataBuilder.putString(
                            "KEY_FILE_TYPE",
                            "FILE_TYPE_PDF",
                        )

                        val request = OneTimeWorkRequest.Builder(DownloadFilePRManager::class.java)
                            .addTag(assignmentItem?.fileUrl.toString())
                            .setInputData(dataBuilder.build())
                            .build()

                        // The unique work name is the title, and REPLACE cancels any pending or
                        // running work with that name. Two PDFs with the same title therefore
                        // replace each other's download.
                        WorkManager.getInstance(requireContext()).enqueueUniqueWork(
                            assignmentItem?.name.toString(),
                            ExistingWorkPolicy.REPLACE,
                            request,
                        )
                    }
                }

                override fun onError(e: Throwable) {
                    Log.e("TAG, onError: ", e.localizedMessage)
                }
            })
    }


    /**
     * Saves the PDF to the device's storage. Requests the WRITE_EXTERNAL_STORAGE permission first
     * if it has not been granted, and shows a toast if saving fails.
     *
     * @param downloadedFile The File object representing the downloaded PDF.
     */
    fun savePdfWithPermission(downloadedFile: File) {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Permission has not been granted, request it.
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), permissionRequestCode)
        } else {
            try {
                assignmentItem?.name?.let {
                    GenericUtils.saveToDownloads(
                        requireContext(),
                        downloadedFile,
                        it,
                    )
                }
                GenericUtils.downloadFile(this.requireContext(), downloadUrl ?: "", fileName ?: "")
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(requireContext(), getString(R.string.unable_to_save_pdf), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Shows the answer section with the "Your Answer" button if the assignment has been submitted,
     * and hides the section otherwise.
     */
    fun setupOpenPdfButton() {
        // From onViewCreated this is only called when isSubmitted is true, so the else branch is
        // reached only by other callers.
        assignmentItem?.let { assignment ->
            if (assignment.isYourAnswer) {
                binding.layoutAnswer.visibility = View.VISIBLE
                binding.textViewAnswerStatus.text = getString(R.string.your_answer_submitted)
                binding.buttonYourAnswer.visibility = View.VISIBLE
                binding.buttonCheckedAnswer.visibility = View.GONE
                binding.buttonYourAnswer.setOnClickListener {
                    openCandidateAnswer(it)
                }
            } else {
                binding.layoutAnswer.visibility = View.GONE
            }
        }
    }

    /**
     * Configures the UI elements related to the checked copy based on the assignment's state.
     *
     * If the assignment has been checked, it makes the answer section visible, sets a descriptive text,
     * shows the "Your Answer" and "Checked Copy" buttons and sets their click listeners.
     * Otherwise the answer section is hidden.
     */
    fun setupCheckedCopyButtons() {
        assignmentItem?.let { assignment ->
            if (assignment.isCheckedAnswer) {
                binding.layoutAnswer.visibility = View.VISIBLE
                binding.textViewAnswerStatus.text = getString(R.string.answer_checked)
                binding.buttonCheckedAnswer.visibility = View.VISIBLE
                binding.buttonYourAnswer.visibility = View.VISIBLE
                binding.buttonYourAnswer.setOnClickListener {
                    openYourAnswer(it)
                }
                binding.buttonCheckedAnswer.setOnClickListener {
                    openCheckedCopy(it)
                }
            } else {
                binding.layoutAnswer.visibility = View.GONE
            }
        }
    }


    /**
     * Requests the READ_EXTERNAL_STORAGE permission if it's not already granted.
     * This permission is necessary for accessing files on external storage.
     */
    fun requestReadPermission() {
        val storagePermission = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        // Check if you have the READ_EXTERNAL_STORAGE permission
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Request the permission
            ActivityCompat.requestPermissions(requireActivity(), storagePermission, 1)
        }
    }

    /**
     * Called when the page shown in the PDF view changes.
     *
     * @param page      The current page number
     * @param pageCount The total number of pages
     */
    override fun onPageChanged(
        page: Int,
        pageCount: Int,
    ) {
        // The page label is stored one higher than page, so a page value of 0 in a 12-page file
        // shows "1  / " next to "12". The slider is set from pdfView.currentPage, not from this
        // shifted value.
        this.pageCount = pageCount
        binding.textViewPageCount.setText(this.pageCount.toString())
        // valueTo is raised before value is assigned, so the new value stays inside the slider's
        // range.
        binding.sliderPage.valueTo = pageCount.toFloat()
        currentPage = page + 1
        binding.textViewCurrentPage.text = currentPage.toString() + "  / "
        binding.sliderPage.value = binding.pdfView.currentPage.toFloat()
    }

    /**
     * Hides the PDF viewer control elements (top bar, bottom controls, and slider) after a certain delay.
     * The delay is defined by the `hideDelayMillis` property.
     */
    fun scheduleHidePageControls() {
        // Every call cancels the pending hide and posts a new one, so the latest call decides
        // when the controls disappear.
        val handler = hidePageHandler
        handler.removeCallbacks(hidePageRunnable)
        // hideDelayMillis is 4200, so the controls hide about 4.2 s after this call.
        handler.postDelayed(hidePageRunnable, hideDelayMillis)
    }

    /**
     * Hides the top control bar, the bottom control bar and the page slider.
     */
    private fun hidePageControls() {
        binding.toolbarLayout.visibility = View.GONE
        binding.layoutBottomControls.visibility = View.GONE
        binding.sliderPage.visibility = View.GONE
    }

    // Reads the name and size of the picked PDF and asks the user to confirm the upload
    @SuppressLint("Range")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // The request code must match pickPdfRequestCode (42). Cancelled picks and null intents
        // are ignored.
        if (requestCode == pickPdfRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            pdfUri = data.data ?: Uri.EMPTY
            pdfPath = pdfUri.toString()

            if (pdfPath!!.startsWith("content://")) {
                // Handle the "content://" URI and get information from the content provider
                val cursor = requireActivity().contentResolver.query(pdfUri, null, null, null, null)

                try {
                    var name: String? = null
                    var size: String? = null
                    // If the cursor is null or empty, name and size stay null and the confirm
                    // dialog still shows them as text.
                    if (cursor != null && cursor.moveToFirst()) {
                        name = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                        size = cursor.getString(cursor.getColumnIndex(OpenableColumns.SIZE))
                    }

                    if (!GenericUtils.isEmpty(pdfPath)){
                        DialogHelper.showConfirmDialog(
                            requireContext(),
                            getString(R.string.upload_assignment_title),
                            getString(R.string.upload_assignment_message) + " \n " + name + " " + GenericUtils.formatFileSize(size),
                            getString(R.string.yes),
                            getString(R.string.no),
                        ) { isPositiveButton ->
                            onUploadConfirmed(isPositiveButton)
                        }
                    }
                } finally {
                    // The cursor is closed in finally, so it is released even if building the
                    // dialog throws.
                    cursor?.close()
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the write request from savePdfWithPermission (code 123) is handled here. The read
        // request uses code 1, so its result triggers nothing.
        if (requestCode == permissionRequestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // After a grant, only downloadFile runs. saveToDownloads is not repeated, and the
                // user must tap save again to get it.
                GenericUtils.downloadFile(this.requireContext(), downloadUrl ?: "", fileName ?: "")
            } else {
                // Permission denied.
                Toast.makeText(requireContext(), "" + getString(R.string.permission_denied), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Handles the response from a user prompt to upload an assignment.
     *
     * If the user clicks "Yes", it initiates the upload process based on the assignment type:
     * - For video assignments (`assignmentType.equals("videoAssignment", ignoreCase = true)`):
     *   logs the assignment type and calls `uploadVideoAssignment` with the PDF path and assignment ID.
     * - For other assignment types:
     *   logs the assignment type and test ID and calls `uploadTestAssignment` with the PDF path and test ID.
     *
     * @param isPositiveButton Indicates whether the user clicked the positive button (Yes).
     */
    private fun onUploadConfirmed(isPositiveButton: Boolean) {
        if (isPositiveButton) {
            if (assignmentType.equals("videoAssignment", ignoreCase = true)) {
                Log.e("TypeDat", assignmentType)
                // pdfPath holds the picked URI as text. The "" fallback applies only when it was
                // never set.
                uploadVideoAssignment(pdfPath ?: "", assignmentItem?.assignmentItem?.assignmentId)
            } else {
                Log.e("TypeDat", assignmentType)
                Log.e("TypeDat", assignmentItem?.assignmentItem?.testid.toString())
                uploadTestAssignment(pdfPath ?: "", assignmentItem?.assignmentItem?.testid)
            }
        }
    }

    /**
     * Hides the temporary control buttons (download, save and share) on the PDF viewer
     * and sets the `controlsVisible` property to false.
     */
    private fun hideTemporaryControls() {
        controlsVisible = false
        binding.buttonDownload.visibility = View.GONE
        binding.buttonSave.visibility = View.GONE
        binding.buttonShare.visibility = View.GONE
    }

    /**
     * Handles the visibility and hiding logic for the temporary controls in the PDF viewer.
     *
     * * **Toggles Visibility:** If the controls are currently hidden, they are made visible. If they are visible, they are hidden immediately.
     * * **Conditional Visibility:** The visibility of each control is determined by the corresponding properties of the `assignmentItem` object.
     * * **Automatic Hiding:** Hides the temporary controls after a 5-second timeout.
     * * **Handler Management:** Uses a `Handler` and a `Runnable` to manage the automatic hiding timer.
     *
     * @see hideTemporaryControls The function responsible for hiding the temporary controls.
     */
    private fun hideControlsDelayed() {
        // Works as a toggle. A null controlsVisible counts as hidden because only an explicit true
        // takes the hide branch.
        if (controlsVisible == true) {
            binding.buttonDownload.visibility = View.GONE
            binding.buttonSave.visibility = View.GONE
            binding.buttonShare.visibility = View.GONE
            controlsVisible = false
            handler?.removeCallbacks(visibilityRunnable)
        } else {
            // Each button follows its own flag. When a flag is null, that button keeps whatever
            // visibility it already had.
            assignmentItem?.isDownloadable?.let { binding.buttonDownload.visibility = if (it) View.VISIBLE else View.GONE }
            assignmentItem?.isPrintable?.let { binding.buttonSave.visibility = if (it) View.VISIBLE else View.GONE }
            assignmentItem?.isShareAble?.let { binding.buttonShare.visibility = if (it) View.VISIBLE else View.GONE }
            controlsVisible = true
            // On the first call handler is still null, so this safe call is skipped along with its
            // argument and the lateinit visibilityRunnable is never read before it is assigned
            // below.
            handler?.removeCallbacks(visibilityRunnable)
            visibilityRunnable = Runnable {
                hideTemporaryControls()
            }
            if (handler == null) {
                handler = Handler(Looper.getMainLooper())
            }
            // The temporary buttons hide themselves 5000 ms after being shown. The earlier pending
            // runnable was removed first, so only the latest one fires.
            handler?.postDelayed(visibilityRunnable, 5000)
        }
    }

    /**
     * Uploads the picked PDF file as a video assignment document to the server
     * while showing a progress dialog.
     *
     * @param filePath     The path of the file to be uploaded.
     * @param assignmentId The unique identifier (ID) for the assignment.
     */
    fun uploadVideoAssignment(filePath: String, assignmentId: String?) {
        // The upload button is hidden before the upload starts and is shown again only if the
        // upload fails.
        binding.buttonUpload.visibility = View.GONE

        val dialog = AlertDialog.Builder(requireContext(), R.style.UploadProgressDialog)
        val dialogView: View = layoutInflater.inflate(R.layout.dialog_upload_progress,
            null)
        dialog.setView(dialogView)
        // The dialog cannot be cancelled by the user, so only the upload callbacks below close it.
        dialog.setCancelable(false)
        // Include a SeekBar for showing progress
        val progressDialog = dialog.create()
        progressDialog.show()

        val elapsedTimeTextView: TextView = dialogView.findViewById(R.id.textViewElapsedTime)
        val seekbar: AppCompatSeekBar = dialogView.findViewById(R.id.seekBarUploadProgress)
        elapsedTimeTextView.setTextColor(ThemeHelper.getAccentColor())
        seekbar.progress = 0

        val companyId = AppConfigHolder.getBasicConfig()?.companyId

        val callId = UploadData(
            courseDetailViewModel.tinyDB.getString("candidate_id"),
            companyId,
            assignmentId,
        )


        val objectData = UploadRequest(callId, courseDetailViewModel.tinyDB.getString("auth_token"))

        val serverUrl: String = ProviderConfig.getAssignmentUploadUrl()

        MultipartUploadRequest(requireContext(), serverUrl).
        setMethod("POST").
        addFileToUpload(filePath, "assignDocs").
        addParameter("body", Gson().toJson(objectData)).
        subscribe(requireContext(), this, object : RequestObserverDelegate {
            override fun onProgress(context: Context, uploadInfo: UploadInfo) {
                seekbar.progress = uploadInfo.progressPercent
            }

            override fun onSuccess(context: Context, uploadInfo: UploadInfo, serverResponse: ServerResponse) {
                progressDialog.dismiss()
            }

            override fun onError(context: Context, uploadInfo: UploadInfo, exception: Throwable) {
                progressDialog.dismiss()
                binding.buttonUpload.visibility = View.VISIBLE
                Toast.makeText(context, context.getString(R.string.response_error), Toast.LENGTH_LONG).show()
            }

            override fun onCompleted(context: Context, uploadInfo: UploadInfo) {
                // onCompleted follows onSuccess or onError, so dismiss can run twice. Dismissing a
                // dialog that is no longer showing has no effect.
                progressDialog.dismiss()
            }

            override fun onCompletedWhileNotObserving() {
                progressDialog.dismiss()
            }
        })
    }

    /**
     * Uploads the picked PDF file as a test answer to the server
     * while showing a progress dialog.
     *
     * @param filePath The path of the PDF file to be uploaded.
     * @param testID   The unique identifier (ID) for the test on the server.
     */
    fun uploadTestAssignment(filePath: String, testID: String?) {
        binding.buttonUpload.visibility = View.GONE
        val dialog = AlertDialog.Builder(requireContext(), R.style.UploadProgressDialog)
        val dialogView: View = layoutInflater.inflate(R.layout.dialog_upload_progress, null)
        dialog.setView(dialogView)
        dialog.setCancelable(false)
        val progressDialog = dialog.create()
        // Include a SeekBar for showing progress
        progressDialog.show()

        // Initialize TextView and SeekBar
        val elapsedTimeTextView: TextView = dialogView.findViewById(R.id.textViewElapsedTime)
        val seekbar: AppCompatSeekBar = dialogView.findViewById(R.id.seekBarUploadProgress)

        elapsedTimeTextView.setTextColor(ThemeHelper.getAccentColor())
        seekbar.progress = 0

        val companyId = AppConfigHolder.getBasicConfig()?.companyId

        val callId = UploadData(
            courseDetailViewModel.tinyDB.getString("candidate_id"),
            companyId,
            testID,
        )


        val objectData = UploadRequest(callId, courseDetailViewModel.tinyDB.getString("auth_token"))

        val serverUrl: String = ProviderConfig.getTestUploadUrl()

        MultipartUploadRequest(requireContext(), serverUrl)
            .setMethod("POST")
            .addFileToUpload(filePath, "assignDocs")
            .addParameter("body", Gson().toJson(objectData))
            .subscribe(requireContext(), this, object : RequestObserverDelegate {
                override fun onProgress(context: Context, uploadInfo: UploadInfo) {
                    seekbar.progress = uploadInfo.progressPercent
                }

                override fun onSuccess(context: Context, uploadInfo: UploadInfo, serverResponse: ServerResponse) {
                    progressDialog.dismiss()
                }

                override fun onError(context: Context, uploadInfo: UploadInfo, exception: Throwable) {
                    progressDialog.dismiss()
                    binding.buttonUpload.visibility = View.VISIBLE
                    Toast.makeText(context, context.getString(R.string.response_error), Toast.LENGTH_LONG).show()
                }

                override fun onCompleted(context: Context, uploadInfo: UploadInfo) {
                    progressDialog.dismiss()
                }

                override fun onCompletedWhileNotObserving() {
                    progressDialog.dismiss()
                }
            })
    }

    /**
     * Handles the back button: triggers the activity's back navigation and finishes the activity.
     */
    private fun onBackClicked() {
        // Back navigation runs first, then the activity is finished explicitly as well.
        requireActivity().onBackPressed()
        requireActivity().finish()
    }

    /**
     * Opens the system picker to select a PDF document for upload.
     */
    private fun pickPdf(view: View?) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "application/pdf"
        // CATEGORY_OPENABLE limits the picker to URIs that can be opened as streams, which the
        // OpenableColumns query in onActivityResult relies on.
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        startActivityForResult(intent, pickPdfRequestCode)
    }

    private fun toggleHighlight(view: View?) {
        if (value.equals("1", ignoreCase = true)) {
            isHighlighted = false
            binding.buttonHighlight.setBackgroundResource(R.drawable.bg_highlight_off)
            // The current page is captured before reloading, so currentPage matches the page shown
            // when the toggle was tapped.
            currentPage = binding.pdfView.currentPage
            loadPdf()
            value = "0"
        } else {
            // isHighlighted is set before loadPdf because displayPdf reads it while building the
            // view. value mirrors it as "1" for on and "0" for off.
            isHighlighted = true
            binding.buttonHighlight.setBackgroundResource(R.drawable.bg_highlight_on)
            currentPage = binding.pdfView.currentPage
            loadPdf()
            value = "1"
        }
    }

    /**
     * Shows the PDF from local storage if it was already downloaded; otherwise downloads it
     * while showing the progress and displays it once the download is complete.
     */
    fun loadPdf() {
        // Hidden first, so a tap on the load-on-demand button cannot start a second load.
        binding.buttonLoadPdf.visibility = View.GONE
        val dirPath = GenericUtils.getDownloadDirectory(requireContext())
        // The cache file name comes only from the url. Any later load of the same url, including
        // slider moves, reuses the local file instead of downloading again.
        val fileName = GenericUtils.toFileName(assignmentItem?.fileUrl ?: "") + ".pdf"
        val pdfFile = File(dirPath, fileName)
        if (pdfFile.exists()) {
            displayPdf(pdfFile)
        } else {
            binding.textViewProgress.visibility = View.VISIBLE
            binding.progressBar.visibility = View.VISIBLE

            assignmentItem?.fileUrl?.let {
                PdfDownloader(
                    it,
                    assignmentItem?.name,
                    object : PdfDownloader.DownloadListener {
                        override val context: Context
                            get() = requireContext()

                        override fun onStart() {
                            binding.textViewProgress.visibility = View.VISIBLE
                            binding.progressBar.visibility = View.VISIBLE
                        }

                        override fun onSuccess(absolutePath: String) {
                            displayPdf(File(absolutePath))
                        }

                        override fun onProgress(bytesRead: Long, contentLength: Long) {
                            binding.textViewProgress.text = GenericUtils.formatProgress(bytesRead, contentLength)
                        }

                        // On failure the progress views are hidden, but the load button stays
                        // hidden because loadPdf hid it at the start.
                        override fun onError(error: Throwable) {
                            binding.textViewProgress.visibility = View.GONE
                            binding.progressBar.visibility = View.GONE
                            error.printStackTrace()
                            FirebaseCrashlytics.getInstance().log("URL to be running: $error")
                            FirebaseCrashlytics.getInstance().recordException(error)
                        }
                    },
                )
            }
        }
    }

    // Syncs the slider with the current page and shows the page controls
    fun showPageControls() {
        binding.apply {
            // The slider is synced to the viewer's page before the controls are made visible
            // again.
            sliderPage.value = pdfView.currentPage.toFloat()
            toolbarLayout.visibility = View.VISIBLE
            layoutBottomControls.visibility = View.VISIBLE
            sliderPage.visibility = View.VISIBLE
        }
    }

    /**
     * Handles the clicking of "Your Answer" button, opening the candidate-data PDF.
     *
     * - Creates a new PdfParams object to configure the PDF view.
     * - Sets the PDF URL based on the candidate data's URL.
     * - Sets the title based on the assignment's title.
     * - Starts the AssignmentShowPdfActivity with the configured PdfParams.
     */
    private fun openCandidateAnswer(view: View?) {
        val pdfParams = PdfParams()
        // A missing candidate url becomes "", and a null title becomes the text "null".
        pdfParams.fileUrl = assignmentItem?.assignmentItem?.candidateData?.url ?: ""
        pdfParams.name = assignmentItem?.name.toString()
        val intent = Intent(requireContext(), AssignmentShowPdfActivity::class.java)
        intent.putExtra("pdfParams", pdfParams)
        startActivity(intent)
    }

    /**
     * Both the submitted and the checked layouts open the candidate's own answer through
     * openCandidateAnswer.
     */
    private fun openYourAnswer(view: View?) {
        openCandidateAnswer(view)
    }

    /**
     * Handles the clicking of "Checked Copy" button, opening the checked copy PDF.
     *
     * - Creates a new PdfParams object to configure the PDF view.
     * - Sets the PDF URL based on the candidate data's checked copy.
     * - Sets the title based on the assignment's title.
     * - Starts the AssignmentShowPdfActivity with the configured PdfParams.
     */
    private fun openCheckedCopy(view: View?) {
        val pdfParams = PdfParams()
        // The checked-copy URL comes from the same candidate data, with "" as the fallback when it
        // is missing.
        pdfParams.fileUrl = assignmentItem?.assignmentItem?.candidateData?.checkedCopy ?: ""
        pdfParams.name = assignmentItem?.name.toString()
        val intent = Intent(requireContext(), AssignmentShowPdfActivity::class.java)
        intent.putExtra("pdfParams", pdfParams)
        startActivity(intent)
    }
}
