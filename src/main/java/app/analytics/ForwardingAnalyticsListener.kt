/*
 * Relays Media3 AnalyticsListener callbacks to a replaceable listener held in one mutable
 * property. Each override reads that property when the callback fires. Through the ?. operator, it
 * either hands the unchanged arguments to the delegate or does nothing when the property is null.
 * No other state is kept, and events that arrive while the property is null are dropped rather
 * than buffered. Nothing is caught, so an exception thrown by the delegate propagates back to
 * whoever invoked the callback. The class-level opt-in covers the unstable Media3 types these
 * signatures use.
 */
package app.analytics

import androidx.annotation.OptIn
import androidx.media3.common.AudioAttributes
import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import kotlin.Deprecated
import kotlin.ReplaceWith
import java.io.IOException

/**
 * Passes the overridden analytics events on to [delegate] when one is set;
 * all other callbacks keep the interface's default behaviour.
 */
@OptIn(UnstableApi::class)
class ForwardingAnalyticsListener(var delegate: AnalyticsListener? = null) : AnalyticsListener {
    /**
     * The playback parameters reach the delegate as the same reference; this class neither reads
     * nor adjusts speed or pitch.
     */
    override fun onPlaybackParametersChanged(
        eventTime: AnalyticsListener.EventTime,
        playbackParameters: PlaybackParameters,
    ) {
        delegate?.onPlaybackParametersChanged(eventTime, playbackParameters)
    }

    /**
     * The error is only forwarded, never rethrown or logged, so with no delegate set a player
     * error leaves no trace through this listener.
     */
    override fun onPlayerError(eventTime: AnalyticsListener.EventTime, error: PlaybackException) {
        delegate?.onPlayerError(eventTime, error)
    }

    /**
     * Width and height pass through as given, with no check here for zero or negative sizes.
     */
    override fun onSurfaceSizeChanged(eventTime: AnalyticsListener.EventTime, width: Int, height: Int) {
        delegate?.onSurfaceSizeChanged(eventTime, width, height)
    }

    /**
     * The four load callbacks (started, completed, canceled, error) each forward the load-event
     * info and media-load data objects unchanged, leaving any pairing of a start with its outcome
     * to the delegate.
     */
    override fun onLoadStarted(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
    ) {
        delegate?.onLoadStarted(eventTime, loadEventInfo, mediaLoadData)
    }

    /**
     * The same DecoderCounters reference is handed over with no snapshot taken, which also holds
     * for the audio and video enable and disable callbacks.
     */
    override fun onAudioEnabled(eventTime: AnalyticsListener.EventTime, counters: DecoderCounters) {
        delegate?.onAudioEnabled(eventTime, counters)
    }

    override fun onVideoEnabled(eventTime: AnalyticsListener.EventTime, counters: DecoderCounters) {
        delegate?.onVideoEnabled(eventTime, counters)
    }

    /**
     * The state Int is neither mapped nor validated; the delegate receives the raw value.
     */
    override fun onPlaybackStateChanged(eventTime: AnalyticsListener.EventTime, state: Int) {
        delegate?.onPlaybackStateChanged(eventTime, state)
    }

    override fun onVideoSizeChanged(eventTime: AnalyticsListener.EventTime, videoSize: VideoSize) {
        delegate?.onVideoSizeChanged(eventTime, videoSize)
    }

    /**
     * The flag and its reason pass through in the order they arrive.
     */
    override fun onPlayWhenReadyChanged(eventTime: AnalyticsListener.EventTime, playWhenReady: Boolean, reason: Int) {
        delegate?.onPlayWhenReadyChanged(eventTime, playWhenReady, reason)
    }

    /**
     * This override is kept alongside the two newer callbacks above, and each of the three is
     * forwarded only when it is itself invoked, so this class never derives one event from
     * another.
     */
    @Deprecated("Replace with onPlaybackStateChanged(EventTime, Int) or onPlayWhenReadyChanged(EventTime, Boolean, Int)")
    override fun onPlayerStateChanged(eventTime: AnalyticsListener.EventTime, playWhenReady: Boolean, playbackState: Int) {
        delegate?.onPlayerStateChanged(eventTime, playWhenReady, playbackState)
    }

