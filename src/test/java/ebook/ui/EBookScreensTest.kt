/*
 * Drives the e-book screens of EBookActivity under Robolectric against an ApiServer started for
 * each test, whose db JSON a test seeds or checks and whose log records each request it answered.
 * signIn puts token "token-101" for candidate 101 into the server's sessions and into TinyDB, and
 * loads the app config from the server's own db, so every screen opens signed in. A test opens the
 * activity with a "type" extra and optional EBookParams, takes the fragment in R.id.container,
 * then polls with waitFor until the asynchronous load shows in its views. Every controller open
 * builds is kept in screens, so stop can destroy them before the server goes down.
 */
package ebook.ui

import analytics.AppConstants
import analytics.JsonMapper
import analytics.TinyDB
import android.content.Intent
import android.view.View
import app.pdf.VideoPlayerFragment
import com.google.gson.JsonParser
import com.whinc.widget.ratingbar.tapStar
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.EBookActivity
import com.zendeno.coreapp.activities.PdfActivity
import com.zendeno.coreapp.data.remote.model.update.AppConfig
import config.AppConfigHolder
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
import org.robolectric.shadows.ShadowToast
import standin.ApiServer
import java.util.concurrent.TimeUnit

/** E-books: the store, one book's details with its author and reviews, and writing a review. */
@RunWith(RobolectricTestRunner::class)
class EBookScreensTest {
    /**
     * A getter, so each use reads the application of the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: ApiServer
    /**
     * recreate() is called on screens.last(), so the last entry is always the screen a test opened
     * most recently.
     */
    private val screens = mutableListOf<ActivityController<EBookActivity>>()

    @Before fun signIn() {
        server = ApiServer().start()
        // The server accepts the token only once sessions maps it to candidate 101; the same token
        // and id are then stored in TinyDB for the app to read.
        server.db.getAsJsonObject("sessions").addProperty("token-101", "101")
        TinyDB(app).putString(AppConstants.AUTH_TOKEN, "token-101")
        TinyDB(app).putString("candidate_id", "101")
        AppConstants.pendingMessage = "token-101"
        // Parses the server's "appConfig" entry into AppConfig through its JSON string, so the
        // app's config and the server's data agree.
        AppConfigHolder.setAppConfig(JsonMapper.fromJson(server.db["appConfig"].toString(), AppConfig::class.java))
    }

    @After fun stop() {
        // Screens are destroyed while the server still runs, and before it stops.
        screens.forEach { it.destroy() }
        server.stop()
    }

