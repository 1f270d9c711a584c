/*
 * Lists the PDF notes saved in the local database for one category or subcategory, and lets the
 * user open, delete or export them. loadNotes picks a DAO query from videoParams, runs it on the
 * IO scheduler and, on the main thread, either builds a new NotesAdapter or shows the empty-state
 * animation. Each query subscription goes into a CompositeDisposable that onDestroyView clears.
 * The adapter calls back into onViewNotes and onDelete, and both a delete and a swipe-to-refresh
 * end by calling loadNotes again after 500 ms. openFile branches on API level: from Q it copies
 * the file into MediaStore Downloads through saveFileToDownloads and copyStream, and below Q it
 * opens the file with a view intent directly.
 */
package app.download.course

import i2.BaseDownloadNotesFragment
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.activities.PdfActivity
import com.zendeno.coreapp.base.ZendenoApplication
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.zendeno.coreapp.viewmodel.CourseDetailViewModel
import app.courses.data.PdfEntity
import app.databinding.DownloadNotesBinding
import app.pdf.PdfParams
import analytics.AnalyticsEvents
import analytics.DialogHelper
import analytics.GenericUtils
import analytics.ThemeHelper
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.observers.DisposableSingleObserver
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileInputStream
import java.io.OutputStream
import java.util.Locale

/**
 * Set through newInstance, which also keeps it in arguments, so a fragment the system recreates
 * gets it back in onCreate.
 */
