/*
 * Tests the sign-in screens by typing into their own views and tapping their buttons against a
 * local ApiServer. Results are read from TinyDB, toasts, the server's db and log, and the queue of
 * started activities. Setup keeps retrying server start until the shared port is free, installs
 * the server's app config in AppConfigHolder, and marks onboarding done. Multi-screen flows, such
 * as forgot password and OTP login, move on with follow(), which builds whatever activity the
 * previous screen started. The file also defines tapAndPick, which this file and HelpAndPolicyTest
 * use to choose from dropdown fields.
 */
package com.zendeno.coreapp.activities

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import analytics.JsonMapper
import analytics.TinyDB
import app.di.fragment.Navigator
import com.zendeno.coreapp.data.remote.model.update.AppConfig
import config.AppConfigHolder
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

/** Taps a list field as a finger does (down and up on it), so it opens its list, and picks [row] from that popup. */
internal fun android.widget.AutoCompleteTextView.tapAndPick(row: Int) {
    // Both events share one down time and land at the view's centre, so together they form a
    // single tap.
    val t = android.os.SystemClock.uptimeMillis()
    for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
        dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, action, width / 2f, height / 2f, 0))
    // The popup opens through the main looper, so it must be idled before the check.
    ShadowLooper.idleMainLooper()
    assertTrue("the list opens on a tap", isPopupShowing)
    // Reads AutoCompleteTextView's private mPopup by reflection to get at its list.
    val popup = android.widget.AutoCompleteTextView::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(this) as android.widget.ListPopupWindow
    val list = popup.listView!!
    // getChildAt counts only the rows laid out on screen, so row must be one of them. The click
    // runs the field's item listener, which fills in that row's text.
    list.performItemClick(list.getChildAt(row), row, list.adapter.getItemId(row))
}

