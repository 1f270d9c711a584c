/*
 * Receives Media3 player callbacks and passes on three kinds of event: video size changes,
 * subtitle cue groups and timed metadata. Each goes to whichever listener object is set in its
 * nullable field. Every other callback has an empty body, so those events are ignored. A caller
 * registers this object as a Player.Listener and may set or clear the fields at any time, because
 * each event reads its field anew.
 */
package app.player2

import androidx.annotation.OptIn
import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.UnstableApi
import listeners.CueListener
import listeners.MetadataListener
import listeners.VideoSizeListener

@OptIn(markerClass = [UnstableApi::class])
class PlayerEventForwarder : Player.Listener {
    /**
     * Each of these three fields receives one kind of event; while a field is null, that event is
     * dropped without error, and swapping in a new listener takes effect from the next event.
     */
    var videoSizeListener: VideoSizeListener? = null
    var cueListener: CueListener? = null
    var metadataListener: MetadataListener? = null


    /**
     * Callbacks with empty bodies, like this one, consume the event and pass it nowhere;
     * forwarding another event means adding a field and a null-safe call as in onVideoSizeChanged.
     */
    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {}

    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {}

    override fun onEvents(player: Player, events: Player.Events) {}

    override fun onIsLoadingChanged(isLoading: Boolean) {}

    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {}

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {}

    override fun onSurfaceSizeChanged(width: Int, height: Int) {}

    override fun onVolumeChanged(volume: Float) {}

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {}

    override fun onAudioSessionIdChanged(audioSessionId: Int) {}

    override fun onIsPlayingChanged(isPlaying: Boolean) {}

    override fun onLoadingChanged(isLoading: Boolean) {}

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}

    override fun onPlaybackStateChanged(@Player.State playbackState: Int) {}

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {}

    override fun onPlayerError(error: PlaybackException) {}

    override fun onPlayerErrorChanged(error: PlaybackException?) {}

    override fun onPlayerStateChanged(playWhenReady: Boolean, @Player.State playbackState: Int) {}

    /**
     * Wraps the old cue list into a CueGroup with presentation time 0, since the list carries no
     * time of its own, so cueListener only ever sees CueGroup values.
     */
    @Deprecated("Replace with onCues(CueGroup)", ReplaceWith("onCues(CueGroup(cues, 0))"))
    override fun onCues(cues: List<Cue>) {
        // legacy cue lists are passed on as a CueGroup
        onCues(CueGroup(cues, 0))
    }

    /**
     * Both cue overloads end here, making this the single place where cues leave the forwarder.
     */
    override fun onCues(cueGroup: CueGroup) {
        cueListener?.onCues(cueGroup)
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {}

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}

    /**
     * Timed metadata from the stream is passed on unchanged, or dropped if metadataListener is
     * null.
     */
    override fun onMetadata(metadata: Metadata) {
        metadataListener?.onMetadata(metadata)
    }

    override fun onPlaylistMetadataChanged(playlistMetadata: MediaMetadata) {}

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        videoSizeListener?.onVideoSizeChanged(videoSize)
    }

    /**
     * Seeks and other position jumps are not reported to any listener set on this object.
     */
    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
    }

    override fun onPositionDiscontinuity(reason: Int) {}

    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {}

    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {}

    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {}

    override fun onRenderedFirstFrame() {}

    override fun onRepeatModeChanged(repeatMode: Int) {}

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {}

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {}

    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {}

    /**
     * Track changes are not forwarded.
     */
    override fun onTracksChanged(tracks: Tracks) {}
}
