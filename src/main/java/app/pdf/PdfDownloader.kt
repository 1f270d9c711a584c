/*
 * Downloads a PDF from a URL into the app's download directory on a background coroutine and
 * reports start, progress, success and error to a listener on the main thread. Building the object
 * starts the work. If the URL is null, nothing runs and no callback fires. The saved file is named
 * by the SHA-256 hex of the link plus ".pdf". An existing file with that name is replaced, and a
 * failed download leaves no file behind.
 */
package app.pdf

import android.content.Context
import android.util.Log
import analytics.GenericUtils
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.net.URLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PdfDownloader(
    url: String?,
    fileName: String?,
    private val listener: DownloadListener
) {
    init {
        // Runs on the default dispatcher, so the network and file work stay off the main thread.
        GlobalScope.launch {
            if (url != null) {
                val newLink = getCompatibleLink(url)
                Log.e("newLink",newLink)
                download(newLink,fileName)
            }
        }

    }
    private fun download(
        link: String,
        fileName: String?
    ) {
        Log.e("newLink",link)
        GlobalScope.launch(Dispatchers.Main) {
            listener.onStart()
        }
        // The same link always maps to the same file name, which lets a caller that hashes the URL
        // the same way find a finished download.
        val outputFile: File = File(
            GenericUtils.getDownloadDirectory(listener.context),
            "" + GenericUtils.sha256Hex(link) + ".pdf"
        )
        if (outputFile.exists()) {
            outputFile.delete()
        }
        try {
            val url = URL(link)
            val urlConnection = url.openConnection() as URLConnection
            urlConnection.connect()
            // contentLength is -1 when the server sends no length; fileSize is then not positive
            // and no progress is reported.
            val fileSize = urlConnection.contentLength.toLong()
            // download the file
            val input = BufferedInputStream(url.openStream(), 8192)
            input.use {
            var total: Long = 0
            val output = FileOutputStream(outputFile)
            output.use {
            val bufferSize = 1024*8
            val data = ByteArray(bufferSize)
            var count: Int
            // read fills at most 8192 bytes and returns -1 at end of stream; only count bytes are
            // written each pass.
            while (input.read(data).also { count = it } != -1) {
                if (fileSize > 0L) {
                    total += count.toLong()
                    GlobalScope.launch(Dispatchers.Main) {
                        listener.onProgress(total, fileSize)
                    }
                }
                output.write(data, 0, count)
            }
            }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            outputFile.delete()
            GlobalScope.launch(Dispatchers.Main) {
                listener.onError(e)
            }
            return
        }
        // Reached only after both use blocks have closed the streams, so the file is complete.
        GlobalScope.launch(Dispatchers.Main) {
            listener.onSuccess(
                outputFile.absolutePath
            )
        }
    }

    // The download link keeps its scheme on every Android version
    fun getCompatibleLink(link: String): String {
        return link
    }

    /**
     * Every callback has an empty default, so implementers override only what they need; context
     * is used to find the download directory.
     */
    interface DownloadListener{
        val context: Context

        fun onSuccess(absolutePath:String){}
        fun onStart(){}
        fun onProgress(downloaded:Long,total:Long){}
        fun onError(error: Throwable){}
    }
}
