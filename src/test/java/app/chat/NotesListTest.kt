/*
 * Opens NotesListFragment inside UpdatePassActivity with type "course notes", a course and the
 * Reasoning category, against a local ApiServer. The tests check how notes load, page, open and
 * survive recreation. Before any screen starts, signIn registers candidate 101's session token in
 * the server db and stores it in TinyDB. Each test works on a list that the helper has waited for
 * and then laid out at a fixed size, because taps need real view holders.
 */
package app.chat

import analytics.AppConstants
import analytics.JsonMapper
import analytics.TinyDB
import android.content.Intent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.pdf.PdfParams
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.CourseCartActivity
import com.zendeno.coreapp.activities.CoursePackageActivity
import com.zendeno.coreapp.activities.PdfActivity
import com.zendeno.coreapp.activities.UpdatePassActivity
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.update.AppConfig
import config.AppConfigHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import standin.ApiServer
import java.util.concurrent.TimeUnit

/** Course notes: the notes of a course subject; a note opens its PDF, a locked one leads to the cart. */
@RunWith(RobolectricTestRunner::class)
class NotesListTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: ApiServer
    private val screens = mutableListOf<ActivityController<UpdatePassActivity>>()

    @Before fun signIn() {
        server = ApiServer().start()
        // The server's session maps token-101 to candidate 101, matching the token written into
        // TinyDB on the next line.
        server.db.getAsJsonObject("sessions").addProperty("token-101", "101")
        TinyDB(app).putString(AppConstants.AUTH_TOKEN, "token-101")
        TinyDB(app).putString("candidate_id", "101")
        AppConstants.pendingMessage = "token-101"
        AppConfigHolder.setAppConfig(JsonMapper.fromJson(server.db["appConfig"].toString(), AppConfig::class.java))
    }

    @After fun stop() {
        screens.forEach { it.destroy() }
        server.stop()
    }

    private fun notes(course: CourseItem): NotesListFragment {
        // The category is parsed into the app's own model type. Its name later appears as the
        // toolbar title after recreation.
        val category = JsonMapper.fromJson("""{"id": "1", "categoryName": "Reasoning"}""",
            com.zendeno.coreapp.data.remote.model.courseBanners.CategoryListItem::class.java)
        val intent = Intent(app, UpdatePassActivity::class.java).putExtra("type", "course notes")
            .putExtra("course", CourseParams(courseData = course)).putExtra("category", category)
        val screen = Robolectric.buildActivity(UpdatePassActivity::class.java, intent).setup().also { screens.add(it) }.get()
        val list = screen.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NotesListFragment
        // Waits up to 100 passes of 100 ms looper time plus a 50 ms sleep for the first page. On
        // timeout the helper still returns, and the caller's count assertion fails instead.
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (list.binding.notesRecycleView.adapter!!.itemCount > 0) break
            Thread.sleep(50)
        }
        // Measuring and laying out at 1080 by 4000 pixels creates holders for the visible rows,
        // which findViewHolderForAdapterPosition needs.
        list.binding.notesRecycleView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.binding.notesRecycleView.layout(0, 0, 1080, 4000)
        return list
    }

    /**
     * The !! fails the test if the row has no laid-out holder.
     */
    private fun tap(list: NotesListFragment, position: Int) =
        list.binding.notesRecycleView.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.button_view_pdf).performClick()

    @Test fun theNotesOfAFreeCourseOpenTheirPdf() {
        val list = notes(CourseItem(courseId = "12", price = "0"))
        assertEquals(2, list.binding.notesRecycleView.adapter!!.itemCount)
        // In a free course, the second note opens PdfActivity with a file URL built from the
        // configured base URL and marked as an e-book PDF.
        tap(list, 1)
        val pdf = shadowOf(app).nextStartedActivity
        assertEquals(PdfActivity::class.java.name, pdf.component?.className)
        val params = pdf.getSerializableExtra("pdfParams") as PdfParams
        assertEquals(ApiServer.configuredBaseUrl() + "files/series-practice-3.pdf", params.fileUrl)
        assertEquals(true, params.isEBookPDF)
    }

    @Test fun twoBoughtPackagesWithNotesListEachNoteOnce() {
        // Each of the two bought packages enables paid_notes, yet the list must still hold two
        // rows, not four.
        val notesPackage = { id: String -> """{"id": "$id", "purchased": "1", "packageData": [{"featureSlug": "paid_notes", "isEnabled": "1"}]}""" }
        val course = JsonMapper.fromJson("""{"courseId": "12", "price": "1999", "packages": [${notesPackage("p1")}, ${notesPackage("p2")}]}""", CourseItem::class.java)
        val list = notes(course!!)
        assertEquals(2, list.binding.notesRecycleView.adapter!!.itemCount)
    }

    @Test fun theNotesKeepTheirSubjectWhenTheScreenIsRecreated() {
        notes(CourseItem(courseId = "12", price = "0"))
        // recreate rebuilds the activity and its fragment from saved state. The toolbar title and
        // the row count show that the category came back too.
        val list = screens.last().recreate().get().supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NotesListFragment
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (list.binding.notesRecycleView.adapter!!.itemCount > 0) break
            Thread.sleep(50)
        }
        assertEquals("Reasoning", list.binding.commonToolbar.textViewHeaderText.text.toString())
        assertEquals(2, list.binding.notesRecycleView.adapter!!.itemCount)
    }

    @Test fun aPaidNoteOfACourseNotBoughtLeadsToTheCart() {
        val list = notes(CourseItem(courseId = "12", price = "1999"))
        tap(list, 1)
        // In a paid course that was not bought, the tap shows the purchase_to_access toast and
        // opens the cart with product type "course".
        assertEquals(app.getString(R.string.purchase_to_access), ShadowToast.getTextOfLatestToast())
        val cart = shadowOf(app).nextStartedActivity
        assertEquals(CourseCartActivity::class.java.name, cart.component?.className)
        assertEquals("course", (cart.getSerializableExtra("course") as CourseParams).productType)
    }

    @Test fun aPageThatFailedIsAskedForAgainOnTheNextScroll() {
        // Twelve notes of Reasoning: a page of ten, then the last two.
        server.db.getAsJsonArray("notes").let { all -> repeat(10) { i -> all.add(all[0].asJsonObject.deepCopy().apply { addProperty("notesId", "9$i") }) } }
        val list = notes(CourseItem(courseId = "12", price = "0"))
        val rows = list.binding.notesRecycleView
        // Returns to the top, then smooth-scrolls to the last row, which is what asks for the next
        // page. It then waits up to 60 passes for the count to reach 12.
        fun swipeToEnd(): Int {
            rows.scrollToPosition(0)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            rows.smoothScrollToPosition(rows.adapter!!.itemCount - 1)
            for (i in 0 until 60) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); if (rows.adapter!!.itemCount == 12) break; Thread.sleep(50) }
            return rows.adapter!!.itemCount
        }
        assertEquals(10, rows.adapter!!.itemCount)
        // With the server down the page request fails. The count stays at 10, and the load-more
        // bar must be hidden afterwards.
        server.stop()
        assertEquals(10, swipeToEnd())
        assertEquals(View.GONE, list.binding.progressBarMore.visibility)
        // After the server restarts, the same scroll asks for the page again and brings the total
        // to 12.
        server.start()
        assertEquals(12, swipeToEnd())
    }

    @Test fun thePackagesALockedNoteLeadsToKeepTheirPagesWhenRecreated() {
        val course = JsonMapper.fromJson("""{"courseId": "12", "price": "1999", "packages": [{"id": "p1", "packagename": "Gold", "price": "999"}]}""", CourseItem::class.java)
        // In a course with one package, a locked note's tap records an intent for
        // CoursePackageActivity, which is started here from that intent.
        tap(notes(course!!), 1)
        val packages = Robolectric.buildActivity(CoursePackageActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // After recreate the pager must still hold its single package page.
        val again = packages.recreate().get()
        ShadowLooper.idleMainLooper()
        assertEquals(1, again.findViewById<ViewPager2>(R.id.view_pager).adapter!!.itemCount)
        packages.destroy()
    }
}
