/*
 * Checks two failure paths of offline DRM content against a local ApiServer: a licence request the
 * server refuses, and a media download it cannot serve. The licence test calls LicenseDrmCallback
 * directly and compares the thrown exception with the one handed to its error callback. The
 * download test creates the download service, makes the network count as validated, and reads the
 * failure notice from Robolectric's notification manager.
 */
package com.welmelix.widevine.service

import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import app.download2.DeviceInfoEncoder
import app.download2.DownloadManagerHelper
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.drm.ExoMediaDrm
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource
import com.google.android.exoplayer2.offline.DownloadRequest
import com.welmelix.widevine.exception.WelmeLixLicenseServerException
import drm.license.LicenseDrmCallback
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.ApiServer
import java.util.concurrent.TimeUnit

/** Offline DRM downloads: the licence server's stand-in refuses every key request, and the code's error paths report it. */
@RunWith(RobolectricTestRunner::class)
class WelmeLixDownloadServiceTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val server = ApiServer().start()

    @After fun stop() { server.stop() }

    @Test fun aRefusedLicenceReachesTheErrorCallbackAndIsNeverReturnedAsALicence() {
        // The callback fetches licences through an OkHttp data source.
        val drm = LicenseDrmCallback(OkHttpDataSource.Factory(OkHttpClient()))
        // The licence URL, content id and device-info JSON are set before any key request is made.
        drm.setRequestParams(server.baseUrl + "drm/licence", "content-503", DeviceInfoEncoder.buildDeviceInfoJson())
        var refused: WelmeLixLicenseServerException? = null
        drm.setServerErrorCallback { refused = it }
        // The key request must throw rather than return the refused response as licence bytes.
        val thrown = assertThrows(Exception::class.java) {
            drm.executeKeyRequest(C.WIDEVINE_UUID, ExoMediaDrm.KeyRequest(ByteArray(16), ""))
        }
        assertEquals("Server error", thrown.message)
        // body carries the content id sent with the request. Body, code and message are compared
        // as one Triple, so a failure shows all three.
        assertEquals(Triple("content-503", 7002, "No licence for this content on ${android.os.Build.MODEL}"),
            Triple(refused!!.body, refused!!.errorCode, refused!!.message))
    }

    @Test fun aFailedDownloadPostsTheFailureNoticeWithTheRequestsText() {
        // The phone's network is up and validated, as DownloadManager's network requirement asks.
        val network = app.getSystemService(ConnectivityManager::class.java)
        val validated = ShadowNetworkCapabilities.newInstance()
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // Without a validated active network, the download would wait on its network requirement
        // and never fail.
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, validated)
        Robolectric.buildService(WelmeLixDownloadService::class.java).create()
        val manager = DownloadManagerHelper.getInstance().downloadManager
        // With zero retries, the first failed fetch turns straight into a failed download.
        manager.minRetryCount = 0
        manager.addDownload(DownloadRequest.Builder("503", Uri.parse(server.baseUrl + "media/simplification-drm.mp4"))
            .setData("Simplification shortcuts".toByteArray()).build())
        val notices = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // Reads the big-text extra of every posted notification, including nulls.
        val texts = { notices.allNotifications.map { it.extras.getCharSequence("android.bigText")?.toString() } }
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if ("Simplification shortcuts" in texts()) break
            Thread.sleep(50)
        }
        // Exactly one notice may carry big text; the server log is the assertion message, for
        // diagnosis.
        assertEquals("${server.log}", listOf("Simplification shortcuts"), texts().filterNotNull())
        // The only request the server saw was for the media file, and it was answered with 404.
        assertEquals(listOf("media/simplification-drm.mp4 -> 404"), server.log.distinct())
    }
}