    /**
     * The output is typed Any and passed on without a cast, so any narrowing to a concrete type is
     * the delegate's job.
     */
    override fun onRenderedFirstFrame(eventTime: AnalyticsListener.EventTime, output: Any, renderTimeMs: Long) {
        delegate?.onRenderedFirstFrame(eventTime, output, renderTimeMs)
    }

    /**
     * The reason code reaches the delegate untouched.
     */
    override fun onTimelineChanged(eventTime: AnalyticsListener.EventTime, reason: Int) {
        delegate?.onTimelineChanged(eventTime, reason)
    }

    override fun onIsPlayingChanged(eventTime: AnalyticsListener.EventTime, isPlaying: Boolean) {
        delegate?.onIsPlayingChanged(eventTime, isPlaying)
    }

    /**
     * This is the newer of the two loading callbacks; its deprecated twin below is forwarded as a
     * separate call, with no translation between them.
     */
    override fun onIsLoadingChanged(eventTime: AnalyticsListener.EventTime, isLoading: Boolean) {
        delegate?.onIsLoadingChanged(eventTime, isLoading)
    }

    /**
     * ReplaceWith lets an IDE rewrite callers to onIsLoadingChanged using the same argument names.
     */
    @Deprecated(
        "Replace with onIsLoadingChanged(EventTime, Boolean)",
        ReplaceWith("onIsLoadingChanged(eventTime, isLoading)"),
    )
    override fun onLoadingChanged(eventTime: AnalyticsListener.EventTime, isLoading: Boolean) {
        delegate?.onLoadingChanged(eventTime, isLoading)
    }

    /**
     * The reuse evaluation is nullable and goes through as null when none is supplied, so the
     * delegate must handle both cases, as for the video form further down.
     */
    override fun onAudioInputFormatChanged(
        eventTime: AnalyticsListener.EventTime,
        format: Format,
        decoderReuseEvaluation: DecoderReuseEvaluation?,
    ) {
        delegate?.onAudioInputFormatChanged(eventTime, format, decoderReuseEvaluation)
    }

    override fun onMetadata(eventTime: AnalyticsListener.EventTime, metadata: Metadata) {
        delegate?.onMetadata(eventTime, metadata)
    }

    /**
     * Neither the IOException nor wasCanceled alters control flow here; both go to the delegate,
     * and nothing is thrown back to the caller.
     */
    override fun onLoadError(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
        error: IOException,
        wasCanceled: Boolean,
    ) {
        delegate?.onLoadError(eventTime, loadEventInfo, mediaLoadData, error, wasCanceled)
    }

    override fun onAudioDisabled(eventTime: AnalyticsListener.EventTime, counters: DecoderCounters) {
        delegate?.onAudioDisabled(eventTime, counters)
    }

    /**
     * The session id is forwarded raw, with no comparison to any earlier value.
     */
    override fun onAudioSessionIdChanged(eventTime: AnalyticsListener.EventTime, audioSessionId: Int) {
        delegate?.onAudioSessionIdChanged(eventTime, audioSessionId)
    }

    /**
     * mediaItem may be null and is forwarded as null.
     */
    override fun onMediaItemTransition(
        eventTime: AnalyticsListener.EventTime,
        mediaItem: MediaItem?,
        reason: Int,
    ) {
        delegate?.onMediaItemTransition(eventTime, mediaItem, reason)
    }

    override fun onAudioAttributesChanged(
        eventTime: AnalyticsListener.EventTime,
        audioAttributes: AudioAttributes,
    ) {
        delegate?.onAudioAttributesChanged(eventTime, audioAttributes)
    }

    override fun onLoadCanceled(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
    ) {
        delegate?.onLoadCanceled(eventTime, loadEventInfo, mediaLoadData)
    }

    override fun onVideoInputFormatChanged(
        eventTime: AnalyticsListener.EventTime,
        format: Format,
        decoderReuseEvaluation: DecoderReuseEvaluation?,
    ) {
        delegate?.onVideoInputFormatChanged(eventTime, format, decoderReuseEvaluation)
    }

    override fun onLoadCompleted(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
    ) {
        delegate?.onLoadCompleted(eventTime, loadEventInfo, mediaLoadData)
    }

