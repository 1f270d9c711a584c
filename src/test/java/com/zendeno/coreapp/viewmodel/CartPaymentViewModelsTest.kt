/*
 * Drives the cart, Razorpay and Easebuzz payment view models and the purchase view model against a
 * local ApiServer. The requests go through the repository, Retrofit client and interceptor that
 * AppModule builds. signIn registers a session token for candidate 101 in the server's sessions
 * object. It also writes the matching signed-in values into TinyDB before the client is built, so
 * requests go out as that candidate. Each test starts a job on a view model, then reads its
 * LiveData through await, which pumps the main looper until a Success or Failure arrives. stop
 * resets the payment kit's static transaction hook and shuts the server down.
 */
package com.zendeno.coreapp.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import analytics.AppConstants
import analytics.TinyDB
import app.network.Result
import app.remote.ApiRepository
import com.easebuzz.payment.kit.PWECouponsActivity
import com.google.gson.Gson
import com.zendeno.coreapp.data.remote.model.BasicConfig
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.cart.CouponRequestData
import com.zendeno.coreapp.data.remote.model.cart.EaseBuzzSuccess
import com.zendeno.coreapp.data.remote.model.cart.EaseBuzzVerifyRequest
import com.zendeno.coreapp.data.remote.model.cart.ItemListItemData
import com.zendeno.coreapp.data.remote.model.cart.VerifyPaymentRequest
import config.AppConfigHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import provider.AppModule
import standin.ApiServer
import java.io.File

