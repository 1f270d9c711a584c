/*
 * Exercises the purchase flow against a local ApiServer: the cart screen and its coupon checks,
 * the coupon list, payment through Razorpay and Easebuzz, and the purchase and receipt lists that
 * follow. signIn registers token-101 for candidate 101 in the server's sessions, writes the
 * matching TinyDB keys and company details, and loads BasicConfig from the app's
 * configuration.json, so every screen talks to the server as that user. Each activity built
 * through open is kept in screens, so stop can tear them down newest first before stopping the
 * server. Payment SDK answers are given by calling the screens' callbacks directly, and ownership
 * is checked against the server's purchases array through owned.
 */
package com.zendeno.coreapp.activities

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import analytics.AppConstants
import analytics.TinyDB
import app.adapters2.CartFragment
import app.adapters2.CouponFragment
import app.adapters2.PaymentReceiptFragment
import app.adapters2.RazorPayFragment
import app.sydatix.MyPurchaseFragment
import app.sydatix.PurchasedCourseListFragment
import app.sydatix.PurchasedEbookListFragment
import app.sydatix.PurchasedTestSeriesListFragment
import androidx.recyclerview.widget.RecyclerView
import com.easebuzz.payment.kit.PWECouponsActivity
import com.google.gson.Gson
import com.razorpay.PaymentData
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.BasicConfig
import com.zendeno.coreapp.data.remote.model.cart.ItemListItemData
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import config.AppConfigHolder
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
import standin.razorpaySignature
import java.io.File
import java.util.concurrent.TimeUnit