/** Login screens driven through their own views against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class LoginScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A new TinyDB on each access, so reads made after the app writes go through the same stored
     * values.
     */
    private val tinyDB get() = TinyDB(app)
    private lateinit var server: ApiServer

    /** As after the splash: the server's app configuration is loaded and onboarding is done. The port is
     *  shared with other test runs on this machine, so the server waits for it. */
    @Before fun start() {
        var started: ApiServer? = null
        // A failed start sleeps 250 ms and continues; a successful one breaks out. At worst 240 ×
        // 250 ms is about 60 s, after which started!! throws.
        for (i in 0 until 240) { started = runCatching { ApiServer().start() }.getOrNull() ?: run { Thread.sleep(250); null } ?: continue; break }
        server = started!!
        // The screens here are started without the splash, so the config is parsed from the
        // server's own JSON and installed directly.
        AppConfigHolder.setAppConfig(JsonMapper.fromJson(server.db.getAsJsonObject("appConfig").toString(), AppConfig::class.java))
        tinyDB.putBoolean("is_boarding_done", true)
    }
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

    /**
     * Returns null if no activity starts within the wait, and the caller's !! or equality check
     * then fails.
     */
    private fun nextStarted(): Intent? {
        var started: Intent? = null
        until { started = shadowOf(app).nextStartedActivity; started != null }
        return started
    }

    /**
     * Fails with a null view if the id is not in the current layout.
     */
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * The first tab of OtpActivity holds the login form.
     */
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
        // The server's token is checked only by its prefix, which carries candidate 101.
        assertTrue(tinyDB.getString("auth_token").startsWith("token-101-"))
    }

    @Test fun aWrongPasswordShowsTheServersMessageAndStaysLoggedOut() {
        val screen = loginTab()
        screen.type(R.id.phone_input, "9876543210")
        screen.type(R.id.password_input, "wrong99")
        screen.findViewById<android.view.View>(R.id.login_button).performClick()
        // The toast carries exactly the server's error text.
        assertTrue(until { ShadowToast.getTextOfLatestToast() == "Wrong password" })
        assertFalse(tinyDB.getBoolean("is_logged_in"))
    }

    @Test fun theLoginFormChecksPhoneAndPasswordBeforeCallingTheServer() {
        val screen = loginTab()
        // Five digits and a three-character password, each below what the form accepts.
        screen.type(R.id.phone_input, "98765")
        screen.type(R.id.password_input, "abc")
        screen.findViewById<android.view.View>(R.id.login_button).performClick()
        ShadowLooper.idleMainLooper()
        val phone = screen.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.phone_layout)
        val password = screen.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.password_layout)
        assertEquals(app.getString(R.string.error_phone_short), phone.error)
        assertEquals(app.getString(R.string.error_password_invalid), password.error)
        // No login call was logged, so the check happened before any request.
        assertFalse(server.log.any { it.startsWith("candidate/candidate/candidateLogin") })
    }

    @Test fun aRecreatedLoginScreenStillShowsItsTabsAndLinks() {
        val screen = Robolectric.buildActivity(OtpActivity::class.java).setup().recreate().get()
        ShadowLooper.idleMainLooper()
        // The tab titles are rebuilt after recreation, Login first and Register second.
        assertEquals(listOf("Login", "Register"), (0 until screen._binding.tabLayout.tabCount).map { screen._binding.tabLayout.getTabAt(it)!!.text.toString() })
        assertTrue(screen.findViewById<android.view.View>(R.id.login_button).isShown)
        screen._binding.signUpTermsLayout.textViewTerms.performClick()
        ShadowLooper.idleMainLooper()
        // Tapping terms adds the Navigator fragment under its tag.
        assertTrue(screen.supportFragmentManager.findFragmentByTag(Navigator.TAG) != null)
    }

    @Test fun aRecreatedForgotPasswordScreenKeepsItsHeaderAndBackButton() {
        val intent = Intent(app, GenerateOTPActivity::class.java).putExtra("type", "forgot")
            .putExtra("register", com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams())
        val screen = Robolectric.buildActivity(GenerateOTPActivity::class.java, intent).setup().recreate().get()
        assertEquals(app.getString(R.string.forgot_password), screen._binding.commonToolbar.textViewHeaderText.text.toString())
        screen._binding.commonToolbar.buttonBack.performClick()
        // The back button finishes the activity rather than navigating inside it.
        assertTrue(screen.isFinishing)
    }

    @Test fun aRecreatedRegisterScreenKeepsItsHeaderAndBackButton() {
        val intent = Intent(app, RegisterActivity::class.java)
            .putExtra("register", com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams())
        val screen = Robolectric.buildActivity(RegisterActivity::class.java, intent).setup().recreate().get()
        assertEquals(app.getString(R.string.txt_register), screen._binding.toolbar.textViewHeaderText.text.toString())
        screen._binding.toolbar.buttonBack.performClick()
        assertTrue(screen.isFinishing)
    }

    private fun registerTab(): Activity {
        val activity = loginTab()
        (activity as OtpActivity)._binding.tabLayout.getTabAt(1)!!.select()
        assertTrue(until { activity.findViewById<android.view.View>(R.id.button_register) != null })
        return activity
    }

    /**
     * The layout's error as a String, or null when none is set.
     */
    private fun layoutError(screen: Activity, id: Int) =
        screen.findViewById<com.google.android.material.textfield.TextInputLayout>(id).error?.toString()

    @Test fun registerGivesEachBadFieldItsMessageAndSendsNothing() {
        val screen = registerTab()
        // Each value fails a different rule, and the city is left empty on purpose.
        screen.type(R.id.edit_text_name, "Al")
        screen.type(R.id.edit_text_phone, "12345")
        screen.type(R.id.edit_text_email, "ravi@")
        screen.type(R.id.edit_text_password, "ab")
        screen.findViewById<android.view.View>(R.id.button_register).performClick()
        assertEquals(app.getString(R.string.error_name_short), layoutError(screen, R.id.text_input_name))
        assertEquals(app.getString(R.string.error_phone_short), layoutError(screen, R.id.text_input_phone))
        assertEquals(app.getString(R.string.error_email_invalid), layoutError(screen, R.id.text_input_email))
        assertEquals(app.getString(R.string.error_city_empty), layoutError(screen, R.id.text_input_address))
        assertEquals(app.getString(R.string.error_password_invalid), layoutError(screen, R.id.text_input_password))
        // The hint view becomes visible when the form is rejected.
        assertEquals(android.view.View.VISIBLE, screen.findViewById<android.view.View>(R.id.text_view_hint).visibility)
        assertFalse(server.log.any { it.startsWith("candidate/candidate/candidateSignUp") })
    }

    @Test fun registerSignsUpLogsInAndSendsTheNewUserToChooseACourse() {
        val screen = registerTab()
        screen.type(R.id.edit_text_name, "Kiran Rao")
        screen.type(R.id.edit_text_phone, "9123456781")
        screen.type(R.id.edit_text_email, "kiran@example.com")
        val state = screen.findViewById<android.widget.AutoCompleteTextView>(R.id.auto_complete_option)
        // The state list is filled from the server, so its adapter appears only after that call.
        assertTrue(until { state.adapter != null })
        state.tapAndPick(0)
        assertEquals(server.db.getAsJsonArray("states")[0].asJsonObject.get("state").asString, state.text.toString())
        screen.type(R.id.edit_text_address, "Jaipur")
        screen.type(R.id.edit_text_password, "pass12")
        screen.findViewById<android.view.View>(R.id.button_register).performClick()
        assertEquals("com.zendeno.coreapp.activities.CourseSelectionActivity", nextStarted()?.component?.className)
        assertTrue(tinyDB.getBoolean("is_logged_in"))
        assertEquals("9123456781", tinyDB.getString("phone_number"))
        // single() fails if no user or more than one user has this number.
        val user = server.db.getAsJsonArray("users").map { it.asJsonObject }.single { it.get("mobile").asString == "9123456781" }
        // The state sent is the one picked from the dropdown.
        assertEquals(state.text.toString(), user.get("state").asString)
    }

    /** Starts the screen the app asked for, as the system would. */
    private fun follow(): Activity {
        val intent = nextStarted()!!
        // The unchecked cast lets any started screen be built from its own Intent, so its extras
        // reach it.
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return screen
    }

    private fun Activity.tap(id: Int) = findViewById<android.view.View>(id).performClick()

    private fun Activity.typeOtp(otp: String) {
        val boxes = findViewById<android.view.ViewGroup>(R.id.otpTextView)
        // Walks down first children from otpTextView until it reaches an EditText, and types the
        // whole code into that first box.
        val first = generateSequence(boxes as android.view.View) { (it as? android.view.ViewGroup)?.getChildAt(0) }.first { it is EditText } as EditText
        first.setText(otp)
    }

    @Test fun forgotPasswordSendsAnOtpChecksItAndSetsTheNewPassword() {
        val login = loginTab()
        login.type(R.id.phone_input, "9876543210")
        login.tap(R.id.forgot_password_button)
        val forgot = follow()
        forgot.tap(R.id.form_submit_button)
        val verify = follow()
        // The server's otps object keeps the code it issued for each phone.
        val sent = server.db.getAsJsonObject("otps").get("9876543210").asString
        // Picks a code that differs from the one sent: "111111" if "000000" was sent, else
        // "000000".
        verify.typeOtp(if (sent == "000000") "111111" else "000000")
        verify.tap(R.id.buttonVerify)
        assertTrue(until { ShadowToast.getTextOfLatestToast() == "Invalid OTP" })
        verify.typeOtp(sent)
        verify.tap(R.id.buttonVerify)
        val create = follow()
        create.type(R.id.edit_new_pass, "newpass7")
        // The confirmation differs by one character, so submitting must fail on the confirm field.
        create.type(R.id.edit_confirm_pass, "newpass8")
        create.tap(R.id.button_submit)
        assertEquals(app.getString(R.string.error_password_mismatch), layoutError(create, R.id.layout_confirm_pass))
        create.type(R.id.edit_confirm_pass, "newpass7")
        create.tap(R.id.button_submit)
        // A successful reset finishes the create-password screen.
        assertTrue(until { create.isFinishing })
        val user = server.db.getAsJsonArray("users").map { it.asJsonObject }.single { it.get("mobile").asString == "9876543210" }
        assertEquals("newpass7", user.get("password").asString)
    }

    @Test fun whenTheCompanyLogsInByOtpTheStartAsksForThePhoneAndTheSmsCodeLogsIn() {
        // Company details with OTP login switched on, written before the start routing reads them.
        tinyDB.putString("company_details", """{"isOTPLoginEnabled":"1"}""")
        // get() without setup() yields an activity that is only created, used as the context for
        // navigateOnStart.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).get()
        analytics.GenericUtils.navigateOnStart(tinyDB, splash, false)
        val phone = follow()
        assertTrue(phone is MainOTPActivity)
        phone.type(R.id.text_input_edit_text, "9876543210")
        phone.tap(R.id.material_button)
        val verify = follow()
        verify.typeOtp(server.db.getAsJsonObject("otps").get("9876543210").asString)
        verify.tap(R.id.buttonVerify)
        assertEquals("com.zendeno.coreapp.activities.HomeActivity", nextStarted()?.component?.className)
        assertTrue(tinyDB.getBoolean("is_logged_in"))
        // The OTP flow still ends in the regular login call, logged with status 200.
        assertTrue(server.log.any { it.startsWith("candidate/candidate/candidateLogin -> 200") })
    }
}
