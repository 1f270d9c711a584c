/*
 * Robolectric tests of the home notification list in NotificationActivity. signIn gives the server
 * a session for "token-101" and stores the logged-in flag, token and candidate id "101" in TinyDB
 * before each test. open() starts the screen with notification "home", and list() pumps the main
 * looper until rows show. The tests check the rows' count and order, that tapping a title opens a
 * detail dialog, that back on a recreated screen just finishes, and that a signed-out candidate
 * gets the server's message.
 */
package app.notification

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import analytics.AppConstants
import analytics.TinyDB
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.NotificationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import standin.ApiServer
import java.util.concurrent.TimeUnit

/** Home's notification list against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class NotificationListTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: ApiServer

    @Before fun signIn() {
        server = ApiServer().start()
        server.db.getAsJsonObject("sessions").addProperty("token-101", "101")
        val tinyDB = TinyDB(app)
        tinyDB.putBoolean("is_logged_in", true)
        tinyDB.putString(AppConstants.AUTH_TOKEN, "token-101")
        tinyDB.putString("candidate_id", "101")
        AppConstants.pendingMessage = "token-101"
    }

    private var screen: org.robolectric.android.controller.ActivityController<NotificationActivity>? = null

    /** The screen is closed after each test, as its session receiver must not outlive it. */
    @After fun stop() { screen?.pause()?.stop()?.destroy(); server.stop() }

    /**
     * Keeps the controller in screen so stop() can take it through pause, stop and destroy.
     */
    private fun open(): NotificationActivity {
        val intent = Intent(app, NotificationActivity::class.java).putExtra("notification", "home")
        return Robolectric.buildActivity(NotificationActivity::class.java, intent).setup().also { screen = it }.get()
    }

    /**
     * Returns as soon as the adapter has rows, or after 100 rounds with whatever it holds, so
     * callers check the count themselves.
     */
    private fun list(activity: NotificationActivity): RecyclerView {
        val recycler = activity.findViewById<RecyclerView>(R.id.notificationRecyclerView)
        repeat(100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if ((recycler.adapter?.itemCount ?: 0) > 0) return recycler
            Thread.sleep(30)
        }
        return recycler
    }

    @Test fun homeNotificationsListTheCandidatesOwnNewestFirst() {
        val activity = open()
        val recycler = list(activity)
        // Everyone's, the chosen exam's (category 1) and the candidate's own; not another candidate's.
        assertEquals(3, recycler.adapter?.itemCount)
        // Exact specs and a layout pass make the list create its rows, so getChildAt(0) is the top
        // notification.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 1920)
        val first = recycler.getChildAt(0).findViewById<android.widget.TextView>(R.id.textViewTitle)
        assertEquals("Live class tonight", first.text.toString())
        assertTrue(server.log.any { it.startsWith("notification/Notify/getNotificationList -> 200") })
    }

    @Test fun aTapOnANotificationsTitleOpensItsDetail() {
        val recycler = list(open())
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 1920)
        // A finger on the row's title: the touch goes to whatever holds that spot in the row.
        val row = recycler.getChildAt(2)
        val title = row.findViewById<android.widget.TextView>(R.id.textViewTitle)
        // Window positions of the row and its title; their difference plus half the title's size
        // gives the title's centre in the row's own coordinates.
        val (r, t) = listOf(row, title).map { v -> IntArray(2).also { v.getLocationInWindow(it) } }
        val time = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
            // A DOWN and an UP at the same spot and time form a tap. It is sent to the row, so the
            // row's own touch handling decides which child receives it.
            row.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, action, t[0] - r[0] + title.width / 2f, t[1] - r[1] + title.height / 2f, 0))
        ShadowLooper.idleMainLooper()
        val detail = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        // The detail dialog's body must show the same text as the tapped title.
        assertEquals(title.text.toString(), detail.findViewById<android.widget.TextView>(R.id.text_card_body).text.toString())
    }

    /**
     * After recreation, back must finish the activity and start no other one.
     */
    @Test fun backFromARecreatedListReturnsHomeWithoutTheSplash() {
        open()
        val again = screen!!.recreate().get()
        again.onBackPressed()
        assertTrue(again.isFinishing)
        assertEquals(null, org.robolectric.Shadows.shadowOf(app).nextStartedActivity)
    }

    /**
     * Removes the session and clears the candidate id. The server's "Please login again" must then
     * fill the no-data layout; list() is used here only to pump the looper and returns with no
     * rows.
     */
    @Test fun aSignedOutCandidateSeesTheServersMessageInsteadOfAList() {
        server.db.getAsJsonObject("sessions").remove("token-101")
        TinyDB(app).putString("candidate_id", "")
        val activity = open()
        list(activity)
        val fragment = activity.supportFragmentManager.fragments.single() as NotificationFragment
        assertEquals(View.VISIBLE, fragment.binding.layoutNoData.root.visibility)
        assertEquals("Please login again", fragment.binding.layoutNoData.textSearch.text.toString())
    }
}
