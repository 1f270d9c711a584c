/*
 * Reads videoParams from the intent and picks one of two start paths. A downloaded or non-DRM
 * video goes straight to initializePlayer. A streamed DRM video first waits for
 * AWSDetailViewModel's drmResultLiveData and then plays the returned file_url. Fetch, licence and
 * playback failures all end in showError, which hides the spinner and shows a toast. The one
 * ExoPlayer is built in initializePlayer, paused in onPause and released in onDestroy.
 */
package com.zendeno.coreapp.activities.ui.videoList

import analytics.GenericUtils
import analytics.ThemeHelper
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.databinding.PreviewTabsBinding
import app.download.DownloadUtil
import app.download2.DeviceInfoEncoder
import app.network.Result
import app.pdf.PdfParams
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.drm.FrameworkMediaDrm
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.videos.AwsTokenRequest
import com.zendeno.coreapp.data.remote.model.videos.AwsTokenResponse
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.zendeno.coreapp.viewmodel.AWSDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import drm.license.LicenseDrmCallback
import okhttp3.OkHttpClient
import java.util.UUID

/**
 * Plays videoParams.playableVideoId with ExoPlayer: the local file path for a downloaded video
 * (isDownloaded), otherwise the stream URL. A streamed video with an awsVideoId is DRM protected:
 * its stream and licence details come from fetchDrmDetails first. Without a playable id the screen
 * closes.
 */
@AndroidEntryPoint
class LocalPlayerActivity : LocalPlayerActivityBase() {

    lateinit var binding: PreviewTabsBinding
    private var player: ExoPlayer? = null
    private var videoParams: VideoParams? = null
    private var pdfParams: PdfParams? = null
    private val viewModel: AWSDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, AppResources.LayoutIds.PREVIEW_TABS)
        ThemeHelper.applyStatusBar(this)
        // The safe casts give null for a missing or mismatched extra instead of throwing.
        videoParams = intent.getSerializableExtra("videoParams") as? VideoParams
        pdfParams = intent.getSerializableExtra("pdfParams") as? PdfParams
        if (GenericUtils.isEmptyString(videoParams?.playableVideoId)) {
            finish()
            return
        }
        val video = videoParams?.videoListItem
        // isDownloaded != true sends a null flag down the streaming side too. Only a streamed
        // video with an awsVideoId waits for DRM details, and the return skips the direct start
        // below.
        if (videoParams?.isDownloaded != true && !GenericUtils.isEmptyString(video?.awsVideoId)) {
            observeDrmDetails()
            viewModel.fetchDrmDetails(AwsTokenRequest(video?.awsVideoId, video?.videoId, video?.courseId, "1"))
            return
        }
        initializePlayer(videoParams?.playableVideoId.orEmpty())
    }

    private fun observeDrmDetails() {
        // Observed with the activity as owner, so results are delivered only while it is at least
        // started.
        viewModel.drmResultLiveData.observe(this) { result ->
            when (result) {
                is Result.Empty -> binding.progressBar.visibility = View.VISIBLE
                is Result.Failure -> showError(result.errorMsg)
                is Result.Success -> {
                    val details = result.data.data
                    // A Success is still rejected unless the body's code is 200 and it has a
                    // file_url; the body's message is then shown, or the generic DRM error when
                    // that is null.
                    if (result.data.code != 200 || details?.file_url == null) showError(result.data.message)
                    else initializePlayer(details.file_url, details)
                }
            }
        }
    }

    private fun showError(message: String?) {
        binding.progressBar.visibility = View.GONE
        Toast.makeText(this, message ?: getString(R.string.drm_play_error), Toast.LENGTH_LONG).show()
    }

    /**
     * A path without a scheme is read as a local file by the DefaultDataSource under DownloadUtil's
     * factory; http(s) URLs go through its cache. With DRM details the keys come from their licence
     * server through LicenseDrmCallback, whose refusal is shown.
     */
    private fun initializePlayer(playableId: String, drm: AwsTokenResponse? = null) {
        // DownloadUtil's data source factory is used first; when it returns null, the player falls
        // back to a default factory built from the context.
        val mediaSourceFactory = DownloadUtil.getDataSourceFactory(applicationContext)
            ?.let { DefaultMediaSourceFactory(it) } ?: DefaultMediaSourceFactory(applicationContext)
        if (drm != null) {
            val callback = LicenseDrmCallback(OkHttpDataSource.Factory(OkHttpClient()))
            callback.setRequestParams(drm.drmLicenseUrl.orEmpty(), drm.token.orEmpty(), DeviceInfoEncoder.buildDeviceInfoJson())
            // The licence callback can fire off the main thread, so the toast is posted to the
            // main thread.
            callback.setServerErrorCallback { runOnUiThread { showError(it.message) } }
            mediaSourceFactory.setDrmSessionManagerProvider {
                // drmSchemeUuid must parse as a UUID; fromString throws on a malformed or null
                // value, here and for the media item below.
                DefaultDrmSessionManager.Builder()
                    .setUuidAndExoMediaDrmProvider(UUID.fromString(drm.drmSchemeUuid), FrameworkMediaDrm.DEFAULT_PROVIDER)
                    .build(callback)
            }
        }
        // Releases any player from an earlier call, so a second Success result does not leave the
        // first player running.
        player?.release()
        player = ExoPlayer.Builder(this, DownloadUtil.createRenderersFactory(this, false))
            .setMediaSourceFactory(mediaSourceFactory)
            .build()
        binding.previewPlayer.player = player
        player?.addListener(object : Player.Listener {
            // The spinner shows only while the player is buffering.
            override fun onPlaybackStateChanged(state: Int) {
                binding.progressBar.visibility =
                    if (state == Player.STATE_BUFFERING) View.VISIBLE else View.GONE
            }

            override fun onPlayerError(error: PlaybackException) {
                // The error code name is appended in parentheses after the generic text, for
                // example ERROR_CODE_IO_NETWORK_CONNECTION_FAILED.
                showError(getString(R.string.drm_play_error) + " (" + error.errorCodeName + ")")
            }
        })
        val mediaItem = MediaItem.Builder().setUri(playableId)
        // A protected stream needs both the media item's DRM configuration and the session manager
        // provider set above; a local or plain stream gets neither.
        drm?.let { mediaItem.setDrmConfiguration(MediaItem.DrmConfiguration.Builder(UUID.fromString(it.drmSchemeUuid)).setLicenseUri(it.drmLicenseUrl).build()) }
        player?.setMediaItem(mediaItem.build())
        // playWhenReady is set before prepare, so playback starts as soon as enough is buffered.
        player?.playWhenReady = true
        player?.prepare()
    }

    override fun onPause() {
        super.onPause()
        // Playback is paused here, and nothing in this class resumes it when the activity returns.
        player?.pause()
    }

    override fun onDestroy() {
        player?.release()
        player = null
        super.onDestroy()
    }
}