    /**
     * Polls up to 100 rounds: each runs main-looper tasks due within 100 ms, checks, then sleeps
     * 50 ms so background requests can answer. It returns without failing when the check never
     * holds, so the assertion after it reports the failure.
     */
    private fun waitFor(check: () -> Boolean) {
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (check()) return
            Thread.sleep(50)
        }
    }

    /**
     * setup() takes the activity through create, start and resume; "type" selects the screen and
     * params, when given, go under "ebook".
     */
    private fun open(type: String, params: EBookParams? = null): EBookActivity {
        val intent = Intent(app, EBookActivity::class.java).putExtra("type", type)
        params?.let { intent.putExtra("ebook", it) }
        return Robolectric.buildActivity(EBookActivity::class.java, intent).setup().also { screens.add(it) }.get()
    }

    /**
     * The "book" type shows EBookDetailsFragment in R.id.container; the cast throws if another
     * fragment is there.
     */
    private fun details(bookId: String): EBookDetailsFragment {
        val screen = open("book", EBookParams(ebookID = bookId))
        return screen.supportFragmentManager.findFragmentById(R.id.container) as EBookDetailsFragment
    }

    @Test fun theStoreShowsTheSectionsOfTheActiveBooks() {
        val store = open("store").supportFragmentManager.findFragmentById(R.id.container) as EBookListFragment
        // Waiting only for a non-empty list, then asserting exactly 2, makes a wrong count fail
        // rather than time out.
        waitFor { store.binding.ebookList.adapter!!.itemCount > 0 }
        assertEquals(2, store.binding.ebookList.adapter!!.itemCount)
        // Log lines start with the request path, then "-> " and the status code.
        assertTrue(server.log.any { it.startsWith("candidate/ebook/getLayout -> 200") })
    }

    @Test fun moreEBooksListsTheBooksOfOneSection() {
        // The "book more" type with eBookType "latest" lists that section, and eBookTitle is
        // expected to appear as the toolbar header.
        val more = open("book more", EBookParams(eBookType = "latest", eBookTitle = "Latest e-books"))
            .supportFragmentManager.findFragmentById(R.id.container) as MoreEBooksFragment
        waitFor { more.binding.recycleMoreEBook.adapter!!.itemCount > 0 }
        assertEquals(2, more.binding.recycleMoreEBook.adapter!!.itemCount)
        assertEquals("Latest e-books", more.binding.viewMoreToolbar.textViewHeaderText.text.toString())
    }

    @Test fun aBookShowsItsDetailsAndTheAuthorNameOpensTheBio() {
        val book = details("901")
        waitFor { book.binding.bookTitle.text.isNotEmpty() }
        assertEquals("Quantitative Aptitude Handbook", book.binding.bookTitle.text.toString())
        assertEquals(3, book.binding.tabLayout.tabCount)
        // Tapping the author name shows HtmlDialogFragment under its TAG in the details fragment's
        // child manager.
        book.binding.tvUName.performClick()
        // Runs the pending fragment transaction so findFragmentByTag finds the dialog.
        ShadowLooper.idleMainLooper()
        val bio = book.childFragmentManager.findFragmentByTag(HtmlDialogFragment.TAG) as HtmlDialogFragment
        assertEquals("R. Sharma", bio.binding.commonToolbar.textViewHeaderText.text.toString())
        assertTrue(bio.binding.textAuthorBio.text.contains("quantitative aptitude since 2010"))
    }

    @Test fun anOpenAuthorBioKeepsItsTextWhenTheScreenIsRecreated() {
        // The book screen replaces its details on every creation, so the store hosts the bio here.
        HtmlDialogFragment.show(open("store").supportFragmentManager, "Teaches since 2010.", "R. Sharma", "1")
        ShadowLooper.idleMainLooper()
        // recreate() rebuilds the activity, so the dialog found here is a restored instance and
        // its header and text must have survived the rebuild.
        val bio = screens.last().recreate().get().supportFragmentManager.findFragmentByTag(HtmlDialogFragment.TAG) as HtmlDialogFragment
        assertEquals("R. Sharma", bio.binding.commonToolbar.textViewHeaderText.text.toString())
        assertEquals("Teaches since 2010.", bio.binding.textAuthorBio.text.toString())
    }

    @Test fun aBoughtBookIsReadInThePdfScreen() {
        // Seeds a purchase of book 901 by candidate 101 before the screen opens, so the buy button
        // is expected to read ebook_read_now.
        server.db.getAsJsonArray("purchases").add(JsonParser.parseString("""{"candidateId":"101","bookId":"901"}"""))
        val book = details("901")
        waitFor { book.binding.buttonBuyNow.text == app.getString(R.string.ebook_read_now) }
        book.binding.buttonBuyNow.performClick()
        // The click only records the Intent on the shadow application; building PdfActivity from
        // it runs the reader, whose fragments must include a VideoPlayerFragment.
        val reader = Robolectric.buildActivity(PdfActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        assertTrue(reader.get().supportFragmentManager.fragments.any { it is VideoPlayerFragment })
        // This controller is not in screens, so the test tears it down itself.
        reader.pause().stop().destroy()
    }

    @Test fun anUnknownBookShowsTheServersMessage() {
        // Book 999 has no entry in the server's db, and the server's message "Book not found" is
        // expected in textViewMessage.
        val book = details("999")
        waitFor { book.binding.textViewMessage.text.isNotEmpty() }
        assertEquals("Book not found", book.binding.textViewMessage.text.toString())
    }

    @Test fun aReviewIsStoredAndListedBackAndEditedOnTheSecondTime() {
        val book = details("901")
        waitFor { book.binding.bookTitle.text.isNotEmpty() }
        // Index 2 is the last of the three tabs; the review list is looked up only once it is
        // resumed.
        book.binding.viewPager.currentItem = 2
        waitFor { book.childFragmentManager.fragments.any { it is EBookReviewListFragment && it.isResumed } }
        val reviews = book.childFragmentManager.fragments.first { it is EBookReviewListFragment } as EBookReviewListFragment
        // Waiting for both the logged 200 reply and a gone progress bar makes the empty count
        // below the loaded state, not the one before loading.
        waitFor { server.log.any { it.startsWith("course/misc/getBookReviews -> 200") } && reviews.binding.progressBar.visibility == View.GONE }
        assertEquals(0, reviews.binding.recyclerViewReview.adapter!!.itemCount)

        // Opens the review form through the add button, taps the stars, types the text and
        // submits; the dialog is returned so its state can be checked after submitting.
        fun write(stars: Int, text: String): EBookReviewDialog {
            reviews.binding.buttonAddReview.performClick()
            ShadowLooper.idleMainLooper()
            val dialog = reviews.childFragmentManager.findFragmentByTag(EBookReviewDialog.TAG) as EBookReviewDialog
            dialog.binding.ratingBar.tapStar(stars)
            dialog.binding.inputQuery.setText(text)
            dialog.binding.buttonSubmit.performClick()
            return dialog
        }
        write(4, "Clear shortcuts")
        waitFor { reviews.binding.recyclerViewReview.adapter!!.itemCount == 1 }
        assertEquals("Review added", ShadowToast.getTextOfLatestToast())
        // reviewPoint shows the rating with one decimal: 4 stars give "4.0".
        assertEquals("4.0", reviews.binding.reviewPoint.text.toString())

        // The second review of the same candidate edits the first, which fills the form.
        val again = write(2, "Too short on theory")
        // After the second submit with 2 stars the average reads "2.0", the list still has one row
        // and the db one review of book 901, so the review was edited, not added.
        waitFor { reviews.binding.reviewPoint.text.toString() == "2.0" }
        assertEquals("Review updated", ShadowToast.getTextOfLatestToast())
        assertEquals(1, reviews.binding.recyclerViewReview.adapter!!.itemCount)
        assertEquals(1, server.db.getAsJsonArray("reviews").count { it.asJsonObject["bookId"]?.asString == "901" })
        // After a submit the form is being removed or has already lost its dialog.
        assertTrue(again.isRemoving || again.dialog == null)
    }

    @Test fun anOpenReviewFormKeepsItsBookAndReviewAndReloadsTheListWhenTheScreenIsRecreated() {
        // Seeds a review of book 901 by candidate 101 with rating "3", so the list first shows
        // "3.0" and the form opens with 3 stars.
        server.db.getAsJsonArray("reviews").add(JsonParser.parseString("""{"id":"1","bookId":"901","candidateId":"101","rating":"3","reviewText":"Good drills"}"""))
        val reviews = EBookReviewListFragment.newInstance("901", "Quantitative Aptitude Handbook")
        // commitNow attaches the list to the store's container at once, so its binding can be read
        // on the next line.
        open("store").supportFragmentManager.beginTransaction().replace(R.id.container, reviews).commitNow()
        waitFor { reviews.binding.reviewPoint.text.toString() == "3.0" }
        reviews.binding.buttonAddReview.performClick()
        ShadowLooper.idleMainLooper()
        // The store keeps the fragments it holds, so the list and its open form are restored.
        val restored = screens.last().recreate().get().supportFragmentManager.findFragmentById(R.id.container) as EBookReviewListFragment
        val dialog = restored.childFragmentManager.findFragmentByTag(EBookReviewDialog.TAG) as EBookReviewDialog
        assertEquals("Quantitative Aptitude Handbook", dialog.binding.headerText.text.toString())
        // 3 stars after recreation show the filled-in rating was restored; tapping 5 and
        // submitting then updates it to "5.0".
        assertEquals(3, dialog.binding.ratingBar.count)
        dialog.binding.ratingBar.tapStar(5)
        dialog.binding.buttonSubmit.performClick()
        waitFor { restored.binding.reviewPoint.text.toString() == "5.0" }
        assertEquals("Review updated", ShadowToast.getTextOfLatestToast())
        assertEquals("5.0", restored.binding.reviewPoint.text.toString())
    }

    @Test fun aReviewNeedsStarsAndATextBeforeItIsSent() {
        val reviews = EBookReviewListFragment.newInstance("901", "Quantitative Aptitude Handbook")
        val screen = open("store")
        screen.supportFragmentManager.beginTransaction().replace(R.id.container, reviews).commitNow()
        reviews.binding.buttonAddReview.performClick()
        ShadowLooper.idleMainLooper()
        val dialog = reviews.childFragmentManager.findFragmentByTag(EBookReviewDialog.TAG) as EBookReviewDialog
        dialog.binding.inputQuery.setText("Good")
        dialog.binding.buttonSubmit.performClick()
        // With text but no stars, submitting only sets review_rating_required on inputLayout.
        assertEquals(app.getString(R.string.review_rating_required), dialog.binding.inputLayout.error.toString())
        dialog.binding.ratingBar.tapStar(5)
        // Two spaces count as no text, so review_text_required is expected.
        dialog.binding.inputQuery.setText("  ")
        dialog.binding.buttonSubmit.performClick()
        assertEquals(app.getString(R.string.review_text_required), dialog.binding.inputLayout.error.toString())
        // Runs any queued work first, so a request sent late would still show in the log.
        ShadowLooper.idleMainLooper()
        assertTrue(server.log.none { it.startsWith("course/misc/addEditBookReview") })
    }
}
