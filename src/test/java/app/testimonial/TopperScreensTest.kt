/*
 * Drives the topper and testimonial screens of TopperActivity, and the About us screen of
 * SettingsActivity, under Robolectric against a local ApiServer. Each test that needs the server
 * starts it itself. open() records every activity it builds so that stop() can destroy them all,
 * and waitFor() polls the main looper with short real sleeps until a condition holds. Many tests
 * recreate the activity and check that a fragment or dialog comes back, found by container id or
 * tag, still holding its data. Server-side effects are checked through the server's request log,
 * whose entries read "path -> status", and through its JSON store.
 */
package app.testimonial

import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.CourseCartActivity
import com.zendeno.coreapp.activities.TopperActivity
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.topperStudent.TopperParams
import com.zendeno.coreapp.data.remote.model.topperStudent.ToppersStudentList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowListPopupWindow
import org.robolectric.shadows.ShadowLooper
import standin.ApiServer
import analytics.TinyDB
import androidx.appcompat.widget.AppCompatTextView
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.zendeno.coreapp.activities.SettingsActivity
import fragment.AboutNavigator
import java.util.concurrent.TimeUnit

/** Toppers and testimonials through TopperActivity against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class TopperScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Nullable because the Bundle test never starts a server; stop() then skips it.
     */
    private var server: ApiServer? = null
    /**
     * Holds every TopperActivity controller opened, so stop() can destroy each one. recreate()
     * keeps the same controller, so the last entry stays current.
     */
    private val screens = mutableListOf<ActivityController<TopperActivity>>()

    private var settings: ActivityController<SettingsActivity>? = null

    /**
     * Settings and server are optional, since only some tests create them.
     */
    @After fun stop() { screens.forEach { it.destroy() }; settings?.destroy(); server?.stop() }

    /**
     * Each round idles the main looper by 100 ms, checks the condition, then sleeps 50 ms of real
     * time for background calls. After 100 rounds it returns false, which callers wrap in
     * assertTrue.
     */
    private fun waitFor(check: () -> Boolean): Boolean {
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (check()) return true
            Thread.sleep(50)
        }
        return false
    }

    /**
     * The lambda has Intent as its receiver, so callers add extras directly; setup() brings the
     * activity to a resumed, visible state before it is returned.
     */
    private fun open(intent: Intent.() -> Unit): TopperActivity =
        Robolectric.buildActivity(TopperActivity::class.java, Intent(app, TopperActivity::class.java).apply(intent))
            .setup().also { screens.add(it) }.get()

    /**
     * The !! makes a missing fragment fail at once.
     */
    private fun shown(activity: AppCompatActivity): Fragment = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!

    /** The item counts of the screen's lists, in layout order. */
    private fun lists(view: View): List<Int> = when (view) {
        is RecyclerView -> listOf(view.adapter?.itemCount ?: -1)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test fun theToppersOfTheNewestYearAndTheTestimonialsShowAndViewMoreOpensThatYear() {
        server = ApiServer().start()
        val list = shown(open { putExtra("type", "toppers list") }) as TopperStudentListFragment
        // The newest year's toppers load before any year is picked, and the year field names that
        // year.
        assertTrue(waitFor { list.binding.recycleTopperStudents.adapter?.itemCount == 2 })
        assertEquals("2025", list.binding.yearTextView.text.toString())
        assertTrue(waitFor { list.binding.recycleTestimonial.adapter?.itemCount == 2 })

        // A tap on the year field opens its list, which shows the years by name; picking 2024 there loads its toppers.
        val year = list.binding.yearTextView
        // The touch point is the field's centre in its own coordinates; the down/up pair goes
        // through dispatchTouchEvent, the path a finger takes.
        val at = floatArrayOf(year.width / 2f, year.height / 2f)
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            year.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, at[0], at[1], 0))
        }
        // Idling lets the posted popup show before its list is read.
        ShadowLooper.idleMainLooper()
        val years = ShadowListPopupWindow.getLatestListPopupWindow().listView!!
        // Rows are matched by their txtName text rather than by position, so the popup's year
        // order does not matter; first throws if 2024 is absent.
        val row = (0 until years.childCount).first { (years.getChildAt(it).findViewById<TextView>(R.id.txtName)).text == "2024" }
        // performItemClick invokes the popup list's item-click listener for that row.
        years.performItemClick(years.getChildAt(row), row, years.adapter.getItemId(row))
        // Picking 2024 must both label the chosen year and replace the list with that year's
        // single topper.
        assertTrue(waitFor { list.binding.textSelectedYear.text == "2024" && list.binding.recycleTopperStudents.adapter?.itemCount == 1 })

        list.binding.buttonViewMore.performClick()
        // nextStartedActivity returns the latest intent the app started, without launching it.
        val more = shadowOf(app).nextStartedActivity
        assertEquals("toppers more list", more.getStringExtra("type"))
        // The chosen year travels in TopperParams, not only in the label.
        assertEquals("2024", (more.getSerializableExtra("topperParams") as TopperParams).isSelectedYear)
    }

    @Test fun aYoutubeTestimonialWithAShortLinkOpensThePlayer() {
        server = ApiServer().start()
        val list = shown(open { putExtra("type", "toppers list") }) as TopperStudentListFragment
        // The testimonial's video is a youtu.be short link rather than a full watch URL.
        val short = analytics.JsonMapper.fromJson("""{"id":"2","name":"Farah Khan","video":"https://youtu.be/abc123","videoSource":"youtube"}""",
            com.zendeno.coreapp.data.remote.model.topperStudent.TestimonialList::class.java)!!
        // onVideoPlay is called directly, without going through a list row.
        list.onVideoPlay(short)
        assertEquals(com.zendeno.coreapp.activities.ui.videoList.YoutubeVideoActivity::class.java.name,
            shadowOf(app).nextStartedActivity?.component?.className)
    }

    @Test fun moreToppersListsTheChosenYearAndMoreTestimonialsTheStudents() {
        server = ApiServer().start()
        val toppers = shown(open { putExtra("type", "toppers more list"); putExtra("topperParams", TopperParams(isSelectedYear = "2024")) })
        // lists() finds a one-item list anywhere in the fragment's view, so no binding type is
        // needed.
        assertTrue(waitFor { lists(toppers.requireView()).contains(1) })
        // The log entry shows that the toppers call was made and answered with 200.
        assertTrue(server!!.log.any { it.startsWith("company/company/getCompanyToppers -> 200") })

        val students = shown(open { putExtra("type", "moreTIList") })
        assertTrue(waitFor { lists(students.requireView()).contains(1) })
    }

    @Test fun moreToppersKeepTheChosenYearWhenTheScreenIsRecreated() {
        server = ApiServer().start()
        val first = shown(open { putExtra("type", "toppers more list"); putExtra("topperParams", TopperParams(isSelectedYear = "2024")) })
        assertTrue(waitFor { lists(first.requireView()).contains(1) })
        // The cast requires recreate() to bring back a TopperMoreListFragment, and gives access to
        // its binding.
        val toppers = shown(screens.last().recreate().get()) as TopperMoreListFragment
        // Two toppers calls, one per activity instance, show that the restored screen fetched its
        // list again; the check also waits for the spinner to go.
        assertTrue(waitFor { server!!.log.count { it.startsWith("company/company/getCompanyToppers ->") } == 2 && toppers.binding.progressBar.visibility == View.GONE })
        assertEquals(1, toppers.binding.recyclerTopperStudents.adapter?.itemCount)
    }

    @Test fun aToppersDetailsTabKeepsItsTopperWhenTheScreenIsRecreated() {
        server = ApiServer().start()
        ToppersDialogFragment.show(open { }.supportFragmentManager, TopperParams(topperData = ToppersStudentList(name = "Asha Verma", callPrice = "0")))
        ShadowLooper.idleMainLooper()
        // The dialog is found by its TAG in the new activity's fragment manager; its details tab
        // is a child fragment of it.
        val dialog = screens.last().recreate().get().supportFragmentManager.findFragmentByTag(ToppersDialogFragment.TAG) as ToppersDialogFragment
        ShadowLooper.idleMainLooper()
        val details = dialog.childFragmentManager.fragments.first { it is ToppersDetailsFragment }
        // The name must come from the topper restored with the dialog.
        assertEquals("Asha Verma", details.requireView().findViewById<TextView>(R.id.topper_details_name).text.toString())
    }

    @Test fun aCallIsAtLeastFifteenMinutesAndItsPriceGoesToTheCart() {
        server = ApiServer().start()
        val host = open { }
        val call = TopperCallScheduleFragment.newInstance(TopperParams(topperData = ToppersStudentList(topperId = "1")))
        host.supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, call).commitNow()
        // The view is made again for the kept fragment, after its topper came.
        val asked = { server!!.log.count { it.startsWith("company/company/getCompanyTopperDetails -> 200") } }
        assertTrue(waitFor { asked() == 1 })
        // Detaching and attaching destroys and rebuilds the fragment's view while the fragment and
        // its ViewModel live on. The second details call counted below shows that the new view
        // asked again.
        host.supportFragmentManager.beginTransaction().detach(call).commitNow()
        host.supportFragmentManager.beginTransaction().attach(call).commitNow()
        // ViewModelProvider(call) looks the model up in the fragment's own ViewModelStore.
        val model = androidx.lifecycle.ViewModelProvider(call)[com.zendeno.coreapp.viewmodel.TopperViewModel::class.java]
        assertTrue(waitFor { asked() == 2 && model.toppersLiveData.value is app.network.Result.Success })
        val b = call._binding
        assertEquals(5, b.recyclerTopperCall.adapter?.itemCount)
        // Three cases are checked in turn. Empty input fails with the enter-time error, 14 fails
        // with the too-short error, and 20 passes.
        assertTrue(!call.isDurationValid())
        assertEquals(app.getString(R.string.topper_plz_enter_time_in_minutes), b.textLayoutTime.error?.toString())
        b.textInputTime.setText("14")
        assertTrue(!call.isDurationValid())
        assertEquals(app.getString(R.string.topper_time_should_be_greater_than_14_minutes), b.textLayoutTime.error?.toString())

        b.textInputTime.setText("20")
        assertTrue(call.isDurationValid())
        // Choosing the 20-minute row asks the server for a price, after which a dialog offers
        // Proceed.
        call.onCallScheduleSelected(com.zendeno.coreapp.data.remote.model.topperStudent.TopperCallScheduleList("20", ""))
        assertTrue(waitFor { server!!.log.any { it.startsWith("company/company/calculateTopperPrice -> 200") } })
        // The wait matches on the positive button's text, since the dialog comes only after the
        // price call answers.
        assertTrue(waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE)?.text == app.getString(R.string.btn_btn_proceed) })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        val cart = shadowOf(app).nextStartedActivity
        assertEquals(CourseCartActivity::class.java.name, cart.component?.className)
        // The cart gets a CourseParams of product type topperCall, the server's price as
        // finalAmount, and the one topper in topperData.
        val params = cart.getSerializableExtra("course") as CourseParams
        assertEquals("topperCall", params.productType)
        assertEquals("236", params.finalAmount)
        assertEquals(1, params.topperData.size)
    }

    @Test fun aTestimonialOpensItsDetailAndItsFeedbackFormSendsOnlyWithAText() {
        server = ApiServer().start()
        // candidate_id is stored before the screen opens; the saved testimonial is later found by
        // this id.
        TinyDB(app).putString("candidate_id", "101")
        val host = open { putExtra("type", "moreTIList") }
        val students = shown(host) as MoreTIListFragment
        assertTrue(waitFor { students.binding.feedbackList.adapter?.itemCount == 1 })
        val rows = students.binding.feedbackList
        // An exact 1080 by 2000 measure and layout gives the rows real sizes, so the first row's
        // card is shown and can be clicked.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 2000)
        val card = rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cardView)
        assertTrue(card.isShown && card.width > 0 && card.height > 0)
        // A card click opens TestimonialDialog, which is found by its TAG once the looper has run.
        card.performClick()
        ShadowLooper.idleMainLooper()
        val detail = host.supportFragmentManager.findFragmentByTag(TestimonialDialog.TAG) as TestimonialDialog
        assertEquals("Neha Singh", detail.layoutBinding.tvName.text.toString())
        assertEquals("Cleared tier 1", detail.layoutBinding.textAchievement.text.toString())

        detail.layoutBinding.buttonAddFeedback.performClick()
        ShadowLooper.idleMainLooper()
        val form = host.supportFragmentManager.findFragmentByTag(ConfirmationDialog.TAG) as ConfirmationDialog
        // Submitting with no text must set the required-message error on the input.
        form.binding.submitButton.performClick()
        assertEquals(app.getString(R.string.testimonial_message_required), form.binding.messageInput.error?.toString())
        form.binding.messageInput.setText("Mock tests matched the exam")
        form.binding.ratingBar.rating = 4f
        form.binding.submitButton.performClick()
        // The form is dismissed once the send succeeds; isAdded turning false marks that.
        assertTrue(waitFor { !form.isAdded })
        // The server keeps testimonials as JSON; first throws if none carries candidateId 101.
        val mine = server!!.db.getAsJsonArray("studentTestimonials").map { it.asJsonObject }.first { it["candidateId"].asString == "101" }
        assertEquals("Mock tests matched the exam", mine["description"].asString)
        assertEquals(4f, mine["rating"].asFloat)
    }

    @Test fun aTestimonialsDetailKeepsItsStudentWhenTheScreenIsRecreated() {
        server = ApiServer().start()
        val students = shown(open { putExtra("type", "moreTIList") }) as MoreTIListFragment
        assertTrue(waitFor { students.binding.feedbackList.adapter?.itemCount == 1 })
        val rows = students.binding.feedbackList
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 2000)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cardView).performClick()
        ShadowLooper.idleMainLooper()
        // The activity is recreated while the detail is open, and the dialog must come back with
        // the same student.
        val again = screens.last().recreate().get()
        ShadowLooper.idleMainLooper()
        val detail = again.supportFragmentManager.findFragmentByTag(TestimonialDialog.TAG) as TestimonialDialog
        assertEquals("Neha Singh", detail.layoutBinding.tvName.text.toString())
    }

    /**
     * Both the Bundle test and the About test use this testimonial, whose description is HTML.
     */
    private fun testimonial() = analytics.JsonMapper.fromJson("""{"id":"2","name":"Farah Khan","description":"<p>Good notes.</p>"}""",
        com.zendeno.coreapp.data.remote.model.topperStudent.TestimonialList::class.java)!!

    @Test fun paramsHoldingATestimonialGoThroughABundleAsSavedStateDoes() {
        val out = android.os.Parcel.obtain()
        // writeToParcel serialises TopperParams and its nested testimonial here, so any field that
        // cannot be serialised fails this test, as it would when the activity saves state.
        android.os.Bundle().apply { putSerializable("topperParams", TopperParams(studentTIData = testimonial())) }.writeToParcel(out, 0)
        // Rewinds the parcel so it is read back from the start.
        out.setDataPosition(0)
        // The class loader is set so the Serializable classes can be resolved when the bundle
        // unparcels on the first get.
        val back = android.os.Bundle.CREATOR.createFromParcel(out).apply { classLoader = TopperParams::class.java.classLoader }
        assertEquals("Farah Khan", (back.getSerializable("topperParams") as TopperParams).studentTIData?.name)
    }

    @Test fun aTestimonialsAboutKeepsItsStudentWhenTheScreenIsRecreated() {
        server = ApiServer().start()
        // show() adds the fragment under TopperAboutFragment.TAG, which the lookup after
        // recreation relies on.
        TopperAboutFragment.show(open { }.supportFragmentManager, TopperParams(studentTIData = testimonial()))
        ShadowLooper.idleMainLooper()
        val about = screens.last().recreate().get().supportFragmentManager.findFragmentByTag(TopperAboutFragment.TAG) as TopperAboutFragment
        ShadowLooper.idleMainLooper()
        // For a testimonial, the student's name heads the toolbar.
        assertEquals("Farah Khan", about.layoutAboutBinding.commonToolbar.textViewHeaderText.text.toString())
    }

    @Test fun aTopperItemsAboutShowsTheToppersOwnDescription() {
        server = ApiServer().start()
        val about = TopperAboutFragment.show(open { }.supportFragmentManager,
            TopperParams(topperData = ToppersStudentList(name = "Asha Verma", description = "<p>Cleared IBPS PO.</p>"), isStudentType = "topperCall"))
        ShadowLooper.idleMainLooper()
        // The HTML paragraph is rendered as plain text; trim drops the trailing line breaks the
        // paragraph leaves.
        assertEquals("Cleared IBPS PO.", about.layoutAboutBinding.details.text.toString().trim())
    }

    @Test fun aCallScreenWhoseViewIsGoneLeavesNoObserverOfTheTopper() {
        server = ApiServer().start()
        val host = open { }
        val call = TopperCallScheduleFragment.newInstance(TopperParams(topperData = ToppersStudentList(topperId = "1")))
        // The fragment is detached right after being added, before its topper request can answer.
        host.supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, call).commitNow()
        host.supportFragmentManager.beginTransaction().detach(call).commitNow()
        val model = androidx.lifecycle.ViewModelProvider(call)[com.zendeno.coreapp.viewmodel.TopperViewModel::class.java]
        // No observers may remain once the view is gone; an observer tied to the view's lifecycle
        // is removed when that view is destroyed.
        assertTrue(!model.toppersLiveData.hasObservers())
    }

    @Test fun aboutUsInSettingsListsTheInstitutesTeachersInTheirOrder() {
        server = ApiServer().start()
        val screen = Robolectric.buildActivity(SettingsActivity::class.java).setup().also { settings = it }.get()
        // Clicks the preference with this key in the newest PreferenceFragmentCompat, since a tap
        // can push a nested screen on top.
        fun tap(key: Int) {
            screen.supportFragmentManager.fragments.filterIsInstance<PreferenceFragmentCompat>().last()
                .findPreference<Preference>(app.getString(key))!!.performClick()
            ShadowLooper.idleMainLooper()
        }
        tap(R.string.key_about)
        // About us sits under the About screen, so the two taps must come in this order.
        tap(R.string.key_about_us)
        val about = screen.supportFragmentManager.findFragmentByTag(AboutNavigator.TAG) as AboutNavigator
        // Three teachers are listed once the call answers.
        assertTrue(waitFor { about.binding.recyclerAboutUs.adapter?.itemCount == 3 })
        val rows = about.binding.recyclerAboutUs
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 4000)
        // The first row must show the teacher expected first, which checks the order.
        assertEquals("Ravi Sharma", rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<AppCompatTextView>(R.id.tv_teacher_name).text.toString())
        // The no-data layout stays hidden when teachers arrive.
        assertEquals(View.GONE, about.binding.layoutNoData.root.visibility)
    }
}
