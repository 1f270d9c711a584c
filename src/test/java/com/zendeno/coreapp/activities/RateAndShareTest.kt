/*
 * Opens SettingsActivity signed in against a local ApiServer, taps two preferences in its
 * PreferenceFragmentCompat by key, and checks the Intents that follow. Rate must open the app's
 * store page in the Play Store app. Share must open a chooser wrapping a send Intent whose text
 * ends with the store link and which carries a picture URI. Setup stores the same token in the
 * server's sessions, in TinyDB and in AppConstants.pendingMessage, and teardown clears
 * pendingMessage again.
 */
package com.zendeno.coreapp.activities

import analytics.AppConstants
import analytics.TinyDB
import android.content.Intent
import android.net.Uri
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.zendeno.coreapp.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import standin.ApiServer
import java.util.concurrent.TimeUnit

/** Rate and share the app from Settings. */
@RunWith(RobolectricTestRunner::class)
class RateAndShareTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: ApiServer
    private lateinit var screen: ActivityController<SettingsActivity>
    /**
     * The store link the share text must end with: the URL resource followed by the package name.
     */
    private val store get() = app.getString(R.string.text_play_store_url) + app.packageName

    @Before fun signIn() {
        server = ApiServer().start()
        server.db.getAsJsonObject("sessions").addProperty("token-1", "101")
        TinyDB(app).putBoolean("is_logged_in", true)
        TinyDB(app).putString(AppConstants.AUTH_TOKEN, "token-1")
        AppConstants.pendingMessage = "token-1"
        screen = Robolectric.buildActivity(SettingsActivity::class.java).setup()
    }

    /**
     * pendingMessage lives outside any one test, so it is reset after each one.
     */
    @After fun stop() { screen.pause().stop().destroy(); server.stop(); AppConstants.pendingMessage = "" }

    /**
     * Finds the preference whose key is the given string resource and clicks it as a user would;
     * !! fails if no such preference exists.
     */
    private fun tap(key: Int) = (screen.get().supportFragmentManager.findFragmentById(R.id.settings_container) as PreferenceFragmentCompat)
        .findPreference<Preference>(app.getString(key))!!.performClick()

    @Test fun rateOpensTheAppsPageInTheStoreApp() {
        tap(R.string.key_rate_us)
        val market = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "market://details?id=${app.packageName}", market.action to market.dataString)
        // The package pins the Intent to the Play Store app.
        assertEquals("com.android.vending", market.`package`)
    }

    @Test fun shareSendsTheStoreLinkWithTheAppsPicture() {
        tap(R.string.key_share_app)
        var chooser: Intent? = null
        // The elvis keeps the first Intent found. return@repeat only ends the current round, so
        // later rounds still idle the looper but skip the sleep.
        repeat(100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            chooser = chooser ?: shadowOf(app).nextStartedActivity
            if (chooser != null) return@repeat
            Thread.sleep(30)
        }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        // The chooser wraps the real send Intent in EXTRA_INTENT.
        @Suppress("DEPRECATION") val share = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(store))
        @Suppress("DEPRECATION") val picture = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // Passing the URI as the message shows its value if the check fails.
        assertTrue(picture.toString(), picture != Uri.EMPTY)
    }
}
