/*
 * Plays a DRM-flagged video in `LocalPlayerActivity` against the local ApiServer and checks two
 * things. The media item carries the server's licence URI, and playback failure ends in the
 * player's error toast. The server is started per test instance and stopped after the test.
 * Session, auth token and login flag are seeded before the activity is built.
 */
package com.zendeno.coreapp.activities.ui.videoList

import analytics.AppConstants
import analytics.JsonMapper
import analytics.TinyDB
import android.content.Intent
import app.pdf.PdfParams
import com.zendeno.coreapp.data.remote.model.videos.VideoItem
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import standin.ApiServer
import java.util.concurrent.TimeUnit

/** The DRM half of the local player: the licence stand-in refuses every key request. */
@RunWith(RobolectricTestRunner::class)
class LocalPlayerDrmTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Started when the instance is constructed; JUnit makes a new instance for each test.
     */
    private val server = ApiServer().start()

    @After fun stop() { server.stop() }

    @Test fun aDrmVideoFetchesItsDetailsAndShowsTheErrorMessage() {
        server.db.getAsJsonObject("sessions").addProperty("token-101", "101")
        TinyDB(app).putString(AppConstants.AUTH_TOKEN, "token-101")
        TinyDB(app).putBoolean("is_logged_in", true)
        // Takes video 508 from the server db and maps it into the `VideoItem` passed in the
        // intent.
        val seed = server.db.getAsJsonArray("videos").first { it.asJsonObject["videoId"].asString == "508" }
        val params = VideoParams(playableVideoId = server.baseUrl + "media/inflation-drm.mp4", isDemo = false,
            videoListItem = JsonMapper.fromJson(seed.toString(), VideoItem::class.java))
        val screen = Robolectric.buildActivity(LocalPlayerActivity::class.java,
            Intent(app, LocalPlayerActivity::class.java).putExtra("videoParams", params).putExtra("pdfParams", PdfParams())).setup()
        // Polls up to 100 rounds of 100 ms looper time and 30 ms real sleep, and stops at the
        // first toast. The error toast marks the end of the load.
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (ShadowToast.shownToastCount() > 0) break
            Thread.sleep(30)
        }
        // Reads the DRM configuration before the activity is torn down, because the player is
        // released afterwards.
        val drm = screen.get().binding.previewPlayer.player?.currentMediaItem?.localConfiguration?.drmConfiguration
        screen.pause().stop().destroy()
        // The server log is passed as the failure message, so a mismatch shows which requests were
        // made.
        assertEquals("${server.log}", server.baseUrl + "drm/licence", drm?.licenseUri.toString())
        // Robolectric has no Widevine, and the stand-in's stream is no real media: the player's error shows.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("This video cannot be played"))
    }
}
