/*
 * Checks DeepLinkActivity: a VIEW intent whose path names a test series, course, bundle or ebook
 * is resolved against a local ApiServer and forwarded to that item's screen with the fetched data,
 * while links that name nothing, or any link opened when signed out, go to SplashActivity. signIn
 * marks candidate 101 as logged in, with token-101 registered in the server's sessions. open waits
 * for the link screen to finish and then takes the one intent it started. Screens opened from a
 * deep link send Back to SplashActivity and finish.
 */
package com.zendeno.coreapp.activities

import analytics.AppConstants
import analytics.TinyDB
import android.content.Intent
import android.net.Uri
import android.view.View
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.test.TestParams
import ebook.ui.EBookParams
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

/** Shared links: DeepLinkActivity opens what the link names, marked as from a deep link. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: ApiServer
    /**
     * Controllers of every activity built here, destroyed in stop before the server stops.
     */
    private val screens = ArrayList<ActivityController<*>>()

    @Before fun signIn() {
        server = ApiServer().start()
        server.db.getAsJsonObject("sessions").addProperty("token-101", "101")
        val tinyDB = TinyDB(app)
        tinyDB.putBoolean("is_logged_in", true)
        tinyDB.putString(AppConstants.AUTH_TOKEN, "token-101")
        tinyDB.putString("candidate_id", "101")
    }

    @After fun stop() { screens.forEach { it.pause().stop().destroy() }; server.stop() }

    /** Opens the link and waits until the activity has started its next screen. */
    private fun open(link: String): Intent? {
        // setClass keeps the VIEW action and URI but delivers the intent to DeepLinkActivity
        // itself.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, DeepLinkActivity::class.java)
        val screen = Robolectric.buildActivity(DeepLinkActivity::class.java, intent).setup().also { screens.add(it) }.get()
        repeat(100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            // Finishing marks that the screen has forwarded; null is returned if it never finishes
            // within 100 rounds.
            if (screen.isFinishing) return shadowOf(app).nextStartedActivity
            Thread.sleep(30)
        }
        return null
    }

    @Test fun aTestSeriesLinkOpensTheFetchedSeries() {
        val next = open("https://example.com/ts/501")!!
        assertEquals(TestListActivity::class.java.name, next.component?.className)
        val params = next.getSerializableExtra("test") as TestParams
        assertEquals("Rajasthan Patwari Mock Tests", params.testSeriesItem?.title)
        // isFromDeepLink is what makes detail screens send Back to the start.
        assertTrue(params.isFromDeepLink)
    }

    @Test fun aCourseLinkOpensTheFetchedCourseWhoseBackGoesToTheStart() {
        val next = open("https://example.com/course/11")!!
        val params = next.getSerializableExtra("course") as CourseParams
        // Name and price are compared as one pair, so a failure shows both values.
        assertEquals("IBPS PO complete course" to "1999", params.courseData?.courseName to params.courseData?.price)
        val screen = Robolectric.buildActivity(CourseDetailActivity::class.java, next).setup().also { screens.add(it) }.get()
        // Back on a course reached by link starts SplashActivity and finishes the detail screen.
        screen.findViewById<View>(R.id.button_back).performClick()
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(screen.isFinishing)
    }

    @Test fun aBundleLinkOpensTheFetchedBundle() {
        val next = open("https://example.com/bundle/b1")!!
        assertEquals(BundleDetailsActivity::class.java.name, next.component?.className)
        assertEquals("Banking combo", (next.getSerializableExtra("course") as CourseParams).bundleData?.bundleName)
    }

    @Test fun linksThatNameNothingOrComeWhenSignedOutGoToTheStart() {
        // Seminar 999 is not in the server's data and /share names no item; the ebook link below
        // is valid but comes after sign-out.
        assertEquals(SplashActivity::class.java.name, open("https://example.com/seminar/999")?.component?.className)
        assertEquals(SplashActivity::class.java.name, open("https://example.com/share")?.component?.className)
        TinyDB(app).putBoolean("is_logged_in", false)
        assertEquals(SplashActivity::class.java.name, open("https://example.com/ebook/901")?.component?.className)
    }

    @Test fun backFromADeepLinkedEBookGoesToTheStart() {
        // Builds EBookActivity directly with isFromDeepLink set, as DeepLinkActivity would pass
        // it.
        val intent = Intent(app, EBookActivity::class.java).putExtra("type", "book")
            .putExtra("ebook", EBookParams(ebookID = "901", isFromDeepLink = true))
        val screen = Robolectric.buildActivity(EBookActivity::class.java, intent).setup().also { screens.add(it) }.get()
        // Uses the deprecated onBackPressed to reach the screen's back handling directly.
        @Suppress("DEPRECATION") screen.onBackPressed()
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(screen.isFinishing)
    }
}
