/*
 * Drives the app's startup under Robolectric: the Application and its generated component,
 * SplashActivity fetching its config or falling back to a cached copy, the start routing in
 * GenericUtils.navigateOnStart, the last onboarding page, and the logout and relogin broadcasts.
 * Tests that need the network start an ApiServer, and stop shuts it down after each test. Started
 * screens are read from the shadow application's queue of started intents, and each read removes
 * the intent it returns. Shared state is held in TinyDB and AppConfigHolder, and tests write the
 * keys they depend on before building an activity.
 */
package com.zendeno.coreapp.activities

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import analytics.AppConstants
import analytics.GenericUtils
import analytics.TinyDB
import com.zendeno.coreapp.base.ZendenoApplication
import com.zendeno.coreapp.data.remote.model.update.AppConfig
import config.AppConfigHolder
import analytics.JsonMapper
import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.ApiServer

/** The start: the app's own Application, the splash against the stand-in server, routing, onboarding, forced logout. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * A getter, so each use reads the Application that is current when it runs rather than one
     * captured when the instance was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A new TinyDB on every access; the routing test relies on writes through one instance being
     * visible to reads through the next.
     */
    private val tinyDB get() = TinyDB(app)
    /**
     * Stays null in tests that start no server, such as the cached-config test, which needs the
     * request to fail.
     */
    private var server: ApiServer? = null

    /**
     * Uses ?. because only some tests assign server.
     */
    @After fun stop() { server?.stop() }

    /**
     * Polls at most 100 rounds; each runs main-looper tasks due within 100 ms and then sleeps 50
     * ms, so replies on background threads can post back. Returns the first started intent, taking
     * it off the queue, or null if none appears.
     */
    private fun nextStarted(): Intent? {
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    @Test fun applicationReadsConfigurationJsonAndBuildsItsComponent() {
        assertTrue(app is ZendenoApplication)
        assertNotNull((app as GeneratedComponentManagerHolder).generatedComponent())
        // The value is read from configuration.json when the Application starts, so no server is
        // needed for this test.
        assertEquals("http://127.0.0.1:8089/", AppConfigHolder.getBasicConfig()?.apiBaseUrl)
    }

    @Test fun splashFetchesTheConfigCachesItAndSendsANewUserToOnboarding() {
        server = ApiServer().start()
        // Grants the notification permission before the splash is built, so the test covers the
        // path where it is already held.
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertEquals("com.zendeno.coreapp.activities.OnBoardingActivity", nextStarted()?.component?.className)
        val cached = JsonMapper.fromJson(tinyDB.getString("app_config"), AppConfig::class.java)
        // The cached config must carry as many onboarding pages as the server's
        // appConfig.onboarding array, which shows the splash stored the fetched reply under
        // app_config.
        assertEquals(server!!.db.getAsJsonObject("appConfig").getAsJsonArray("onboarding").size(), cached?.onboarding?.size)
        // Server log entries have the form "path -> status", so the prefix match checks both the
        // endpoint and the 200 result.
        assertTrue(server!!.log.any { it.startsWith("company/AppVersion/getAppConfig -> 200") })
    }

    @Test fun aForcedUpdateShowsTheExitDialogInsteadOfRouting() {
        server = ApiServer().start()
        // Together with forceUpdate on the next line, this makes the config reply ask for a forced
        // update, which should stop the splash from routing.
        server!!.db.addProperty("latestVersion", "96")
        server!!.db.addProperty("forceUpdate", "1")
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // nextStarted returns null only after all of its polling rounds, so this asserts that no
        // screen was started in that time.
        assertEquals(null, nextStarted())
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(app.getString(com.zendeno.coreapp.R.string.update_message),
            dialog.findViewById<android.widget.TextView>(android.R.id.message)?.text.toString())
    }

    @Test fun withTheServerDownTheCachedConfigIsUsed() {
        // No server is started, so the config request fails and the splash has to fall back to
        // this cached JSON.
        tinyDB.putString("app_config", """{"onboarding":[{"headingText":"Cached page"}]}""")
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The result is ignored; the call only gives the splash time to try the request and fall
        // back.
        nextStarted()
        assertEquals("Cached page", AppConfigHolder.getAppConfig()?.onboarding?.get(0)?.headingText)
    }

    @Test fun routingFollowsBoardingLoginAndChosenCourse() {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).get()
        // Each call routes from the current TinyDB flags and then takes the intent it started, so
        // every step below sees exactly one intent.
        fun route(): String? { GenericUtils.navigateOnStart(tinyDB, activity, false); return shadowOf(app).nextStartedActivity?.component?.shortClassName }
        // Trace: boarding not done gives OnBoardingActivity; boarding done gives OtpActivity;
        // logged in as well gives CourseSelectionActivity; a selectedCourseId as well gives
        // HomeActivity.
        assertEquals(".activities.OnBoardingActivity", route())
        tinyDB.putBoolean("is_boarding_done", true)
        assertEquals(".activities.OtpActivity", route())
        tinyDB.putBoolean("is_logged_in", true)
        assertEquals(".activities.CourseSelectionActivity", route())
        tinyDB.putString("selectedCourseId", "1")
        assertEquals(".activities.HomeActivity", route())
    }

    @Test fun getStartedOnTheLastOnboardingPageRecordsItAndGoesToLogin() {
        AppConfigHolder.setAppConfig(JsonMapper.fromJson(
            """{"onboarding":[{"headingText":"One"},{"headingText":"Two"}]}""", AppConfig::class.java))
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        // With two pages, one Next click reaches the last page, where Get Started is clicked once
        // the looper has run.
        activity.binding.buttonNext.performClick()
        ShadowLooper.idleMainLooper()
        activity.binding.buttonGetStarted.performClick()
        assertTrue(tinyDB.getBoolean("is_boarding_done"))
        assertEquals("com.zendeno.coreapp.activities.OtpActivity", nextStarted()?.component?.className)
    }

    @Test fun aLogoutBroadcastClearsTheSessionAndRestartsFromTheLauncher() {
        tinyDB.putBoolean("is_logged_in", true)
        tinyDB.putString(AppConstants.AUTH_TOKEN, "token-1")
        // LocalBroadcastManager is one per process: drop the receivers that earlier tests' activities left in it.
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        // The screen registers its receivers during setup, so it must be built after the reset
        // above.
        val screen = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent(AppConstants.IntentActions.logoutIntent))
        // Local broadcasts are delivered through the main looper, so nothing is cleared until it
        // runs.
        ShadowLooper.idleMainLooper()
        assertFalse(tinyDB.getBoolean("is_logged_in"))
        assertEquals("", tinyDB.getString(AppConstants.AUTH_TOKEN))
        assertTrue(screen.isFinishing)
        assertEquals("com.zendeno.coreapp.activities.SplashActivity", nextStarted()?.component?.className)
    }

    @Test fun twoReloginBroadcastsAtOnceRestartTheAppOnce() {
        tinyDB.putBoolean("is_logged_in", true)
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        Robolectric.buildActivity(OnBoardingActivity::class.java).setup()
        // Both broadcasts are queued before the looper runs, so their receivers run back to back.
        repeat(2) { LocalBroadcastManager.getInstance(app).sendBroadcast(Intent(AppConstants.IntentActions.reloginIntent)) }
        ShadowLooper.idleMainLooper()
        assertEquals("com.zendeno.coreapp.activities.SplashActivity", shadowOf(app).nextStartedActivity?.component?.className)
        // The first read took the single SplashActivity restart; finding nothing now shows the
        // second relogin started no other screen.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }
}
