/*
 * Shows a PDF described by PdfParams. When the view is created, it looks for an already downloaded
 * copy under the hashed URL name and renders it. Otherwise it starts a PdfDownloader whose
 * callbacks drive the progress text and bar and render the file once it arrives. After rendering,
 * the print button saves a copy through GenericUtils.downloadFile, first asking for
 * WRITE_EXTERNAL_STORAGE below Android 10. item is read from arguments in onCreate, and _binding
 * is set in onCreateView; every later step reads both.
 */
package app.pdf

import analytics.GenericUtils
import analytics.ThemeHelper
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.PdfViewerBinding2
import app.injection2.ComponentFragmentA
import com.zendeno.coreapp.AppResources.LayoutIds
import com.zendeno.coreapp.AppResources.StringRes
import java.io.File
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PdfFragment : ComponentFragmentA() {
    /**
     * When item is null, no title is set and no download starts.
     */
    var item: PdfParams? = null
    /**
     * Set only in showPdf and read by the save paths, so saving works only after a file has been
     * rendered.
     */
    var downloadLink: String? = null
    var fileName: String? = null
    lateinit var _binding: PdfViewerBinding2
    /**
     * Matched in onRequestPermissionsResult to recognise the answer to this fragment's own
     * request.
     */
    private val permissionRequestCode = 123
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The nullable cast makes a missing key yield null rather than throw.
            item = it.getSerializable("pdfParams") as PdfParams?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            DataBindingUtil.inflate(inflater, LayoutIds.pdf_viewer, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ThemeHelper.styleToolbar(
            _binding.toolbarLayout.toolbar,
            _binding.toolbarLayout.textViewHeaderText,
            _binding.toolbarLayout.buttonBack
        )
        applyThemeElements()

        // A video solution hides the whole toolbar, so no title or back button is shown.
        if (item?.isVideoSolution == true) {
            _binding.toolbarLayout.root.visibility = View.GONE
        } else {
            _binding.toolbarLayout.root.visibility = View.VISIBLE
            item?.let {
                if (it.name != null)
                    _binding.toolbarLayout.textViewHeaderText.text = it.name
            }
            _binding.toolbarLayout.buttonBack.setOnClickListener {
                // Back finishes the host activity, not just this fragment.
                requireActivity().finish()
            }
        }
        loadPdf()

    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            // Index 0 is checked because only one permission is requested; an empty array, as from
            // a cancelled dialog, counts as denied.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                GenericUtils.downloadFile(
                    requireContext(),
                    downloadLink ?: "",
                    fileName ?: ""
                )
            } else {
                Toast.makeText(
                    requireContext(),
                    "" + getString(StringRes.permission_denied),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun applyThemeElements() {
        _binding.textProgress.setTextColor(ThemeHelper.getSecondaryColor())
        ThemeHelper.applyColorFilterToProgress(
            progressBar = _binding.progressBar,
            color = ThemeHelper.getSecondaryColor(),
            mode =  ThemeHelper.ColorFilterMode.SRC_ATOP
        )
        _binding.pdfPrint.backgroundTintList = ColorStateList.valueOf(ThemeHelper.getPrimaryColor())

    }

    /**
     * Below Android 10 saving needs WRITE_EXTERNAL_STORAGE. If it is missing, the request's answer
     * continues in onRequestPermissionsResult; if granted, it saves at once and shows a toast on
     * any exception.
     */
    fun checkPermissionAndOpen() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            // Request the permission
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                permissionRequestCode
            )
        } else {
            // Permission has already been granted
            try {
                GenericUtils.downloadFile(
                    requireContext(),
                    downloadLink ?: "",
                    fileName ?: ""
                )

            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(
                    requireContext(),
                    getString(StringRes.download_failed),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Renders from page 0 with vertical scrolling. The load and the page-error callbacks both hide
     * the progress indicators.
     */
    fun showPdf(downloadedFile: File) {
        _binding.pdfView.visibility = View.VISIBLE
        _binding.pdfView.fromFile(downloadedFile)
            .password(null)
            .defaultPage(0)
            .swipeHorizontal(false)
            .pageFling(false)
            .enableDoubletap(true)
            .enableAnnotationRendering(true)
            .onLoad { pages: Int ->
                _binding.textProgress.visibility = View.GONE
                // hide progress bar
                _binding.progressBar.visibility = View.GONE
            }
            .onPageError { page, t ->
                _binding.textProgress.visibility = View.GONE
                // hide progress bar
                _binding.progressBar.visibility = View.GONE
                Log.e("TAG", "onPageError: " + t.localizedMessage);
            }.load();
        downloadLink = (item?.fileUrl)
        // String concatenation on a nullable name gives "Notes.pdf" for "Notes" and "null.pdf" for
        // a null name.
        fileName = item?.name + ".pdf"
        _binding.pdfPrint.setOnClickListener {
            // Q is Android 10 (API 29); only older versions take the permission path.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                checkPermissionAndOpen()
            } else {
                GenericUtils.downloadFile(
                    requireContext(),
                    downloadLink ?: "",
                    fileName ?: ""
                )
            }
        }
    }

    fun loadPdf() {
        // This must give the name PdfDownloader writes: getCompatibleLink returns the link
        // unchanged, so hashing the same URL gives the same file, and a hit skips the network.
        val outputFile: File = File(
            GenericUtils.getDownloadDirectory(requireContext()),
            "" + GenericUtils.sha256Hex(item?.fileUrl ?: "") + ".pdf"
        )

        if (outputFile.exists()) {
            showPdf(outputFile)
        } else {
            _binding.textProgress.visibility = View.VISIBLE
            _binding.progressBar.visibility = View.VISIBLE
            item?.fileUrl?.let {
                // Building the downloader starts it; the object is not kept, and its callbacks
                // arrive on the main thread.
                PdfDownloader(
                    url = it,
                    fileName = item?.name,
                    listener = object:PdfDownloader.DownloadListener{
                        override fun onStart() {
                            super.onStart()
                            _binding.textProgress.visibility = View.VISIBLE
                            _binding.progressBar.visibility = View.VISIBLE
                        }

                        // requireContext throws if the fragment is detached when the downloader
                        // asks for the download directory.
                        override val context: Context
                            get() = requireContext()

                        override fun onSuccess(absolutePath: String) {
                            super.onSuccess(absolutePath)
                            showPdf(File(absolutePath))
                        }

                        override fun onProgress(downloaded: Long, total: Long) {
                            super.onProgress(downloaded, total)
                            // total is the server's content length; this is only called when that
                            // length is positive.
                            _binding.textProgress.text = GenericUtils.formatSizeRatio(downloaded, total)
                        }

                        // On failure the indicators are hidden and the error is only printed.
                        override fun onError(error: Throwable) {
                            super.onError(error)
                            _binding.textProgress.visibility = View.GONE
                            _binding.progressBar.visibility = View.GONE
                            error.printStackTrace()
                        }

                    }
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(params:PdfParams?) =
            PdfFragment().apply {
                // item is also set directly, so it is available before onCreate runs.
                item = params
                // The bundle keeps params too, and onCreate reads them back after recreation.
                arguments = Bundle().apply {
                    putSerializable("pdfParams", params)
                }
            }
    }
}
