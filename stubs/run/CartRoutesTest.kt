// Test of the stand-in server's cart routes (CartRoutes.kt): requests sent as the app sends them,
// replies parsed into the app's own models.
package standin

import com.easebuzz.payment.kit.PWECouponsActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.bundle.BundleWrapper
import com.zendeno.coreapp.data.remote.model.candidateLogin.CandidateLoginData
import com.zendeno.coreapp.data.remote.model.cart.CouponListResponse
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoriesWrapper
import com.zendeno.coreapp.data.remote.model.cart.CouponResponseData
import com.zendeno.coreapp.data.remote.model.cart.EasyBuzzsResponseData
import com.zendeno.coreapp.data.remote.model.cart.OrderResponseData
import com.zendeno.coreapp.data.remote.model.cart.PaymentReceiptData
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseListWrapper
import com.zendeno.coreapp.data.remote.model.courseSelection.MyPurchaseResponse
import com.zendeno.coreapp.data.remote.model.topperStudent.TopperCallPriceResponse
import com.zendeno.coreapp.data.remote.model.topperStudent.ToppersListResponse
import com.zendeno.coreapp.data.remote.model.zoomClasses.ZoomSlotWrapper
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class CartRoutesTest {
    private val server = ApiServer().start()
    private val base = ApiServer.configuredBaseUrl()
    private val http = OkHttpClient()
    private val token = login()

    @After fun stop() {
        PWECouponsActivity.testPaidTransactionId = null
        server.stop()
    }

    private inline fun <reified T> post(path: String, json: Any, token: String? = this.token): BaseResponse<T> {
        val text = Gson().toJson(if (token == null) json else mapOf("data" to json, "token" to token))
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("body", text).build()
        val reply = http.newCall(Request.Builder().url(base + path).post(body).build()).execute().body!!.string()
        return Gson().fromJson(reply, object : TypeToken<BaseResponse<T>>() {}.type)
    }

    private fun login(): String = post<CandidateLoginData>("candidate/candidate/candidateLogin",
        mapOf("mobile" to "9876543210", "password" to "secret1", "loginVia" to 1), null).data!!.authToken!!

    private fun cart(courseId: String, coupon: String? = null) = mapOf("companyId" to 1, "candidateId" to 101,
        "itemList" to listOf(mapOf("itemId" to courseId, "itemType" to "course")), "couponText" to coupon, "actualPrice" to 1)

    private fun ownedCourses() = post<CourseListWrapper>("candidate/candidate/getCandidatePurchasesList", mapOf("type" to "course"))
        .data!!.purchaseList!!.map { it!!.courseId }

    @Test fun couponRules() {
        val listed = post<CouponListResponse>("coupons/coupon/getCouponListFront", mapOf("companyId" to 1)).data!!.couponList!!
        // Expired, hidden and new-users-only coupons (the candidate owns a course) are not offered.
        assertEquals(listOf("FLAT200", "IBPS10"), listed.map { it.couponText })

        val flat = post<CouponResponseData>("coupons/coupon/applyCoupon", cart("11", "flat200")).data!!
        assertEquals(true, flat.applied)
        assertEquals(1999, flat.oldPrice)
        assertEquals(200, flat.discountAmount)
        assertEquals(1799, flat.newPrice)

        fun refusal(courseId: String, code: String) =
            post<CouponResponseData>("coupons/coupon/applyCoupon", cart(courseId, code)).data!!.let { assertFalse(it.applied!!); it.message }
        assertEquals("This coupon does not apply to the items in your cart", refusal("13", "IBPS10"))
        assertEquals("This coupon has expired", refusal("11", "NEWYEAR23"))
        assertEquals("This coupon is for new users only", refusal("11", "WELCOME50"))
        assertEquals("Invalid coupon code", refusal("11", "NOPE"))
        // The minimum is checked against the server's price (499), not the one the request names.
        assertEquals("Add items worth at least 1000 to use this coupon", refusal("13", "FLAT200"))
        // The cart's coupon request names the chosen plan once per plan of the course: it is priced once.
        val plan = mapOf("itemId" to "p111", "itemType" to "package")
        assertEquals(1999, post<CouponResponseData>("coupons/coupon/applyCoupon",
            mapOf("companyId" to 1, "candidateId" to 101, "itemList" to listOf(plan, plan), "couponText" to "FLAT200")).data!!.oldPrice)
    }

    @Test fun aRazorpayPaymentCountsOnlyWithItsSignature() {
        val order = post<OrderResponseData>("transaction/transaction/generateRazorOrderv2", cart("11", "FLAT200")).data!!
        assertEquals(179900L, order.order!!.amount)
        assertEquals("rzp_test_standin", order.merchantData!!.accessKey)
        val orderId = order.order!!.id!!

        val forged = mapOf("razorpay_order_id" to orderId, "razorpay_payment_id" to "pay_1", "razorpay_signature" to "0f0f")
        assertEquals(6031, post<Any>("transaction/transaction/verifyRazorPayment", forged).code)
        assertFalse("11" in ownedCourses())

        val order2 = post<OrderResponseData>("transaction/transaction/generateRazorOrderv2", cart("11", "FLAT200")).data!!.order!!.id!!
        val signed = mapOf("razorpay_order_id" to order2, "razorpay_payment_id" to "pay_2",
            "razorpay_signature" to razorpaySignature("$order2|pay_2", "standin_razorpay_secret"))
        assertEquals(200, post<Any>("transaction/transaction/verifyRazorPayment", signed).code)
        assertTrue("11" in ownedCourses())
        assertEquals("2", post<MyPurchaseResponse>("candidate/candidate/getCandidatePurchases", mapOf<String, Any>()).data!!.course!!.count)

        // Owned now: no second order; the one-use coupon is spent.
        assertEquals(6024, post<OrderResponseData>("transaction/transaction/generateRazorOrderv2", cart("11")).code)
        assertEquals("You have already used this coupon",
            post<CouponResponseData>("coupons/coupon/applyCoupon", cart("13", "FLAT200")).data!!.message)

        val receipts = post<PaymentReceiptData>("course/misc/getStudentPaymentList", mapOf("companyId" to 1)).data!!.paymentReceiptData!!
        assertEquals(listOf("Failed", "Success"), receipts.map { it.paymentSuccess ?: "" }.sorted())
        assertEquals("1799.00", receipts.first { it.paymentSuccess == "Success" }.amount)
    }

    @Test fun anEasebuzzPaymentCountsOnlyWhenTheKitReportedIt() {
        val started = post<EasyBuzzsResponseData>("payment/easebuzz/initiatePayment", cart("13")).data!!
        assertEquals(1, started.status)
        val txn = started.transactionId!!
        val verify = mapOf("transactionId" to txn, "candidateId" to 101, "companyId" to 1)
        assertEquals(6031, post<Any>("payment/easebuzz/verifyEasebuzzPayment", verify).code)
        assertFalse("13" in ownedCourses())

        val again = post<EasyBuzzsResponseData>("payment/easebuzz/initiatePayment", cart("13")).data!!.transactionId!!
        PWECouponsActivity.testPaidTransactionId = again
        assertEquals(200, post<Any>("payment/easebuzz/verifyEasebuzzPayment", verify + ("transactionId" to again)).code)
        assertTrue("13" in ownedCourses())
    }

    @Test fun aPaidBundleIsListedWithItsCourses() {
        val item = mapOf("itemList" to listOf(mapOf("itemId" to "b1", "itemType" to "itemBundle")))
        val order = post<OrderResponseData>("transaction/transaction/generateRazorOrderv2", item).data!!.order!!
        assertEquals(199900L, order.amount)
        val signed = mapOf("razorpay_order_id" to order.id, "razorpay_payment_id" to "pay_b",
            "razorpay_signature" to razorpaySignature("${order.id}|pay_b", "standin_razorpay_secret"))
        assertEquals(200, post<Any>("transaction/transaction/verifyRazorPayment", signed).code)
        val bundles = post<BundleWrapper>("candidate/candidate/getCandidatePurchasesList", mapOf("type" to "itemBundle")).data!!.purchaseList!!
        assertEquals(listOf("b1"), bundles.map { it.id })
        assertEquals(2, bundles[0].courses.size)
        assertEquals(listOf("Banking Awareness 2026"), bundles[0].ebooks.map { it.bookName })
        assertEquals(listOf("Daily GK Quiz"), bundles[0].testList.flatMap { it.testSeries }.map { it.title })
    }

    private fun pay(items: List<Map<String, Any>>): Long {
        val order = post<OrderResponseData>("transaction/transaction/generateRazorOrderv2", mapOf("itemList" to items)).data!!.order!!
        val signed = mapOf("razorpay_order_id" to order.id, "razorpay_payment_id" to "pay_${order.id}",
            "razorpay_signature" to razorpaySignature("${order.id}|pay_${order.id}", "standin_razorpay_secret"))
        assertEquals(200, post<Any>("transaction/transaction/verifyRazorPayment", signed).code)
        return order.amount!!
    }

    @Test fun aSeminarSlotIsSoldWhileItHasSeatsAndAPaidOrderBooksIt() {
        fun slots() = post<ZoomSlotWrapper>("candidate/candidate/getSeminarSlots", mapOf("seminarId" to 901)).data!!.seminarSlots!!.map { it!! }
        assertEquals(6025, post<OrderResponseData>("transaction/transaction/generateRazorOrderv2",
            mapOf("itemList" to listOf(mapOf("itemId" to "9012", "itemType" to "seminarSlot")))).code)
        assertEquals(0, slots()[0].purchased)
        assertEquals(29900L, pay(listOf(mapOf("itemId" to "9011", "itemType" to "seminarSlot", "seminarId" to 901))))
        assertEquals(listOf(1, 7), slots()[0].let { listOf(it.purchased, it.availableSeats) })
    }

    @Test fun aTopperCallIsChargedAsQuotedWithGst() {
        val quote = post<TopperCallPriceResponse>("company/company/calculateTopperPrice", mapOf("topperId" to "2", "duration" to "17")).data!!.pricebreakup!!
        assertEquals(listOf("136", "24", "160"), listOf(quote.originalPrice, quote.gstAmount, quote.finalAmount))
        fun topper() = post<ToppersListResponse>("company/company/getCompanyTopperDetails", mapOf("topperId" to "2")).data!!.topperData!!
        assertEquals("9", topper().pricebreakup!!.finalAmount)
        val call = mapOf("itemId" to "2", "itemType" to "topperCall", "duration" to quote.duration!!)
        assertEquals(6025, post<OrderResponseData>("transaction/transaction/generateRazorOrderv2",
            mapOf("itemList" to listOf(call + ("duration" to "10")))).code)
        post<OrderResponseData>("transaction/transaction/generateRazorOrderv2", mapOf("itemList" to listOf(call)))
        assertEquals("0", topper().purchased)
        assertEquals(16000L, pay(listOf(call)))
        assertEquals(listOf("1", "1"), topper().let { listOf(it.purchased, it.callStatus) })
    }

    @Test fun aCoursesLessonsAreShownOnlyToItsOwner() {
        val free = post<CategoriesWrapper>("course/course/getCourseCategories", mapOf("courseId" to "12")).data!!.categoryList
        assertEquals(listOf("Banking awareness"), free.map { it.categoryName })
        assertEquals(5020, post<CategoriesWrapper>("course/course/getCourseCategories", mapOf("courseId" to "11")).code)
        server.db.getAsJsonArray("purchases").add(JsonObject().apply { addProperty("candidateId", "101"); addProperty("courseId", "11") })
        val bought = post<CategoriesWrapper>("course/course/getCourseCategories", mapOf("courseId" to "11")).data!!.categoryList
        // Counted from the stored videos and notes of each subject and chapter.
        assertEquals(listOf("3" to "1", "1" to "0", "2" to "0"), bought.map { it.videoCount to it.notesCount })
        assertEquals(listOf("Number system" to "2", "Percentages" to "1"), bought[0].subCategory!!.map { it.subCategory to it.videoCount })
    }

    @Test fun unknownItemsAndEmptyCartsGetNoOrder() {
        assertEquals(6025, post<OrderResponseData>("transaction/transaction/generateRazorOrderv2", cart("999")).code)
        assertEquals(6025, post<OrderResponseData>("transaction/transaction/generateRazorOrderv2",
            mapOf("itemList" to listOf<Any>())).code)
        assertNull(server.db.getAsJsonArray("orders").firstOrNull { (it as JsonObject).text("status") == "paid" })
    }
}
