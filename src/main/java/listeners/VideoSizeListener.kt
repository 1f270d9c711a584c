package listeners

import androidx.media3.common.VideoSize

/**
 * Receives each change of the video's size, as forwarded by app.player2.PlayerEventForwarder.
 */
interface VideoSizeListener {
    fun onVideoSizeChanged(videoSize: VideoSize)
}