@AndroidEntryPoint
class DownloadNotesFragment : BaseDownloadNotesFragment(), NotesAdapter.ViewNotesListener,
    NotesAdapter.DeleteNoteListener {

    /**
     * Assigned in onCreateView, so setUpViews and every posted UI block may use it only after that
     * call; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DownloadNotesBinding
    /**
     * Chooses the query in loadNotes: a non-null subCategoryItem selects the subcategory query,
     * and anything else, including a null videoParams, falls back to the category query.
     */
    var videoParams: VideoParams? = null
    /**
     * Replaced by a fresh NotesAdapter on every non-empty load. An empty load leaves the previous
     * instance here while the list itself is hidden.
     */
    var adapter: NotesAdapter? = null
    var isShowProgressDialog = false
    /**
     * Scoped to this fragment through viewModels(), and used here only to reach the app database.
     */
    private val viewModel: CourseDetailViewModel by viewModels()
    /**
     * Holds the database query subscriptions so that clearing it can dispose any query still in
     * flight when the view goes away.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When arguments are absent, the value assigned directly by newInstance is kept; a bundle
        // without the key casts to null.
        arguments?.let {
            videoParams = it.getSerializable("videoParams") as VideoParams?
        }
    }

    /**
     * attachToRoot is false because the fragment manager attaches the returned root view itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            AppResources.LayoutIds.fragmentDownloadNotes,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
    }

    override fun onDestroyView() {
        // clear() rather than dispose() keeps the composite usable, so a view created again later
        // can still add new subscriptions to it.
        disposables.clear()
        super.onDestroyView()
    }

    private fun setUpViews() {
        // Theme colours are applied before the first load, so the empty-state text is already
        // coloured if no notes are found.
        binding.mainLayout.setBackgroundColor(ThemeHelper.backgroundColor)
        binding.noDataLayout.textSearch.setTextColor(ThemeHelper.textColor)
        binding.swipeRefresh.setColorSchemeColors(ThemeHelper.secondaryColor)
        loadNotes()
        binding.swipeRefresh.setOnRefreshListener { onRefresh() }
    }

    /**
     * Every call starts a new query and adds its subscription to disposables, so refreshes and
     * deletes each add one entry until the view is destroyed.
     */
    fun loadNotes() {
        if (videoParams?.subCategoryItem == null) {
            viewModel.getAppDatabase()?.dao()
                ?.getPdfsByCategoryWithoutSub(videoParams?.categoryListItem?.id)
                ?.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                ?.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                ?.subscribeWith(object : DisposableSingleObserver<List<PdfEntity>>() {
                    override fun onSuccess(notesItemList: List<PdfEntity>) {

                        // A fresh list is made for each result; it is filled inside the posted
                        // block and then handed to the new adapter, which owns it from then on.
                        val courseListItems = ArrayList<PdfEntity>()
                        courseListItems.clear()
                        courseListItems.removeAll(courseListItems.toList())
                        // A non-empty result shows the list and hides the empty layout; otherwise
                        // the reverse happens and the no-data animation plays.
                        if (!GenericUtils.isEmptyCollection(notesItemList)) {
                            // The UI update runs on a later turn of the main looper, after
                            // onSuccess has returned.
                            Handler(Looper.getMainLooper()).post {
                                Log.e("courseListItems", notesItemList.toString())
                                courseListItems.addAll(notesItemList)
                                binding.downloadNotesList.visibility = View.VISIBLE
                                binding.noDataLayout.root.visibility = View.GONE
                                val mLayoutManager =
                                    LinearLayoutManager(
                                        requireContext(),
                                        LinearLayoutManager.VERTICAL,
                                        false
                                    )
                                binding.downloadNotesList.layoutManager = mLayoutManager
                                // With no item animator, the RecyclerView draws the new adapter's
                                // rows without item animations.
                                binding.downloadNotesList.itemAnimator = null
                                // This fragment is passed twice, once as the view listener and
                                // once as the delete listener, so taps come back to onViewNotes
                                // and onDelete.
                                adapter = NotesAdapter(
                                    requireContext(),
                                    courseListItems,
                                    this@DownloadNotesFragment,
                                    this@DownloadNotesFragment
                                )
                                binding.downloadNotesList.adapter = adapter
                            }
                        } else {
                            Handler(Looper.getMainLooper()).post {
                                binding.downloadNotesList.visibility = View.GONE
                                binding.noDataLayout.root.visibility = View.VISIBLE
                                binding.noDataLayout.lottieAnimation
                                    .setAnimation(AppResources.Animations.noDataAnimation)
                                binding.noDataLayout.lottieAnimation.playAnimation()
                                binding.noDataLayout.textSearch
                                    .text = getString(AppResources.StringRes.noNotesFound)
                            }
                        }
                    }

                    // A failed query only logs, so the screen keeps whatever list or empty state
                    // it showed before.
                    override fun onError(e: Throwable) {
                        Log.e("TAG onError: ", e.localizedMessage)
                    }

                })?.let { disposables.add(it) }

        } else {
            // Works like the branch above, but filters by subCategoryId and does not log the
            // result.
            viewModel.getAppDatabase()?.dao()
                ?.getPdfsBySubCategory(videoParams?.subCategoryItem?.subCategoryId)
                ?.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                ?.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                ?.subscribeWith(object : DisposableSingleObserver<List<PdfEntity>>() {
                    override fun onSuccess(notesItemList: List<PdfEntity>) {

                        val courseListItems = ArrayList<PdfEntity>()
                        courseListItems.clear()
                        courseListItems.removeAll(courseListItems.toList())

                        if (!GenericUtils.isEmptyCollection(notesItemList)) {
                            Handler(Looper.getMainLooper()).post {
                                courseListItems.addAll(notesItemList)
                                binding.downloadNotesList.visibility = View.VISIBLE
                                binding.noDataLayout.root.visibility = View.GONE
                                val mLayoutManager =
                                    LinearLayoutManager(
                                        requireContext(),
                                        LinearLayoutManager.VERTICAL,
                                        false
                                    )
                                binding.downloadNotesList.layoutManager = mLayoutManager
                                binding.downloadNotesList.itemAnimator = null
                                adapter = NotesAdapter(
                                    requireContext(),
                                    courseListItems,
                                    this@DownloadNotesFragment,
                                    this@DownloadNotesFragment
                                )
                                binding.downloadNotesList.adapter = adapter
                            }
                        } else {
                            Handler(Looper.getMainLooper()).post {
                                binding.downloadNotesList.visibility = View.GONE
                                binding.noDataLayout.root.visibility = View.VISIBLE
                                binding.noDataLayout.lottieAnimation
                                    .setAnimation(AppResources.Animations.noDataAnimation)
                                binding.noDataLayout.lottieAnimation.playAnimation()
                                binding.noDataLayout.textSearch
                                    .text = getString(AppResources.StringRes.noNotesFound)
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        Log.e("TAG onError: ", e.localizedMessage)
                    }

                })?.let { disposables.add(it) }
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onDelete(item: PdfEntity) {
        // The file is deleted first, and a failure there is swallowed so the database row is still
        // removed. The reload runs 500 ms after the database delete has finished.
        DialogHelper.showConfirmDialog(
            requireActivity(),
            getString(AppResources.StringRes.deleteNoteTitle),
            getString(AppResources.StringRes.deleteNoteMessage),
            getString(AppResources.StringRes.positiveButton),
            getString(AppResources.StringRes.negativeButton)
        ) { confirmed ->
            if (confirmed) {
                // First remove the file from physical storage
                try {
                    // A null downloadFilePath gives a null file, so only the database row is
                    // removed.
                    val file = item.downloadFilePath?.let { File(it) }
                    if (file != null && file.exists()) {
                        file.delete()
                    }
                } catch (e: Exception) {
                }
                
                // Then remove from database in a coroutine
                GlobalScope.launch {
                    // This runs on GlobalScope's default dispatcher, off the main thread; the
                    // refresh below is posted back to the main looper.
                    viewModel.getAppDatabase()?.dao()?.deletePdf(item)
                    // Refresh the list after a short delay
                    Handler(Looper.getMainLooper()).postDelayed({
                        // Notify the adapter that data has been removed
                        adapter?.notifyDataSetChanged()
                        // Reload notes to update UI
                        loadNotes()
                    }, 500)
                }
                
            }
        }
    }

    /**
     * The spinner is stopped as soon as the reload starts, not when its query returns.
     */
    private fun onRefresh() {
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            loadNotes()
            isShowProgressDialog = false
            binding.swipeRefresh.isRefreshing = false
        }, 500)
    }

    /**
     * Opens a stored note in PdfActivity as a downloaded, read-only PDF. The title goes through
     * GenericUtils.removeChar with '/', and a null title, URL or path becomes an empty string.
     */
    override fun onViewNotes(item: PdfEntity) {
        val decodedPaperName: String? =
            item.title?.let {
                GenericUtils.removeChar(
                    it,
                    '/'
                )
            }
        val pdfParams = PdfParams()
        // This local shadows the fragment's field, so PdfActivity receives a new, empty
        // VideoParams rather than this screen's category data.
        val videoParams = VideoParams()
        pdfParams.fileUrl = item.url ?: ""
        pdfParams.name = decodedPaperName ?: ""
        pdfParams.isShareAble = false
        pdfParams.isPrintable = false
        pdfParams.shouldShowToolbar = true
        pdfParams.isDownloadedPdf = true
        pdfParams.downloadedFilePath = item.downloadFilePath ?: ""

        val mIntent = Intent(requireContext(), PdfActivity::class.java)
        mIntent.putExtra("pdfParams", pdfParams)
        mIntent.putExtra("videoParams", videoParams)
        // The analytics call runs before the activity starts; a null title is sent as the text
        // "null", since that is what toString gives for null.
        AnalyticsEvents.logNotesView(
            item.notesId.toString(), item.title.toString(),
            ZendenoApplication.accessor.tinyDB
        )
        startActivity(mIntent)
    }

    /**
     * Copies a stored PDF into the shared Downloads collection under a folder named after the app,
     * then offers a chooser to open it. A missing source file makes the method return without
     * doing anything.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun saveFileToDownloads(originalFile: File) {
        if (!originalFile.exists()) {
            return
        } else {
            val filePath = originalFile.toString()
            // The file name is everything after the last '/'. For an absolute path like
            // "/data/files/a.pdf" the name is "a.pdf". Without any '/', the whole path is used.
            val startIndex = filePath.lastIndexOf('/')
            val endIndex = originalFile.toString().indexOf('.')
            var fileName = ""
            if (startIndex >= 0) {
                fileName = originalFile.toString().substring(startIndex + 1)
            } else {
                fileName = originalFile.toString()
            }
            // The MIME type comes from MimeTypeMap's mapping for "pdf"; if that lookup gives null,
            // the MIME_TYPE column is simply left out.
            val mimeType = "pdf".takeIf { it.isNotEmpty() }
                ?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.lowercase(Locale.ENGLISH)) }

            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.TITLE, fileName)
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                // DATE_ADDED is stored in seconds, while DATE_TAKEN below is stored in
                // milliseconds.
                put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
                if (!mimeType.isNullOrEmpty()) put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                // With a hypothetical app name of Notes, this becomes "Download/Notes" under
                // shared storage.
                put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    "${Environment.DIRECTORY_DOWNLOADS}/${getString(AppResources.StringRes.appName)}"
                )
                put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis())
                // While IS_PENDING is set, the new entry stays hidden from other apps until the
                // update below clears it.
                put(MediaStore.MediaColumns.IS_PENDING, true)
            }

            val uri: Uri? = requireContext().contentResolver.insert(
                MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                contentValues
            )

            // A null insert result skips the copy entirely. If the copy fails or throws, the
            // pending row is deleted so no half-written entry is left in Downloads.
            uri?.let {
                try {
                    // A null stream from openOutputStream makes the !! throw, and the outer catch
                    // then deletes the pending row.
                    val outputStream: OutputStream? = requireContext().contentResolver.openOutputStream(it)
                    if (copyStream(originalFile, outputStream!!)) {
                        contentValues.put(MediaStore.MediaColumns.IS_PENDING, false)
                        requireContext().contentResolver.update(
                            it,
                            contentValues,
                            null,
                            null
                        )
                        // NO_HISTORY keeps the viewer out of the back stack, and the read grant
                        // lets the chosen app open the MediaStore URI.
                        val intent = Intent(Intent.ACTION_VIEW).apply {
                            flags =
                                Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_GRANT_READ_URI_PERMISSION
                            setDataAndType(it, "application/pdf")
                        }
                        val chooserIntent = Intent.createChooser(intent, "Open PDF")
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            chooserIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        }

                        // If no installed app can show a PDF, nothing happens; the file stays in
                        // Downloads.
                        try {
                            startActivity(chooserIntent)
                        } catch (e: ActivityNotFoundException) {
                        }
                    } else {
                        requireContext().contentResolver.delete(it, null, null)
                    }
                } catch (e: Exception) {
                    // Clean up if there was an error
                    requireContext().contentResolver.delete(uri, null, null)
                }
            }

        }
    }


    // Function to open the file based on its type
    fun openFile(item: PdfEntity) {
        // Only the API level decides the path: Q and above export through MediaStore, N up to Q go
        // through FileProvider, and older versions use the raw path.
        val file = File(item.downloadFilePath.toString())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveFileToDownloads(file)
        }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // The authority is the package name plus ".provider"; getUriForFile throws
            // IllegalArgumentException when the file is outside the provider's configured paths.
            val fileUri: Uri = FileProvider.getUriForFile(
                requireContext(),
                requireActivity().packageName + ".provider",
                file
            )

            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(fileUri, "application/pdf")
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(intent)
        } else {
            // Below N, the stored path is parsed directly as the intent's data URI, and the
            // chooser is started in a new task.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(Uri.parse(item.downloadFilePath), "application/pdf")
            val i = Intent.createChooser(intent, "Open File")
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(i)
        }
    }

    /**
     * Copies the file into out in 1024-byte chunks and returns true only if every read and write
     * succeeds. The stream is always closed in finally, so the caller must not use it afterwards.
     */
    fun copyStream(file: File, out: OutputStream): Boolean {
        try {
            FileInputStream(file).use { input ->
                val buffer = ByteArray(1024)
                var read: Int
                // The loop stops once read returns -1 at end of file. For example, a 2500-byte
                // file is written as 1024, 1024 and 452 bytes, and the next read ends the loop.
                while (input.read(buffer).also { read = it } > 0) {
                    out.write(buffer, 0, read)
                }
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        } finally {
            try {
                out.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * videoParams is set directly on the instance and kept in the arguments bundle too.
     */
    companion object {
        @JvmStatic
        fun newInstance(videoParams: VideoParams?): DownloadNotesFragment {
            return DownloadNotesFragment().apply {
                this.videoParams = videoParams
                arguments = Bundle().apply {
                    putSerializable("videoParams", videoParams)
                }
            }
        }
    }
}