    override fun onShuffleModeChanged(eventTime: AnalyticsListener.EventTime, shuffleModeEnabled: Boolean) {
        delegate?.onShuffleModeChanged(eventTime, shuffleModeEnabled)
    }

    /**
     * Byte and millisecond figures are sent unconverted; for example, a bufferSize of 4096 with
     * bufferSizeMs of 20 arrives at the delegate as exactly 4096 and 20.
     */
    override fun onAudioUnderrun(
        eventTime: AnalyticsListener.EventTime,
        bufferSize: Int,
        bufferSizeMs: Long,
        elapsedSinceLastFeedMs: Long,
    ) {
        delegate?.onAudioUnderrun(
            eventTime,
            bufferSize,
            bufferSizeMs,
            elapsedSinceLastFeedMs,
        )
    }

    override fun onVideoDisabled(eventTime: AnalyticsListener.EventTime, counters: DecoderCounters) {
        delegate?.onVideoDisabled(eventTime, counters)
    }

    /**
     * No averaging happens here, so a frameCount of 0 cannot cause a division failure in this
     * class; a delegate wanting a per-frame figure divides itself, for example 30000 over 10
     * frames gives 3000.
     */
    override fun onVideoFrameProcessingOffset(
        eventTime: AnalyticsListener.EventTime,
        totalProcessingOffsetUs: Long,
        frameCount: Int,
    ) {
        delegate?.onVideoFrameProcessingOffset(
            eventTime,
            totalProcessingOffsetUs,
            frameCount,
        )
    }

    /**
     * totalLoadTimeMs of 0 passes through without error because nothing is divided here, and
     * bitrateEstimate is forwarded as given rather than recomputed from bytes and time.
     */
    override fun onBandwidthEstimate(
        eventTime: AnalyticsListener.EventTime,
        totalLoadTimeMs: Int,
        totalBytesLoaded: Long,
        bitrateEstimate: Long,
    ) {
        delegate?.onBandwidthEstimate(
            eventTime,
            totalLoadTimeMs,
            totalBytesLoaded,
            bitrateEstimate,
        )
    }

    /**
     * Only the one-argument form is overridden in this class; the message names the two-argument
     * form as its replacement.
     */
    @Deprecated("Replace with onDrmSessionAcquired(EventTime, Int)")
    override fun onDrmSessionAcquired(eventTime: AnalyticsListener.EventTime) {
        delegate?.onDrmSessionAcquired(eventTime)
    }

    /**
     * The volume Float is forwarded without clamping.
     */
    override fun onVolumeChanged(eventTime: AnalyticsListener.EventTime, volume: Float) {
        delegate?.onVolumeChanged(eventTime, volume)
    }

    /**
     * The count and the elapsed time travel as a pair; a rate such as 5 frames over 1000 ms is
     * left to the delegate to compute.
     */
    override fun onDroppedVideoFrames(
        eventTime: AnalyticsListener.EventTime,
        droppedFrames: Int,
        elapsedMs: Long,
    ) {
        delegate?.onDroppedVideoFrames(eventTime, droppedFrames, elapsedMs)
    }

    /**
     * The DRM session and key callbacks carry only the event time and forward just that.
     */
    override fun onDrmSessionReleased(eventTime: AnalyticsListener.EventTime) {
        delegate?.onDrmSessionReleased(eventTime)
    }

    override fun onDrmKeysRestored(eventTime: AnalyticsListener.EventTime) {
        delegate?.onDrmKeysRestored(eventTime)
    }

    override fun onDownstreamFormatChanged(
        eventTime: AnalyticsListener.EventTime,
        mediaLoadData: MediaLoadData,
    ) {
        delegate?.onDownstreamFormatChanged(eventTime, mediaLoadData)
    }

    override fun onDrmKeysRemoved(eventTime: AnalyticsListener.EventTime) {
        delegate?.onDrmKeysRemoved(eventTime)
    }

    override fun onDrmKeysLoaded(eventTime: AnalyticsListener.EventTime) {
        delegate?.onDrmKeysLoaded(eventTime)
    }

    override fun onRepeatModeChanged(eventTime: AnalyticsListener.EventTime, repeatMode: Int) {
        delegate?.onRepeatModeChanged(eventTime, repeatMode)
    }

