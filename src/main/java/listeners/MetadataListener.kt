package listeners

import androidx.media3.common.Metadata

/**
 * Receives the timed metadata found in the stream, as forwarded by
 * app.player2.PlayerEventForwarder.
 */
interface MetadataListener {
    fun onMetadata(metadata: Metadata)
}
