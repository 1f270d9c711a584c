/*
 * Drives the settings area end to end under Robolectric, against a local ApiServer whose in-memory
 * db the tests seed and then inspect. signIn plants a session token both on the server and in
 * TinyDB, so the screens' requests are accepted as user 101. Each test builds SettingsActivity
 * through settings() and taps a preference or button. When a tap starts UpdatePassActivity,
 * opened() takes the started intent and builds that activity from it. The server answers on
 * another thread, so waitFor alternates main-looper idling with real sleeps until a condition
 * holds, and every built controller is kept in screens for teardown in stop.
 */
package com.zendeno.coreapp.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import analytics.AppConstants
import analytics.GenericUtils
import analytics.TinyDB
import app.injection2.UpdatePasswordFragment
import app.injection2.UpdateProfileFragment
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import standin.ApiServer
import standin.text
import java.util.concurrent.TimeUnit

/**
 * Settings and what it opens in UpdatePassActivity:
 * profile card, change password, edit profile with email OTP, log out, delete account.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    /**
     * Reads the Robolectric application on each access, so it always belongs to the running test's
     * environment.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Builds a new TinyDB over the application on every access; values written through one
     * instance are read back through the next.
     */
    private val tinyDB get() = TinyDB(app)
    private lateinit var server: ApiServer
    /**
     * Every controller built by settings() or opened() is recorded here so stop can pause, stop
     * and destroy it before the next test.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @Before fun signIn() {
        server = ApiServer().start()
        // The server accepts token-1 as user 101 only because of this session entry; the log-out
        // test later checks that the entry is gone.
        server.db.getAsJsonObject("sessions").addProperty("token-1", "101")
        tinyDB.putBoolean("is_logged_in", true)
        tinyDB.putString(AppConstants.AUTH_TOKEN, "token-1")
        // AppConstants.pendingMessage is global state, so stop clears it again to keep the token
        // from carrying into later tests.
        AppConstants.pendingMessage = "token-1"
        // The current password is stored as the SHA-256 hex digest of secret1, which the
        // change-password test types as the current password.
        tinyDB.putString("user password", GenericUtils.sha256Hex("secret1"))
    }

    @After fun stop() {
        // Screens are torn down in the order they were opened, and only then is the server
        // stopped.
        screens.forEach { it.pause().stop().destroy() }
        server.stop()
        AppConstants.pendingMessage = ""
    }

    /**
     * Polls at most 100 rounds: each round advances the main looper by 100 ms and then sleeps 50
     * ms of real time, so a wait lasts at most about 5 s real and 10 s looper time. When the
     * budget runs out it returns without failing, and the assertion that follows reports the miss.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * The first user in the server's db as it stands now; tests read it again after each save.
     */
    private fun user() = server.db.getAsJsonArray("users")[0].asJsonObject

    /** Settings with the profile card filled from the server. */
    private fun settings(): SettingsActivity {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().also { screens += it }.get()
        // The name appears only after the profile answer arrives, so this waits for it before
        // asserting on it.
        waitFor { activity.binding.tvName.text.isNotEmpty() }
        assertEquals("Asha Verma", activity.binding.tvName.text.toString())
        return activity
    }

    /**
     * Looks the preference up by its string-resource key in the fragment hosted in
     * settings_container; the !! makes an unknown key fail the test at once.
     */
    private fun SettingsActivity.preference(key: Int) =
        (supportFragmentManager.findFragmentById(R.id.settings_container) as PreferenceFragmentCompat)
            .findPreference<Preference>(getString(key))!!

    /** The UpdatePassActivity the last tap in Settings started. */
    private fun opened(): UpdatePassActivity {
        // nextStartedActivity removes the intent from Robolectric's queue, so each call sees a
        // newer start, and a tap that started nothing fails here.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(UpdatePassActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(UpdatePassActivity::class.java, intent).setup().also { screens += it }.get()
    }

    private fun confirm() {
        // Idles first so that the alert shown by the tap exists before its positive button is
        // pressed.
        ShadowLooper.idleMainLooper()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /**
     * Registers a local-broadcast receiver for the action and returns a check that turns true once
     * any matching broadcast has arrived. It has to be called before the broadcast is sent, or the
     * flag never flips.
     */
    private fun heard(action: String): () -> Boolean {
        var heard = false
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context?, i: Intent?) { heard = true }
        }, IntentFilter(action))
        return { heard }
    }

    @Test fun changePasswordFromSettingsChecksTheFieldsThenStoresTheNewPassword() {
        settings().preference(R.string.txt_update_password).performClick()
        val activity = opened()
        val screen = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as UpdatePasswordFragment
        with(screen.binding) {
            // All three fields fail here: the current password is not secret1, abc is rejected as
            // a new password, and the confirmation differs from it.
            oldPassInput.setText("wrong"); newPassInput.setText("abc"); confirmPassInput.setText("abd")
            buttonPassword.performClick()
            assertEquals(activity.getString(R.string.error_current_password), oldPassLayout.error)
            assertEquals(activity.getString(R.string.error_password_invalid), newPassLayout.error)
            assertEquals(activity.getString(R.string.error_password_mismatch), confirmPassLayout.error)
            // No changePassword request is made while any field shows an error.
            assertFalse(server.log.any { it.startsWith("candidate/candidate/changePassword") })

            oldPassInput.setText("secret1"); newPassInput.setText("newpass1"); confirmPassInput.setText("newpass1")
            buttonPassword.performClick()
        }
        // Finishing marks the accepted change; the server's and the local copies are checked
        // afterwards.
        waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertEquals("newpass1", user().text("password"))
        // The local copy is kept as the SHA-256 hex digest of the new password, the same form
        // signIn used for the old one.
        assertEquals(GenericUtils.sha256Hex("newpass1"), tinyDB.getString("user password"))
    }

    @Test fun changePasswordIsHiddenWhenTheCompanyLogsInByOtp() {
        // A company flag of "1" for OTP login is enough to hide the change-password preference.
        tinyDB.putString("company_details", """{"isOTPLoginEnabled":"1"}""")
        assertFalse(settings().preference(R.string.txt_update_password).isVisible)
    }

    @Test fun editProfileChangesTheEmailOnlyWithItsOtpThenSavesTheDetails() {
        val settings = settings()
        settings.binding.buttonUpdateProfile.performClick()
        val activity = opened()
        val screen = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as UpdateProfileFragment
        val form = screen._binding
        // The form opens prefilled with the stored email, and the success image is already shown
        // for it.
        assertEquals("asha@example.com", form.emailInput.text.toString())
        assertEquals(View.VISIBLE, form.successImage.visibility)

        // An address with no top-level domain gets the oa error text straight away, without a
        // wait.
        form.emailInput.setText("asha.v@example")
        form.verifyButton.performClick()
        assertEquals(activity.getString(R.string.oa), form.errorEmailText.text.toString())
        form.emailInput.setText("asha.v@example.com")
        form.verifyButton.performClick()
        // The verify dialog counts as open once a view with id D8 exists in the latest dialog.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.D8) != null }
        val dialog = ShadowDialog.getLatestDialog()
        // The server keeps the code it issued for each email, so the test reads the right code
        // from there.
        val sent = server.db.getAsJsonObject("otps")["asha.v@example.com"].asString
        // Picks a code that cannot equal the issued one: if the issued code is 111111, the wrong
        // one is 222222; otherwise it is 111111.
        val wrong = if (sent == "111111") "222222" else "111111"
        fun submit(otp: String) {
            val boxes = dialog.findViewById<android.view.ViewGroup>(R.id.D8)
            (generateSequence(boxes as View) { (it as? android.view.ViewGroup)?.getChildAt(0) }.first { it is EditText } as EditText).setText(otp)
            dialog.findViewById<View>(R.id.d1).performClick()
        }
        submit(wrong)
        // Waits until the server log records the verify call answered with 6033; after that the
        // dialog must stay open and the stored email unchanged.
        waitFor { server.log.any { it.startsWith("candidate/candidate/verifyOtpForEmailUpdate -> 6033") } }
        assertTrue(dialog.isShowing)
        assertEquals("asha@example.com", user().text("email"))
        submit(sent)
        waitFor { !dialog.isShowing }
        assertEquals("asha.v@example.com", user().text("email"))
        // After the right code, the dialog closes, the server holds the new email, and the success
        // image shows again.
        assertEquals(View.VISIBLE, form.successImage.visibility)

        form.nameInput.setText("Asha V")
        form.cityInput.setText("Udaipur")
        form.modulesText.tapAndPick(0)
        // After tapAndPick(0) on the modules field, its text must read Delhi, which is then saved
        // as the state.
        assertEquals("Delhi", form.modulesText.text.toString())
        form.submitButton.performClick()
        waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
        // Name, city and state all reach the server in the one save that also finishes the screen.
        assertEquals(listOf("Asha V", "Udaipur", "Delhi"), listOf(user().text("name"), user().text("city"), user().text("state")))
    }

    @Test fun anEmailWhoseOtpDialogIsClosedIsNotStored() {
        settings().binding.buttonUpdateProfile.performClick()
        val activity = opened()
        val form = (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as UpdateProfileFragment)._binding
        form.emailInput.setText("asha.v@example.com")
        form.verifyButton.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.D8) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.I).performClick()
        assertEquals("asha@example.com", tinyDB.getString("email"))
    }

    @Test fun logOutFromSettingsEndsTheSessionAndClosesTheScreens() {
        // The receiver is registered before Settings opens, so the broadcast sent during log-out
        // cannot be missed.
        val heard = heard("intent_logout")
        val activity = settings()
        activity.preference(R.string.key_log_out).performClick()
        confirm()
        waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertTrue(heard())
        // Log-out also removes the session on the server, not only the local state.
        assertFalse(server.db.getAsJsonObject("sessions").has("token-1"))
    }

    @Test fun deleteAccountRemovesTheCandidateAndClosesTheScreens() {
        val heard = heard("intent_delete_account")
        val activity = settings()
        activity.preference(R.string.key_delete_account).performClick()
        confirm()
        waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertTrue(heard())
        // The deleted candidate 101 no longer appears among the server's users.
        assertTrue(server.db.getAsJsonArray("users").none { it.asJsonObject.text("candidateId") == "101" })
    }

    @Test fun aboutOpensOverTheListWithoutTheProfileCardAndBackRestoresIt() {
        val activity = settings()
        activity.preference(R.string.key_about).performClick()
        // Lets the fragment transaction run before the card and toolbar are checked.
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, activity.binding.profileCardView.visibility)
        assertEquals("About", activity.binding.commonToolbar.textViewHeaderText.text.toString())
        // Popping the back stack synchronously returns to the list, which brings back the profile
        // card and the Settings title.
        activity.supportFragmentManager.popBackStackImmediate()
        assertEquals(View.VISIBLE, activity.binding.profileCardView.visibility)
        assertEquals("Settings", activity.binding.commonToolbar.textViewHeaderText.text.toString())
    }
}
