package com.zendeno.coreapp.activities

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import analytics.TinyDB
import com.zendeno.coreapp.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import standin.ApiServer
import java.util.concurrent.TimeUnit

/** Login screens (issue 4) driven through their own views against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class LoginScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val tinyDB get() = TinyDB(app)
    private lateinit var server: ApiServer

    @Before fun start() { server = ApiServer().start(); tinyDB.putBoolean("is_boarding_done", true) }
    @After fun stop() { server.stop() }

    /** Idles the main looper until [done] holds (the calls run on background threads). */
    private fun until(done: () -> Boolean): Boolean {
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    private fun nextStarted(): Intent? {
        var started: Intent? = null
        until { started = shadowOf(app).nextStartedActivity; started != null }
        return started
    }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun loginTab(): Activity {
        val activity = Robolectric.buildActivity(OtpActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test fun passwordLoginStoresTheSessionAndRoutesOn() {
        val screen = loginTab()
        screen.type(R.id.phone_input, "9876543210")
        screen.type(R.id.password_input, "secret1")
        screen.findViewById<android.view.View>(R.id.login_button).performClick()
        assertEquals("com.zendeno.coreapp.activities.HomeActivity", nextStarted()?.component?.className)
        assertTrue(tinyDB.getBoolean("is_logged_in"))
        assertEquals("101", tinyDB.getString("candidate_id"))
        assertTrue(tinyDB.getString("auth_token").startsWith("token-101-"))
    }

    @Test fun aWrongPasswordShowsTheServersMessageAndStaysLoggedOut() {
        val screen = loginTab()
        screen.type(R.id.phone_input, "9876543210")
        screen.type(R.id.password_input, "wrong99")
        screen.findViewById<android.view.View>(R.id.login_button).performClick()
        assertTrue(until { ShadowToast.getTextOfLatestToast() == "Wrong password" })
        assertFalse(tinyDB.getBoolean("is_logged_in"))
    }

    @Test fun theLoginFormChecksPhoneAndPasswordBeforeCallingTheServer() {
        val screen = loginTab()
        screen.type(R.id.phone_input, "98765")
        screen.type(R.id.password_input, "abc")
        screen.findViewById<android.view.View>(R.id.login_button).performClick()
        ShadowLooper.idleMainLooper()
        val phone = screen.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.phone_layout)
        val password = screen.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.password_layout)
        assertEquals(app.getString(R.string.error_phone_short), phone.error)
        assertEquals(app.getString(R.string.error_password_invalid), password.error)
        assertFalse(server.log.any { it.startsWith("candidate/candidate/candidateLogin") })
    }
}
