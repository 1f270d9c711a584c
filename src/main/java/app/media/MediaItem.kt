package app.media

import android.net.Uri
import androidx.media3.exoplayer.source.MediaSource

/** Media item pairing a URI with its [MediaSource].  */
data class MediaItem(val uri: Uri?, val mediaSource: MediaSource?) {

    override fun toString(): String {
        // Both null gives "MediaItem(uri=null, mediaSource=null)".
        return "MediaItem(uri=$uri, mediaSource=$mediaSource)"
    }
}
