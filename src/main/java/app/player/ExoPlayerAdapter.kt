/*
 * Implements PlayerInterface by forwarding playback calls to a lazily created media engine. It
 * also reports some state changes to an optional PlayerListenerMux. A surface callback registered
 * at construction ties the engine to the video surface. When the surface is created, the engine
 * gets the surface and starts again if play-when-ready is set. A size change with positive width
 * and height calls start, and destroying the surface releases both the surface and this adapter.
 * Track, renderer, DRM and cue operations return fixed defaults or do nothing.
 */
package app.player

import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider
import androidx.media3.exoplayer.source.TrackGroupArray
import app.media.MediaItem2
import app.player.api.PlayerInterface
import app.player.config.PlayerConfig
import listeners.CueListener
import app.player.drm.DrmSessionInfo
import media.ExoPlayerEngine
import media.MediaPlayerControl
import app.analytics.PlayerListenerMux
import media.RendererType
import app.player.surface.VideoSurface

/**
 * Bridges [PlayerInterface] to an [ExoPlayerEngine] (a [MediaPlayerControl]).
 */
class ExoPlayerAdapter(
    override val config: PlayerConfig,
    private val surface: VideoSurface,
) : PlayerInterface {

    /** Engine, created on first use with media audio attributes. */
    private val engineLazy: Lazy<MediaPlayerControl> = lazy {
        ExoPlayerEngine(config.context).also {
            it.setAudioAttributes(createAudioAttributes(C.USAGE_MEDIA, C.AUDIO_CONTENT_TYPE_MOVIE))
        }
    }
    /**
     * Reads go through engineLazy, so whichever member touches engine first, including the surface
     * callback, constructs the ExoPlayerEngine.
     */
    private val engine: MediaPlayerControl by engineLazy
    /**
     * Null until setListenerMux is called; every notify goes through ?., so no state is reported
     * before a mux is set.
     */
    private var listenerMux: PlayerListenerMux? = null

    private var surfaceListener: SurfaceCallback = SurfaceCallback()

    /**
     * Registering during construction lets surface events reach the engine before any playback
     * call is made.
     */
    init {
        surface.addListener(surfaceListener)
    }

    override fun setListenerMux(listenerMux: PlayerListenerMux) {
        this.listenerMux = listenerMux
        // The mux is added as an engine listener as well, so it receives engine events in addition
        // to the explicit notify calls in this class.
        engine.addListener(listenerMux)
    }

    override fun setMediaItem(mediaItem: MediaItem2?) {
        // A null item passes a null URI to the engine; either way, the mux is then told playback
        // is not running.
        engine.setMediaUri(mediaItem?.itemUri)
        listenerMux?.notifyPlayingChanged(isPlaying = false)
    }

    override fun start() {
        engine.start()
        // Loading is reported as finished as soon as start is requested, without waiting for any
        // engine event.
        listenerMux?.notifyLoadingChanged(false)
    }


    override fun stop() {
        // A plain stop does not notify the mux; only stop(true) reports notifyStopped with the
        // surface.
        stop(false)
    }

    override fun stop(isForce: Boolean) {
        engine.stop()
        if (isForce) listenerMux?.notifyStopped(surface)
    }

    /**
     * Polling check: while the engine plays, the mux hears playing=true and loading=false each
     * call; when not playing nothing is reported.
     */
    override fun checkPlaying(): Boolean {
        if (engine.isPlaying) {
            listenerMux?.notifyPlayingChanged(isPlaying = true)
            listenerMux?.notifyLoadingChanged(false)
            return true
        }
        return false
    }

    override fun reset() {
        engine.reset()
    }

    override fun applyRepeatMode(repeatMode: Int) {
        engine.setRepeatMode(repeatMode)
    }

    /**
     * Removing the surface callback keeps later surface events from reaching this adapter.
     */
    override fun release() {
        engine.release()
        surface.removeListener(surfaceListener)
    }

    override fun setVolume(volume: Float) {
        engine.setVolume(volume)
    }

    /**
     * Returns true unconditionally once the value is forwarded; setPlaybackSpeed below does the
     * same.
     */
    override fun setAuxVolume(auxVolume: Float): Boolean {
        engine.setAuxVolume(auxVolume)
        return true
    }

    override fun setPlaybackSpeed(speed: Float): Boolean {
        engine.setPlaybackSpeed(speed)
        return true
    }

    override fun pause() {
        engine.pause()
    }

    override fun seekTo(positionMs: Long) {
        engine.seekTo(positionMs)
    }

    /**
     * Has no effect; only applyRepeatMode passes a repeat mode to the engine.
     */
    override fun setRepeatMode(repeatMode: Int) {
    }

    override fun setRendererEnabled(rendererType: RendererType, isEnabled: Boolean) {
    }

    override fun setRendererTracks(rendererType: RendererType, trackGroupIndex: Int, trackIndex: Int) {
    }

    override fun disableRenderer(rendererType: RendererType) {
    }

    override val isPlaying: Boolean get() = engine.isPlaying
    override val isPlayingAd: Boolean get() = false
    override val pitch get() = engine.pitch

    override val currentPosition: Long get() = engine.currentPosition
    override val duration: Long get() = engine.duration
    override val timeline: Timeline get() = engine.timeline
    override val playbackSpeed: Float get() = engine.playbackSpeed
    override val audioSessionId: Int get() = engine.audioSessionId
    /**
     * Returns C.TRACK_TYPE_UNKNOWN for every renderer type and group index.
     */
    override fun getTrackSupport(rendererType: RendererType, trackGroup: Int): Int {
        return C.TRACK_TYPE_UNKNOWN
    }

    override val trackGroups: Map<RendererType, TrackGroupArray>?
        get() = null

    override fun isRendererEnabled(rendererType: RendererType): Boolean {
        return false
    }

    override val drmSessionManagerProvider: DrmSessionManagerProvider?
        get() = null

    override fun setDrmSessionManagerProvider(drmSessionManagerProvider: DrmSessionManagerProvider?) {
    }

    override val drmSessionInfo: DrmSessionInfo?
        get() = null

    override fun setCueListener(listener: CueListener?) {
    }

    override val volume: Float
        get() = engine.volume

    override fun setAudioAttributes(audioAttributes: AudioAttributes) {
        engine.setAudioAttributes(audioAttributes)
    }

    override val repeatModeValue get() = engine.repeatModeValue

    override fun setTrackSelectionParameters(trackSelectionParameters: TrackSelectionParameters) {
    }


    /**
     * Used once by engineLazy to give the engine media usage with movie content type.
     */
    private fun createAudioAttributes(usage: Int, contentType: Int): AudioAttributes {
        return AudioAttributes.Builder().setUsage(usage).setContentType(contentType).build()
    }

    inner class SurfaceCallback : VideoSurface.VideoSurfaceListener {
        override fun onSurfaceCreated(envelope: VideoSurface) {
            // Hands the platform surface from the wrapper to the engine before any restart check.
            engine.setVideoSurface(envelope.surface)
            // Resume only if playback was requested before the surface existed
            if (engine.playWhenReady) {
                engine.start()
            }
        }

        /**
         * Releases the surface wrapper, then this adapter, which releases the engine and removes
         * this callback.
         */
        override fun onSurfaceDestroyed(envelope: VideoSurface) {
            envelope.release()
            this@ExoPlayerAdapter.release()
        }

        override fun onSurfaceSizeChanged(envelope: VideoSurface, width: Int, height: Int) {
            // Sizes with zero or negative sides are ignored: a 1920×1080 change calls start (and
            // reports loading=false), while 0×0 does nothing.
            if (width > 0 && height > 0) {
                this@ExoPlayerAdapter.start()
            }
        }
    }
}
