/*
 * Prints an existing file by passing its bytes unchanged to the Android print framework. Layout
 * describes the job as a single document named fileName with an unknown page count. Write copies
 * the file at pathName into the destination descriptor and then reports either cancellation or
 * that all pages were written.
 */
package app.print

import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

class FilePrintAdapter(val pathName: String, val fileName: String) : PrintDocumentAdapter() {
    override fun onLayout(
        oldAttributes: PrintAttributes?,
        newAttributes: PrintAttributes?,
        cancellationSignal: CancellationSignal?,
        callback: PrintDocumentAdapter.LayoutResultCallback?,
        metadata: Bundle?
    ) {
        // A job cancelled before layout starts reports cancellation and never calls
        // onLayoutFinished.
        if (cancellationSignal?.isCanceled == true) {
            callback?.onLayoutCancelled()
            return
        }

        val builder = PrintDocumentInfo.Builder(fileName)
        builder.setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
            .setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN)
            .build()

        // The second argument reports a changed layout whenever the new attributes differ from the
        // old ones, for example a different paper size.
        callback?.onLayoutFinished(builder.build(), newAttributes != oldAttributes)
    }

    override fun onWrite(
        pages: Array<out PageRange>?,
        destination: ParcelFileDescriptor?,
        cancellationSignal: CancellationSignal?,
        callback: PrintDocumentAdapter.WriteResultCallback?
    ) {
        // Any exception, including a missing file at pathName, goes to onWriteFailed with the
        // exception's message.
        try {
            FileInputStream(File(pathName)).use { input ->
                FileOutputStream(destination?.fileDescriptor).use { output ->
                    input.copyTo(output)
                }
            }
            // Cancellation is checked only after the whole copy has finished.
            if (cancellationSignal?.isCanceled == true) {
                callback?.onWriteCancelled()
            } else {
                // ALL_PAGES is reported whatever page ranges were requested, because the file is
                // sent whole.
                callback?.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
            }
        } catch (e: Exception) {
            callback?.onWriteFailed(e.message)
        }
    }
}