/** The cart and its coupons, paying (unpaid, and paid where a test says so), receipts and purchases. */
@RunWith(RobolectricTestRunner::class)
class CartScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: ApiServer
    /**
     * Controllers of opened activities, in the order they were opened; stop walks the list in
     * reverse.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @Before fun signIn() {
        server = ApiServer().start()
        server.db.getAsJsonObject("sessions").addProperty("token-101", "101")
        val tinyDB = TinyDB(app)
        tinyDB.putString(AppConstants.AUTH_TOKEN, "token-101")
        tinyDB.putString("candidate_id", "101")
        tinyDB.putString("company_details", server.db["company"].toString())
        // Set to the same token value that is stored under AUTH_TOKEN, as
        // CourseSelectionActivityTest also does.
        AppConstants.pendingMessage = "token-101"
        // The path is relative to the working directory, so these tests must run from the module
        // root.
        AppConfigHolder.setBasicConfig(Gson().fromJson(File("src/main/assets/configuration.json").readText(), BasicConfig::class.java))
    }

    @After fun stop() {
        // Cleared so a paid transaction set by one Easebuzz run does not carry over into the next
        // test.
        PWECouponsActivity.testPaidTransactionId = null
        // runCatching keeps a screen that fails to shut down from stopping the others or skipping
        // server.stop.
        screens.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        server.stop()
    }

    /**
     * setClass points the caller's intent at type, so callers pass only extras; the controller is
     * recorded for teardown.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent.setClass(app, type)).setup().also { screens.add(it) }.get()

    /**
     * Up to 200 rounds of running main-looper tasks due within 100 ms and sleeping 50 ms; returns
     * whether check passed, leaving the failure to the caller's assertion.
     */
    private fun until(check: () -> Boolean): Boolean {
        repeat(200) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (check()) return true
            Thread.sleep(50)
        }
        return false
    }

    /** The texts shown in [view]'s tree. */
    private fun texts(view: View?): List<String> = when {
        // Views that are not visible contribute nothing, along with their whole subtree, so hidden
        // error or discount texts are never matched.
        view == null || view.visibility != View.VISIBLE -> emptyList()
        // Walks children in index order, so texts come out depth first as they appear in the
        // layout.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** The texts of each row [list] holds, once it holds some. */
    private fun rows(list: () -> RecyclerView?): List<String> {
        // The result is ignored; if no rows appear, the list below is simply empty and the
        // caller's check on it fails.
        until { (list()?.adapter?.itemCount ?: 0) > 0 }
        val recycler = list() ?: return emptyList()
        @Suppress("UNCHECKED_CAST")
        val adapter = recycler.adapter as? RecyclerView.Adapter<RecyclerView.ViewHolder> ?: return emptyList()
        // Creates and binds a fresh view holder for every position instead of reading laid-out
        // children, so rows that were never laid out are still read.
        return (0 until adapter.itemCount).map { i ->
            val holder = adapter.createViewHolder(recycler, adapter.getItemViewType(i))
            adapter.onBindViewHolder(holder, i)
            texts(holder.itemView).joinToString(" ")
        }
    }

    /**
     * Waits until any visible text anywhere in the window contains text; returns false if none
     * does within until's rounds.
     */
    private fun Activity.shows(text: String) = until { texts(window.decorView).any { it.contains(text) } }

    /**
     * Null when there is no dialog yet or the latest one is not an AlertDialog.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as? AlertDialog

    /**
     * The cart screen hosts CartFragment in fragmentContainer; the cast throws if a different
     * fragment is there.
     */
    private fun cart(screen: CourseCartActivity) = (screen.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as CartFragment).binding

    private fun cartOfCourse11() = Intent().putExtra("course", CourseParams().apply {
        productType = "course"; packageID = "main"
        // Course 11 at 1999 is the item the server data knows by that id and name, which later
        // tests look for on screen.
        courseItems = arrayListOf(CourseItem(courseId = "11", courseName = "IBPS PO complete course", price = "1999"))
    })

    /**
     * A payment request for the same course 11 at 1999, with a single course item to be bought.
     */
    private fun paymentForCourse11() = Intent().putExtra("payments", CourseParams().apply {
        productType = "course"; packageID = "main"; totalPrice = 1999; couponCode = ""
        razorPayRequest = arrayListOf(ItemListItemData().apply { itemType = "course"; itemId = "11" })
    })

    /**
     * Course ids the server records as bought by candidate 101, in array order; rows for other
     * kinds carry no courseId and are dropped by mapNotNull.
     */
    private fun owned(): List<String> = server.db.getAsJsonArray("purchases").map { it.asJsonObject }
        .filter { it.get("candidateId")?.asString == "101" }.mapNotNull { it.get("courseId")?.asString }

    @Test fun theCartChecksTheCouponCodeAppliesACouponAndSendsItToPayment() {
        val cart = cart(open(CourseCartActivity::class.java, cartOfCourse11()))
        // "ab" is rejected on the device: the invalid-code message shows and no applyCoupon
        // request reaches the server.
        cart.editTextCoupon.setText("ab")
        cart.buttonApplyCoupon.performClick()
        assertEquals(app.getString(R.string.invalid_coupon_code), cart.tvCouponError.text.toString())
        assertFalse(server.log.any { it.contains("applyCoupon") })

        cart.editTextCoupon.setText("FLAT200")
        cart.buttonApplyCoupon.performClick()
        // Passing server.log as the message prints the requests that were made if the discount
        // never shows.
        assertTrue(server.log.toString(), until { cart.tvDiscount.text.contains("200") })
        assertEquals(app.getString(R.string.remove_coupon), cart.buttonApplyCoupon.text.toString())

        cart.buttonMakePayment.performClick()
        // Making a payment starts RazorPayActivity at once, so a single read of the queue finds it
        // without polling.
        val pay = shadowOf(app).nextStartedActivity
        assertEquals(RazorPayActivity::class.java.name, pay.component?.className)
        val params = pay.getSerializableExtra("payments") as CourseParams
        assertEquals("FLAT200", params.couponCode)
        assertEquals(listOf("11"), params.razorPayRequest.map { it.itemId })
    }

    @Test fun aRebuiltCartStillShowsItsCourseAndPrice() {
        open(CourseCartActivity::class.java, cartOfCourse11())
        // recreate rebuilds the cart as on a configuration change; the course and its price must
        // come back on the new instance.
        @Suppress("UNCHECKED_CAST") val again = (screens.last() as ActivityController<CourseCartActivity>).recreate().get()
        assertTrue(again.shows("IBPS PO complete course"))
        assertTrue(again.shows("1999"))
    }

    @Test fun aRefusedCouponShowsTheServersReason() {
        val screen = open(CourseCartActivity::class.java, cartOfCourse11())
        val cart = cart(screen)
        // The server refuses this code, so the reason shown comes from its reply, and the field
        // stays enabled for another try.
        cart.editTextCoupon.setText("NEWYEAR23")
        cart.buttonApplyCoupon.performClick()
        assertTrue(screen.shows("This coupon has expired"))
        assertTrue(cart.editTextCoupon.isEnabled)
    }

    @Test fun theCouponListShowsTheOffersTheAppMayShow() {
        val screen = open(SearchActivity::class.java, Intent().putExtra("type", "coupon"))
        val offers = rows { (screen.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as CouponFragment).binding.couponRecyclerView }
        // Exactly two offers, in the order the server lists them.
        assertEquals(server.log.toString(), 2, offers.size)
        assertTrue(offers[0].contains("FLAT200") && offers[1].contains("IBPS10"))
    }

    @Test fun anUnpaidPaymentEndsOnTheFailureScreenAndGivesNothing() {
        val pay = open(RazorPayActivity::class.java, paymentForCourse11())
        // Checkout is requested only after the order has been created on the server.
        assertTrue(server.log.toString(), until { server.log.any { it.startsWith("transaction/transaction/generateRazorOrderv2 -> 200") } })
        // Razorpay's own checkout screen is asked for; the user leaves it unpaid (the SDK's error callback).
        assertTrue(until { shadowOf(app).nextStartedActivity?.component?.className == "com.razorpay.CheckoutActivity" })
        // Calls the SDK's error callback directly, with code 2 and the cancellation text.
        pay.onPaymentError(2, "Payment cancelled by user", null)
        val failed = dialog()!!
        assertTrue(server.log.toString(), until { failed.isShowing })
        // Confirming the failure dialog is what finishes the payment screen.
        failed.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(pay.isFinishing)
        // Candidate 101 already owns course 12 in the server data, and the unpaid attempt leaves
        // that list unchanged.
        assertEquals(listOf("12"), owned())
    }

    @Test fun aPaidPaymentIsVerifiedAndTheCourseIsInPurchasesAndReceipts() {
        val pay = open(RazorPayActivity::class.java, paymentForCourse11())
        // Waits for the server to store the order, whose id is needed to sign the payment below.
        assertTrue(server.log.toString(), until { server.db.getAsJsonArray("orders").size() > 0 })
        // Razorpay's own checkout screen is asked for; its answer is the SDK's callback, driven here.
        assertTrue(until { shadowOf(app).peekNextStartedActivity()?.component?.className == "com.razorpay.CheckoutActivity" })
        // Takes the checkout intent off the queue so the later read for HomeActivity finds the
        // right intent.
        shadowOf(app).nextStartedActivity
        val orderId = server.db.getAsJsonArray("orders").last().asJsonObject.get("orderId").asString
        // The signature is built with razorpaySignature over "orderId|pay_test_1" and the gateway
        // secret from the server's data, so the server's verification can match it.
        val secret = server.db.getAsJsonObject("paymentGateway").get("razorpaySecret").asString
        val paid = PaymentData().apply {
            set("setOrderId", orderId); set("setPaymentId", "pay_test_1")
            set("setSignature", razorpaySignature("$orderId|pay_test_1", secret))
        }
        pay.onPaymentSuccess("pay_test_1", paid)
        // Both must hold: the result dialog is showing and the server has answered the
        // verification with 200.
        assertTrue(server.log.toString(), until { dialog()?.isShowing == true && server.log.any { it.startsWith("transaction/transaction/verifyRazorPayment -> 200") } })
        dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(HomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        // The paid course 11 is appended after the already owned 12.
        assertEquals(listOf("12", "11"), owned())

        // Purchases and receipts are opened after payment, so both lists must reflect the new
        // server records.
        val mine = open(MyPurchaseActivity::class.java, Intent().putExtra("type", "my_courses"))
        val courses = rows { (mine.supportFragmentManager.findFragmentById(R.id.container) as PurchasedCourseListFragment).binding.recyclerViewCourseList }
        assertTrue(courses.toString(), courses.any { it.contains("IBPS PO complete course") })
        val receipts = open(UpdatePassActivity::class.java, Intent().putExtra("type", "paymentReceipt"))
        val receiptRows = rows { (receipts.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as PaymentReceiptFragment).binding.paymentRecycleView }
        // single() also checks that there is exactly one receipt row.
        assertTrue(receiptRows.toString(), receiptRows.single().contains("Success"))
    }

    @Test fun aPaymentMadeAfterThePaymentScreenWasRebuiltIsStillVerified() {
        open(RazorPayActivity::class.java, paymentForCourse11())
        assertTrue(server.log.toString(), until { shadowOf(app).peekNextStartedActivity()?.component?.className == "com.razorpay.CheckoutActivity" })
        shadowOf(app).nextStartedActivity
        // Recreated after checkout has already been requested, so the payment callback arrives on
        // the rebuilt instance.
        @Suppress("UNCHECKED_CAST") val pay = (screens.last() as ActivityController<RazorPayActivity>).recreate().get()
        ShadowLooper.idleMainLooper()
        // The rebuilt screen does not open the order's checkout a second time.
        assertEquals(null, shadowOf(app).nextStartedActivity)
        val orderId = server.db.getAsJsonArray("orders").last().asJsonObject.get("orderId").asString
        val secret = server.db.getAsJsonObject("paymentGateway").get("razorpaySecret").asString
        // The same signed success as in the paid test, delivered to the rebuilt screen.
        pay.onPaymentSuccess("pay_test_1", PaymentData().apply {
            set("setOrderId", orderId); set("setPaymentId", "pay_test_1")
            set("setSignature", razorpaySignature("$orderId|pay_test_1", secret))
        })
        assertTrue(server.log.toString(), until { dialog()?.isShowing == true })
        assertEquals(app.getString(R.string.payment_success_message), dialog()!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test fun thePaymentFragmentSurvivesRecreationAndAFailedVerificationLetsTheUserLeave() {
        // Hosts RazorPayFragment in another activity's fragment_container, with course 11 at 1999
        // for candidate 101.
        open(JobPelvaZoDetailsActivity::class.java, Intent()).supportFragmentManager.beginTransaction().replace(R.id.fragment_container,
            RazorPayFragment.newInstance(arrayListOf(ItemListItemData().apply { itemType = "course"; itemId = "11" }), "1999", "", "101")).commitNow()
        assertTrue(server.log.toString(), until { shadowOf(app).nextStartedActivity?.component?.className == "com.razorpay.CheckoutActivity" })
        // The host is rebuilt after checkout opened; the fragment must come back without opening
        // checkout again.
        @Suppress("UNCHECKED_CAST") val host = (screens.last() as ActivityController<JobPelvaZoDetailsActivity>).recreate().get()
        // With the server down, the verification request fails, which leads to the contact-support
        // dialog.
        server.stop()
        assertEquals(null, shadowOf(app).nextStartedActivity)
        (host.supportFragmentManager.findFragmentById(R.id.fragment_container) as RazorPayFragment).onPaymentSuccess("pay_test_1", PaymentData())
        assertTrue(until { dialog()?.isShowing == true })
        assertEquals(app.getString(R.string.contact_support_message), dialog()!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(host.isFinishing)
    }

    /** Easebuzz, when the company picks it: the kit's stand-in answers unpaid unless the test says the transaction was paid. */
    private fun payWithEasebuzz(paidByTest: Boolean): RazorPayActivity {
        // Sets isEasebuzzEnabled on a deep copy, so the server's company object stays unchanged
        // while the screen reads the altered copy.
        TinyDB(app).putString("company_details", server.db["company"].asJsonObject.deepCopy().apply { addProperty("isEasebuzzEnabled", "1") }.toString())
        val pay = open(RazorPayActivity::class.java, paymentForCourse11())
        var kit: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        // The Easebuzz kit is started for a result, so its intent is taken from the activity's
        // result queue and kept for the reply.
        assertTrue(server.log.toString(), until { shadowOf(pay).nextStartedActivityForResult?.also { kit = it } != null })
        assertEquals(PWECouponsActivity::class.java.name, kit!!.intent.component?.className)
        // Marks the latest order's transactionId as paid only when asked; stop clears it again.
        if (paidByTest) PWECouponsActivity.testPaidTransactionId = server.db.getAsJsonArray("orders").last().asJsonObject.get("transactionId").asString
        // Builds the kit's activity from the captured intent, so it answers for that same order.
        val answer = Robolectric.buildActivity(PWECouponsActivity::class.java, kit!!.intent).also { screens.add(it) }.setup().get()
        // Hands the kit's result code and intent back to the payment screen as if the kit had
        // returned.
        shadowOf(pay).receiveResult(kit!!.intent, shadowOf(answer).resultCode, shadowOf(answer).resultIntent)
        return pay
    }

    @Test fun easebuzzLeftUnpaidShowsTheFailureAndPaidGivesTheCourse() {
        payWithEasebuzz(paidByTest = false)
        assertTrue(until { dialog()?.isShowing == true })
        assertEquals(app.getString(R.string.payment_failed_message), dialog()!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals(listOf("12"), owned())

        // A second payment screen in the same test; ownership grows only on this paid run.
        payWithEasebuzz(paidByTest = true)
        assertTrue(server.log.toString(), until { server.log.any { it.startsWith("payment/easebuzz/verifyEasebuzzPayment -> 200") } })
        assertEquals(listOf("12", "11"), owned())
    }

    @Test fun myPurchasesCountsWhatTheServerSaysIsOwnedAndListsEachKind() {
        // Adds a book and a test series to candidate 101's purchases; these rows have no courseId,
        // so owned does not count them.
        server.db.getAsJsonArray("purchases").add(com.google.gson.JsonParser.parseString("""{"candidateId": "101", "bookId": "901"}"""))
        server.db.getAsJsonArray("purchases").add(com.google.gson.JsonParser.parseString("""{"candidateId": "101", "testSeriesId": "502"}"""))
        val hub = open(SearchActivity::class.java, Intent().putExtra("type", "my_purchase"))
        val kinds = rows { (hub.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as MyPurchaseFragment).binding.recyclerViewLibrary }
        // At least three rows are expected, covering courses, books and test series.
        assertTrue(kinds.toString(), kinds.size >= 3)

        val books = open(MyPurchaseActivity::class.java, Intent().putExtra("type", "my_ebook"))
        val bookRows = rows { (books.supportFragmentManager.findFragmentById(R.id.container) as PurchasedEbookListFragment).binding.ebookRecycler }
        // single() requires exactly one owned book, the one added above.
        assertTrue(bookRows.toString(), bookRows.single().contains("Quantitative Aptitude Handbook"))
        val tests = open(MyPurchaseActivity::class.java, Intent().putExtra("type", "my_test_series"))
        val testRows = rows { (tests.supportFragmentManager.findFragmentById(R.id.container) as PurchasedTestSeriesListFragment).binding.recyclerViewTestList }
        assertTrue(testRows.toString(), testRows.single().contains("REET Level 1 Full Tests"))
    }

    @Test fun myBundlesListOnlyTheBundlesTheServerSaysAreOwned() {
        // Only bundle b2 is added as owned, so any other bundle showing up fails the single()
        // check.
        server.db.getAsJsonArray("purchases").add(com.google.gson.JsonParser.parseString("""{"candidateId": "101", "bundleId": "b2"}"""))
        val bundles = open(MyPurchaseActivity::class.java, Intent().putExtra("type", "my_bundle"))
        val shown = rows { (bundles.supportFragmentManager.findFragmentById(R.id.container) as app.bundlelist.BundleListFragment).binding.recyclerView }
        assertTrue(shown.toString(), shown.single().contains("SSC and railway combo"))
    }

    /** PaymentData's setters are the SDK's own (package-private): the test fills it as the SDK would. */
    private fun PaymentData.set(setter: String, value: String) =
        PaymentData::class.java.getDeclaredMethod(setter, String::class.java).apply { isAccessible = true }.invoke(this, value)
}
