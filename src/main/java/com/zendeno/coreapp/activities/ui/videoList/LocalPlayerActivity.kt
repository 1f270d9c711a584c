package com.zendeno.coreapp.activities.ui.videoList

import analytics.GenericUtils
import analytics.ThemeHelper
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.PreviewTabsBinding
import app.download.DownloadUtil
import app.pdf.PdfParams
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import dagger.hilt.android.AndroidEntryPoint

/**
 * Plays videoParams.playableVideoId with ExoPlayer: the local file path for a downloaded video
 * (isDownloaded), otherwise the stream URL. Without a playable id the screen closes.
 */
@AndroidEntryPoint
class LocalPlayerActivity : LocalPlayerActivityBase() {

    lateinit var binding: PreviewTabsBinding
    private var player: ExoPlayer? = null
    private var videoParams: VideoParams? = null
    private var pdfParams: PdfParams? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, AppResources.LayoutIds.PREVIEW_TABS)
        ThemeHelper.applyStatusBar(this)
        videoParams = intent.getSerializableExtra("videoParams") as? VideoParams
        pdfParams = intent.getSerializableExtra("pdfParams") as? PdfParams
        if (GenericUtils.isEmptyString(videoParams?.playableVideoId)) {
            finish()
            return
        }
        initializePlayer(videoParams?.playableVideoId.orEmpty())
    }

    /**
     * A path without a scheme is read as a local file by the DefaultDataSource under DownloadUtil's
     * factory; http(s) URLs go through its cache.
     */
    private fun initializePlayer(playableId: String) {
        val mediaSourceFactory = DownloadUtil.getDataSourceFactory(applicationContext)
            ?.let { DefaultMediaSourceFactory(it) } ?: DefaultMediaSourceFactory(applicationContext)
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
        })
        player?.setMediaItem(MediaItem.fromUri(playableId))
        player?.playWhenReady = true
        player?.prepare()
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onDestroy() {
        player?.release()
        player = null
        super.onDestroy()
    }
}