/**
 * The cart, payment, receipt and purchase view models against the stand-in server, wired as the
 * app wires them (AppModule's client, the signed-in candidate's TinyDB). The screens that host
 * them cannot start yet (the Hilt component is not generated), so the jobs are driven at this level.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CartPaymentViewModelsTest {
    /**
     * JUnit creates a new instance for each test method, so each test starts its own server, and
     * stop shuts it down.
     */
    private val server = ApiServer().start()
    private lateinit var tinyDB: TinyDB
    private lateinit var repository: ApiRepository

    @Before fun signIn() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The path is relative, so these tests depend on running with the module directory as the
        // working directory.
        AppConfigHolder.setBasicConfig(Gson().fromJson(File("src/main/assets/configuration.json").readText(), BasicConfig::class.java))
        val token = "token-test-101"
        // Maps the token to candidate id 101 in the server's sessions, so requests carrying this
        // token are accepted as that candidate.
        server.db.getAsJsonObject("sessions").addProperty(token, "101")
        tinyDB = TinyDB(app)
        tinyDB.putBoolean("is_logged_in", true)
        tinyDB.putString("auth_token", token)
        tinyDB.putString("candidate_id", "101")
        AppConstants.pendingMessage = token
        // The client is built only after TinyDB already holds the token and the logged-in flag,
        // using the same interceptor chain the app uses.
        val client = AppModule.provideOkHttpClient(AppModule.provideBasicAuthInterceptor(app, tinyDB))
        repository = ApiRepository(AppModule.provideApiService(AppModule.provideRetrofit(client)))
    }

    @After fun stop() {
        // The hook is a static field that outlives the test instance, so it is cleared here.
        // Otherwise a paid id set by one test would carry into the next.
        PWECouponsActivity.testPaidTransactionId = null
        server.stop()
    }

    /** The next non-empty result of [data] (the requests run on the IO dispatcher). */
    private fun <T> await(data: LiveData<out Result<T>?>): T {
        // The loop runs up to 500 rounds of idle plus a 10 ms sleep, so a reply has roughly five
        // seconds of waiting before "no answer" fails the test.
        repeat(500) {
            // Idling runs whatever the view model's background work has posted to the main thread,
            // so the value read next is current.
            shadowOf(Looper.getMainLooper()).idle()
            // Null or any other state, such as loading, means keep polling. A Failure fails the
            // test at once with its message.
            when (val r = data.value) {
                is Result.Success -> return r.data
                is Result.Failure -> throw AssertionError("request failed: ${r.errorMsg}")
                else -> Thread.sleep(10)
            }
        }
        throw AssertionError("no answer")
    }

    /**
     * Builds a cart holding one course item for candidate 101 at company 1, priced at 1999. The
     * coupon is absent unless given.
     */
    private fun cart(courseId: String, coupon: String? = null) = CouponRequestData().apply {
        companyId = 1
        candidateId = 101
        itemList = arrayListOf(ItemListItemData().apply { itemId = courseId; itemType = "course" })
        couponText = coupon
        actualPrice = 1999
    }

    @Test fun cartAppliesACouponAndListsTheOffers() {
        val vm = CartPaymentViewModel(repository, tinyDB)
        // FLAT200 on course 11 priced at 1999 is expected to apply, giving 1999 - 200 = 1799.
        vm.getCouponData(cart("11", "FLAT200"))
        val applied = await(vm.couponData).data!!
        assertEquals(true, applied.applied)
        assertEquals(1799, applied.newPrice)

        // The same coupon on course 13 is expected to come back refused, carrying the
        // minimum-value message instead of a new price.
        vm.getCouponData(cart("13", "FLAT200"))
        assertEquals("Add items worth at least 1000 to use this coupon", await(vm.couponData).data!!.message)

        vm.getCouponList(CommonRequest().apply { companyId = 1; candidateId = "101" })
        // Only the coupon texts and their order are compared, not the rest of each coupon.
        assertEquals(listOf("FLAT200", "IBPS10"), await(vm.couponList).data!!.couponList!!.map { it.couponText })
    }

    @Test fun aRazorpayOrderIsNotPaidByAnUnsignedResult() {
        val vm = RazorpayViewModel(repository, tinyDB)
        // Creates an order for course 11. The expected amount, 199900, is the 1999 price times
        // 100.
        vm.callGetOrderIdV2(cart("11"))
        val order = await(vm.getOrderResponseLiveData()).data!!
        assertEquals(199900L, order.order!!.amount)
        // A made-up signature must not verify the order, and the server is expected to answer code
        // 6031.
        vm.callVerifyPayment(VerifyPaymentRequest().apply {
            razorpayOrderId = order.order!!.id; razorpayPaymentId = "pay_x"; razorpaySignature = "forged" })
        assertEquals(6031, await(vm.getVerifyPaymentLiveData()).code)

        val receipts = CartPaymentViewModel(repository, tinyDB)
        // A separate cart view model reads the receipts. The one receipt for the attempt must read
        // Failed, so an unverified payment never records success.
        receipts.getPaymentReceipt(CommonRequest().apply { companyId = 1 }, true)
        assertEquals(listOf("Failed"), await(receipts.paymentReceipt).data!!.paymentReceiptData!!.map { it.paymentSuccess })
    }

    /** Easebuzz: the kit's stand-in answers, and the server verifies what the stand-in reported. */
    private fun payWithEasebuzz(vm: RazorpayViewModel, paidByTest: Boolean): Int {
        // Starts an Easebuzz transaction for course 13 and keeps its access key, environment and
        // transaction id for the kit and the hook.
        vm.callEaseBuzz(cart("13"))
        val started = await(vm.getEaseBuzzLiveData()).data!!
        // The kit's static hook gets the transaction id only when paidByTest is true. The two
        // tests expect this to decide whether the kit reports success.
        if (paidByTest) PWECouponsActivity.testPaidTransactionId = started.transactionId
        // setup() takes the activity through create, start and resume, so a result the kit sets
        // during those steps can be read from its shadow right after.
        val kit = Robolectric.buildActivity(PWECouponsActivity::class.java,
            Intent().putExtra("access_key", started.accessKey).putExtra("pay_mode", started.environment)).setup().get()
        val answer = shadowOf(kit).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(kit).resultCode)
        // -1 marks a payment the kit did not report as successful. In that case verification is
        // never requested.
        if (answer.getStringExtra("result") != "payment_successfull") return -1
        // The server is asked to verify the txnid taken from the kit's success JSON, not the id
        // returned when the transaction started.
        val success = Gson().fromJson(answer.getStringExtra("payment_response"), EaseBuzzSuccess::class.java)
        vm.callEaseBuzzVerify(EaseBuzzVerifyRequest().apply { candidateId = 101; companyId = 1; transactionId = success.txnid })
        return await(vm.getEaseBuzzVerifyLiveData()).code!!
    }

    @Test fun easebuzzPaymentGivesTheCourseOnlyWhenPaid() {
        val vm = RazorpayViewModel(repository, tinyDB)
        // First pass: the hook is left unset, so no payment succeeds and the helper returns -1.
        assertEquals(-1, payWithEasebuzz(vm, paidByTest = false))
        val purchases = PurchaseCourseViewModel(repository, tinyDB)
        purchases.getMyPurchase(CommonRequest().apply { companyId = 1 })
        // The candidate's course count is still 1 after the unpaid attempt.
        assertEquals("1", await(purchases.getMyPurchaseLiveData()).data!!.course!!.count)

        // The same view model, with the hook now set to the started transaction, is expected to
        // verify with code 200.
        assertEquals(200, payWithEasebuzz(vm, paidByTest = true))
        purchases.getMyPurchaseCourseList(CommonRequest().apply { type = "course" })
        val mine = await(purchases.getCourseListLiveData())
        // Null ids become empty strings, and the list is sorted so the check does not depend on
        // server order. Course 13 must now sit beside the already owned 12.
        assertEquals(listOf("12", "13"), mine.data!!.purchaseList!!.map { it!!.courseId ?: "" }.sorted())
        assertTrue(mine.data!!.purchaseList!!.all { it!!.purchased == "1" })
    }
}
