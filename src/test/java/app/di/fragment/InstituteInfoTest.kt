/*
 * Robolectric test that signs in by adding session "token-101" to the server's db and storing the
 * logged-in flag and the token in TinyDB. It then opens UpdatePassActivity with type "use
 * INSTITUTE" and polls the main looper until the DiFragment's list has rows. It expects two FAQs,
 * with the institute-code question first.
 */
package app.di.fragment

import analytics.AppConstants
import analytics.TinyDB
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.zendeno.coreapp.activities.UpdatePassActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import standin.ApiServer
import java.util.concurrent.TimeUnit

/** Settings → Institute Code: the institute's active FAQs against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class InstituteInfoTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: ApiServer
    private var screen: ActivityController<UpdatePassActivity>? = null

    @Before fun signIn() {
        server = ApiServer().start()
        // Maps the token to id "101" in the server's sessions, so requests made with it are
        // accepted.
        server.db.getAsJsonObject("sessions").addProperty("token-101", "101")
        TinyDB(app).putBoolean("is_logged_in", true)
        TinyDB(app).putString(AppConstants.AUTH_TOKEN, "token-101")
    }

    /**
     * Takes the screen through pause, stop and destroy before stopping the server.
     */
    @After fun stop() { screen?.pause()?.stop()?.destroy(); server.stop() }

    @Test fun theInstitutePageListsOnlyActiveFaqs() {
        val intent = Intent(app, UpdatePassActivity::class.java).putExtra("type", "use INSTITUTE")
        screen = Robolectric.buildActivity(UpdatePassActivity::class.java, intent).setup()
        val fragment = screen!!.get().supportFragmentManager.fragments.single() as DiFragment
        val list = fragment.binding.recycleMoreCourses
        repeat(100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if ((list.adapter?.itemCount ?: 0) > 0) return@repeat
            Thread.sleep(30)
        }
        assertEquals(2, list.adapter?.itemCount)
        // Exact measure specs and a layout pass make the list create its rows, so getChildAt(0) is
        // the first FAQ.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals("How do I use the institute code?", list.getChildAt(0).findViewById<TextView>(com.zendeno.coreapp.R.id.testInstituteQuestion).text.toString())
    }
}
