/*
 * Relays upload-service callbacks to the ConfirmationDialog it was built with: progress reveals
 * the dialog's progress bar and text, completion hands the dialog to
 * ConfirmationDialog.onUploadCompleted, and errors, success and completion without an observer are
 * only logged.
 */
package app.testimonial

import android.content.Context
import android.util.Log
import android.view.View
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.network.ServerResponse
import net.gotev.uploadservice.observer.request.RequestObserverDelegate

class UploadObserver(private val dialog: ConfirmationDialog): RequestObserverDelegate {

    override fun onCompleted(context: Context, uploadInfo: UploadInfo) {
        ConfirmationDialog.onUploadCompleted(dialog)
    }

    override fun onCompletedWhileNotObserving() {
        Log.e("LIFECYCLE", "Completed while not observing")
    }

    override fun onError(context: Context, uploadInfo: UploadInfo, exception: Throwable) {
        Log.e("LIFECYCLE", "Error ${exception.message}")
    }

    override fun onProgress(context: Context, uploadInfo: UploadInfo) {
        // These views are made visible on each progress event, but the percentage itself goes only
        // to the log.
        dialog.binding.progressBar.visibility = View.VISIBLE
        dialog.binding.progressText.visibility = View.VISIBLE
        Log.e("LIFECYCLE", "Progress ${uploadInfo.progressPercent}")
    }

    override fun onSuccess(context: Context, uploadInfo: UploadInfo, serverResponse: ServerResponse) {
        Log.e("LIFECYCLE", "Success ${uploadInfo.progressPercent}")
    }
}
