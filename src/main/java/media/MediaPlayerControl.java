package media;

import android.net.Uri;
import android.view.Surface;

import androidx.annotation.IntRange;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.Timeline;

import debug.DebugMetadata;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import v4.PlaybackListener;
import v4.PlaybackState;

/**
 * Player abstraction built on media3 types. Listeners, surfaces and the URI may be null, while the
 * playback state and timeline are never null.
 */
public interface MediaPlayerControl {
    /**
     * Callbacks from a {@link MediaPlayerControl}.
     */
    interface Listener extends PlaybackListener, DebugMetadata {
        /**
         * Called when an error occurs.
         *
         * @param mp    the player reporting the error
         * @param what  the type of error that has occurred
         * @param extra an extra code, specific to the error
         * @return True if the method handled the error, false if it didn't.
         */
        boolean onError(@NonNull MediaPlayerControl mp, int what, int extra);

        /**
         * Called to report the video size.
         *
         * @param width the width of the video
         * @param height the height of the video
         */
        void onVideoSizeChanged(@NonNull MediaPlayerControl mp, int width, int height);

        /**
         * Called when the media is ready for playback.
         *
         * @param mp    the player that is ready for playback
         */
        void onPrepared(@NonNull MediaPlayerControl mp);

        /**
         * Called to report buffering progress.
         *
         * @param mp       the player the update pertains to
         * @param percent  the buffered percentage of the content
         */
        void onBufferingUpdate(@NonNull MediaPlayerControl mp, int percent);
    }

    float getAuxVolume();

    float getPlaybackSpeed();

    boolean isPlaying();

    /**
     * Read back via getRepeatModeValue.
     */
    void setRepeatMode(int repeatMode);

    @Nullable
    Surface getVideoSurface();

    int getRepeatModeValue();

    /**
     * Returns the current playback state of the player.
     */
    @NonNull
    PlaybackState getPlaybackState();

    /**
     * @return Whether playback will proceed when ready.
     */
    boolean getPlayWhenReady();

    /**
     * Starts or pauses playback.
     *
     * @param playWhenReady Whether playback should proceed when ready.
     */
    void setPlayWhenReady(boolean playWhenReady);

    /**
     * Returns whether the player is currently loading the source.
     */
    boolean isLoading();

    /**
     * Seeks to the given position.
     */
    void seekTo(@IntRange(from = 0L) long positionMs);

    long getDuration();

    long getCurrentPosition();

    float getVolume();

    void setVolume(float volume);

    void release();

    @NonNull
    Timeline getTimeline();

    /**
     * Null is an accepted argument.
     */
    void setMediaUri(@Nullable Uri uri);

    void start();

    void pause();

    void reset();

    void stop();

    /**
     * Null is an accepted argument.
     */
    void addListener(@Nullable Listener listener);

    void setAuxVolume(float auxVolume);

    void setPlaybackSpeed(float speed);

    int getAudioSessionId();

    void setAudioAttributes(@NonNull AudioAttributes audioAttributes);

    /**
     * Null is an accepted argument, and getVideoSurface may likewise return null.
     */
    void setVideoSurface(@Nullable Surface surface);
}