    /**
     * The error is typed as a general Exception and, like the player error, is passed on rather
     * than rethrown.
     */
    override fun onDrmSessionManagerError(eventTime: AnalyticsListener.EventTime, error: Exception) {
        delegate?.onDrmSessionManagerError(eventTime, error)
    }

    override fun onSkipSilenceEnabledChanged(eventTime: AnalyticsListener.EventTime, skipSilenceEnabled: Boolean) {
        delegate?.onSkipSilenceEnabledChanged(eventTime, skipSilenceEnabled)
    }

    override fun onUpstreamDiscarded(
        eventTime: AnalyticsListener.EventTime,
        mediaLoadData: MediaLoadData,
    ) {
        delegate?.onUpstreamDiscarded(eventTime, mediaLoadData)
    }

    override fun onTracksChanged(eventTime: AnalyticsListener.EventTime, tracks: Tracks) {
        delegate?.onTracksChanged(eventTime, tracks)
    }

    /**
     * The message points to a four-argument overload, while this class overrides only the
     * three-argument form shown here, as with the video decoder callback below.
     */
    @Deprecated("Replace with onAudioDecoderInitialized(EventTime, String, Long, Long)")
    override fun onAudioDecoderInitialized(
        eventTime: AnalyticsListener.EventTime,
        decoderName: String,
        initializedTimestampMs: Long,
    ) {
        delegate?.onAudioDecoderInitialized(
            eventTime,
            decoderName,
            initializedTimestampMs,
        )
    }

    @Deprecated("Replace with onVideoDecoderInitialized(EventTime, String, Long, Long)")
    override fun onVideoDecoderInitialized(
        eventTime: AnalyticsListener.EventTime,
        decoderName: String,
        initializedTimestampMs: Long,
    ) {
        delegate?.onVideoDecoderInitialized(
            eventTime,
            decoderName,
            initializedTimestampMs,
        )
    }

    /**
     * The playout start time is forwarded unchanged, with no conversion of its clock or units.
     */
    override fun onAudioPositionAdvancing(eventTime: AnalyticsListener.EventTime, playoutStartSystemTimeMs: Long) {
        delegate?.onAudioPositionAdvancing(eventTime, playoutStartSystemTimeMs)
    }

    /**
     * ReplaceWith builds a VideoSize from the four separate values and adds its import, so an IDE
     * rewrite maps this callback onto the VideoSize overload earlier in the class.
     */
    @Deprecated(
        "Replace with onVideoSizeChanged(EventTime, VideoSize)",
        ReplaceWith(
            "onVideoSizeChanged(eventTime, VideoSize(width, height, unappliedRotationDegrees, pixelWidthHeightRatio))",
            "androidx.media3.common.VideoSize",
        ),
    )
    override fun onVideoSizeChanged(
        eventTime: AnalyticsListener.EventTime,
        width: Int,
        height: Int,
        unappliedRotationDegrees: Int,
        pixelWidthHeightRatio: Float,
    ) {
        delegate?.onVideoSizeChanged(
            eventTime,
            width,
            height,
            unappliedRotationDegrees,
            pixelWidthHeightRatio,
        )
    }

    /**
     * The message names a PositionInfo-based overload; this class forwards only this reason-only
     * form.
     */
    @Deprecated("Replace with onPositionDiscontinuity(EventTime, PositionInfo, PositionInfo, Int)")
    override fun onPositionDiscontinuity(
        eventTime: AnalyticsListener.EventTime,
        reason: Int,
    ) {
        delegate?.onPositionDiscontinuity(eventTime, reason)
    }

    override fun onPlaybackSuppressionReasonChanged(eventTime: AnalyticsListener.EventTime, playbackSuppressionReason: Int) {
        delegate?.onPlaybackSuppressionReasonChanged(eventTime, playbackSuppressionReason)
    }

    @Deprecated("Replace with onPositionDiscontinuity(EventTime, PositionInfo, PositionInfo, Int)")
    override fun onSeekStarted(eventTime: AnalyticsListener.EventTime) {
        // Like every override here, this returns nothing and leaves the order of events entirely
        // to the caller.
        delegate?.onSeekStarted(eventTime)
    }
}
