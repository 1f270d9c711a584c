/*
 * Drives EBookActivity, opened with the extra type "help", against a local ApiServer whose JSON db
 * is seeded with a session for candidate 101. The help test fills the HelpFragment's form through
 * its views, checks that the request lands in the server's helpRequests array, and checks that the
 * helpline dialog lists every seeded helpline. The policy test opens two policies through
 * Navigator on the same fragment manager and reads what each web view was last loaded with. Setup
 * writes the matching token and candidate id into TinyDB before the screen is built, so the screen
 * starts signed in.
 */
package com.zendeno.coreapp.activities

import analytics.AppConstants
import analytics.TinyDB
import android.content.Intent
import app.di.fragment.HelpFragment
import app.di.fragment.Navigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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

/** The help centre and the policies against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class HelpAndPolicyTest {
    /**
     * A getter, so each use reads the current Robolectric application rather than one captured at
     * construction.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: ApiServer
    private lateinit var screen: ActivityController<EBookActivity>

    @Before fun signIn() {
        server = ApiServer().start()
        // Maps token-101 to candidate 101 in the server's sessions table, matching the token
        // stored in TinyDB below.
        server.db.getAsJsonObject("sessions").addProperty("token-101", "101")
        val tinyDB = TinyDB(app)
        tinyDB.putBoolean("is_logged_in", true)
        tinyDB.putString(AppConstants.AUTH_TOKEN, "token-101")
        tinyDB.putString("candidate_id", "101")
        // setup() runs the activity through create, start and resume, so the fragment exists when
        // a test begins.
        screen = Robolectric.buildActivity(EBookActivity::class.java, Intent(app, EBookActivity::class.java).putExtra("type", "help")).setup()
    }

    /**
     * Tears the activity down fully before stopping the server, so no call of the screen outlives
     * it.
     */
    @After fun stop() { screen.pause().stop().destroy(); server.stop() }

    /**
     * Each round advances the paused main looper by 100 ms, runs what is due, checks done, then
     * sleeps 30 ms of real time for the server threads. That gives 100 rounds, at most about 3 s
     * of sleeping. It returns quietly on timeout, so a miss shows up at the next assertion.
     */
    private fun until(done: () -> Boolean) {
        repeat(100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(30)
        }
    }

    @Test fun aHelpRequestNeedsATypeAndIsStoredWithTheHelplinesShown() {
        // single() throws unless exactly one fragment is attached, so the help extra must give a
        // screen holding only the HelpFragment.
        val help = screen.get().supportFragmentManager.fragments.single() as HelpFragment
        until { (help.binding.modulesInput.adapter?.count ?: 0) > 0 }
        // The server seeds exactly two help types.
        assertEquals(2, help.binding.modulesInput.adapter.count)
        help.binding.queryEditText.setText("Paid twice for one course")
        help.binding.submitButton.performClick()
        // Submitting with no type chosen sets an error on the type field's layout instead of
        // sending.
        assertNotNull(help.binding.modulesLayout.error)
        help.binding.modulesInput.tapAndPick(0)
        // Picking row 0 fills the field with the title of the first seeded help type.
        assertEquals(server.db.getAsJsonArray("helpTypes")[0].asJsonObject.get("title").asString, help.binding.modulesInput.text.toString())
        help.binding.submitButton.performClick()
        until { (server.db.getAsJsonArray("helpRequests")?.size() ?: 0) > 0 }
        // last() is the newest request, so earlier entries in the array don't affect the check.
        val stored = server.db.getAsJsonArray("helpRequests")
        assertEquals("Paid twice for one course", stored.last().asJsonObject.get("message").asString)
        // The id is sent as text; "1" is the first help type's id as the server seeds it.
        assertEquals("1", stored.last().asJsonObject.get("helpTypeId").asString)
        // The answer's helplines are shown to call.
        until { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        // The cast and !! fail the test if the latest dialog is not an AlertDialog or lacks
        // help_data_rcv.
        val lines = (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .findViewById<androidx.recyclerview.widget.RecyclerView>(com.zendeno.coreapp.R.id.help_data_rcv)!!
        assertEquals(server.db.getAsJsonArray("helplines").size(), lines.adapter?.itemCount)
    }

    @Test fun aPolicyShowsItsPublishedTextAndAnUnpublishedOneTheServersMessage() {
        val fm = screen.get().supportFragmentManager
        val privacy = Navigator.navigateTo(fm, 1, "Privacy Policy")
        // The shadow's lastLoadDataWithBaseURL stays null until the fragment loads HTML, so this
        // waits for the server's answer.
        until { shadowOf(privacy.binding.webView).lastLoadDataWithBaseURL != null }
        assertTrue(shadowOf(privacy.binding.webView).lastLoadDataWithBaseURL.data.contains("never sell them"))
        // The first policy is closed before the second is opened on the same fragment manager.
        privacy.dismiss()
        val other = Navigator.navigateTo(fm, 9, "Other")
        until { shadowOf(other.binding.webView).lastLoadDataWithBaseURL != null }
        // For id 9 the web view gets exactly the server's message text, with no other markup.
        assertEquals("This policy is not published", shadowOf(other.binding.webView).lastLoadDataWithBaseURL.data)
    }
}
