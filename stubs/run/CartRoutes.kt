// Stand-in API server (see ApiServer.kt): coupons and their rules, orders (Razorpay and Easebuzz),
// payment verification, payment receipts and the candidate's purchases. Prices are the server's own
// (the seed data), never the ones a request names. A payment counts only when verified: a Razorpay
// payment by its signature (HMAC-SHA256 of "order_id|payment_id" under the merchant secret of
// "paymentGateway"), an Easebuzz one only when the Easebuzz kit's stand-in
// (stubs/lib/com/easebuzz/payment/kit/PWECouponsActivity) reported that very transaction as paid.
// What a candidate owns is the "purchases" list: a verified payment is the only thing here that
// adds to it.
package standin

import com.easebuzz.payment.kit.PWECouponsActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import standin.ApiServer.Companion.ok
import standin.ApiServer.Companion.reply
import java.time.LocalDate
import java.time.LocalDateTime
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** HMAC-SHA256 of [text] under [secret], as lower-case hex: the signature Razorpay returns. */
fun razorpaySignature(text: String, secret: String): String {
    val mac = Mac.getInstance("HmacSHA256")
    mac.init(SecretKeySpec(secret.toByteArray(), "HmacSHA256"))
    return mac.doFinal(text.toByteArray()).joinToString("") { "%02x".format(it) }
}

fun ApiServer.cartRoutes() {
    val gateway = db.getAsJsonObject("paymentGateway") ?: JsonObject()
    val gstPercent = gateway.text("gstPercent")?.toDoubleOrNull() ?: 0.0

    /** Where each kind of item lives in the seed data, and the field that names it. */
    val catalog = mapOf(
        "course" to ("courses" to "courseId"), "testSeries" to ("testSeries" to "testSeriesId"),
        "book" to ("ebooks" to "bookId"), "itemBundle" to ("bundles" to "id")
    )

    fun Call.purchasesOf(user: JsonObject): List<JsonObject> =
        list("purchases").map { it.asJsonObject }.filter { it.text("candidateId") == user.text("candidateId") }
    /** The field a purchase row names its item by, as the other areas' routes read it. */
    val idField = mapOf("course" to "courseId", "testSeries" to "testSeriesId", "itemBundle" to "bundleId", "book" to "bookId",
        "seminarSlot" to "slotId", "topperCall" to "topperId")
    fun Call.owns(user: JsonObject, kind: String?, id: String?): Boolean =
        id != null && purchasesOf(user).any { p -> p.text(idField[kind] ?: "itemId") == id }
    /** The course that sells [packageId] among its "packages". */
    fun Call.courseOfPackage(packageId: String?): Pair<JsonObject, JsonObject>? = list("courses").map { it.asJsonObject }
        .firstNotNullOfOrNull { c -> c.getAsJsonArray("packages")?.map { it.asJsonObject }?.firstOrNull { it.text("id") == packageId }?.let { c to it } }

    /** One line of an order: what is bought, the seed object it is, its base price and whether GST is added. */
    class Line(val itemType: String, val kind: String, val itemId: String, val name: String, val price: Double, val gst: Boolean,
               val seed: JsonObject, val extendsCourse: Boolean = false)

    /** The request's items priced from the seed data; an error reply when one cannot be sold to [user]. */
    fun Call.lines(user: JsonObject): Pair<List<Line>, JsonObject?> {
        // An item named twice (the cart's coupon request repeats a package once per plan) is bought once.
        val items = body.getAsJsonArray("itemList")?.filter { it.isJsonObject }?.map { it.asJsonObject }
            ?.distinctBy { listOf(it.text("itemType"), it.text("itemId"), it.text("courseId")) } ?: emptyList()
        if (items.isEmpty()) return emptyList<Line>() to reply(6025, "Your cart is empty", null)
        val lines = ArrayList<Line>()
        for (item in items) {
            val type = item.text("itemType") ?: ""
            val id = item.text("itemId")
            val line: Line? = when (type) {
                "package", "upgradePackage" -> courseOfPackage(id)?.let { (course, pkg) ->
                    Line(type, "course", course.text("courseId")!!, "${course.text("courseName")} (${pkg.text("packagename")})",
                        pkg.text("price")?.toDoubleOrNull() ?: return@let null, pkg.has("pricebreakup"), course)
                }
                "extendCourseValidity" -> find("courses", "courseId", item.text("courseId"))?.let { course ->
                    val option = course.getAsJsonArray("courseExtendedValidityList")?.map { it.asJsonObject }?.firstOrNull { it.text("id") == id }
                        ?: return@let null
                    Line(type, "course", course.text("courseId")!!, "${course.text("courseName")} (extension)",
                        option.text("price")?.toDoubleOrNull() ?: return@let null, option.has("pricebreakup"), course, extendsCourse = true)
                }
                // A seminar slot while it has seats and has not ended; a topper call of at least 15 minutes, priced as calculateTopperPrice quotes it.
                "seminarSlot" -> find("seminarSlots", "slotId", id)?.takeIf { slotOnSale(it) }?.let { slot ->
                    Line(type, type, id!!, slot.text("title") ?: id, slot.text("price")?.toDoubleOrNull() ?: return@let null, slot.has("pricebreakup"), slot)
                }
                "topperCall" -> find("toppers", "topperId", id)?.takeIf { it.text("active") == "1" }?.let { topper ->
                    val minutes = callMinutes(item.text("duration")) ?: return@let null
                    Line(type, type, id!!, "Call with ${topper.text("name")} ($minutes min)", callPrice(topper, minutes).first.toDouble(), true, topper)
                }
                else -> catalog[type]?.let { (key, field) ->
                    find(key, field, id)?.takeIf { it.text("active") != "0" }?.let { seed ->
                        Line(type, type, id!!, seed.text("courseName") ?: seed.text("title") ?: seed.text("bookName") ?: seed.text("bundleName") ?: id,
                            seed.text("price")?.toDoubleOrNull() ?: return@let null, seed.has("pricebreakup"), seed)
                    }
                }
            }
            line ?: return emptyList<Line>() to reply(6025, "This item is not available for purchase", null)
            if (!line.extendsCourse && type != "upgradePackage" && owns(user, line.kind, line.itemId))
                return emptyList<Line>() to reply(6024, "You have already purchased ${line.name}", null)
            if (line.extendsCourse && !owns(user, "course", line.itemId))
                return emptyList<Line>() to reply(6024, "Only a purchased course can be extended", null)
            lines.add(line)
        }
        return lines to null
    }

    fun Call.usesOf(coupon: JsonObject) = list("couponUses").map { it.asJsonObject }.filter { it.text("couponId") == coupon.text("couponId") }

    /** Why [coupon] cannot be used by [user] on [lines] (base total [base]); null when it can. */
    fun Call.couponRefusal(coupon: JsonObject, user: JsonObject, lines: List<Line>?, base: Double?): String? {
        val today = LocalDate.now().toString()
        val uses = usesOf(coupon)
        val owned = purchasesOf(user).isNotEmpty()
        return when {
            coupon.text("active") != "1" -> "This coupon is no longer active"
            (coupon.text("startingDate") ?: "") > today -> "This coupon is not valid yet"
            coupon.text("validity")?.let { it < today } == true -> "This coupon has expired"
            coupon.text("newUserOnly") == "1" && owned -> "This coupon is for new users only"
            coupon.text("oldUsersOnly") == "1" && !owned -> "This coupon is for existing users only"
            coupon.text("perUserCount")?.toIntOrNull()?.let { n -> uses.count { it.text("candidateId") == user.text("candidateId") } >= n } == true ->
                "You have already used this coupon"
            coupon.text("userCount")?.toIntOrNull()?.let { n -> uses.size >= n } == true -> "This coupon has been fully redeemed"
            lines != null && coupon.text("itemType") != null && lines.none { l ->
                l.itemType == coupon.text("itemType") && (coupon.text("itemId") == null || l.itemId == coupon.text("itemId")) } ->
                "This coupon does not apply to the items in your cart"
            base != null && (coupon.text("minPrice")?.toDoubleOrNull() ?: 0.0) > base -> "Add items worth at least ${coupon.text("minPrice")} to use this coupon"
            else -> null
        }
    }

    /** The discount [coupon] gives on [base]: a flat amount or a percentage capped at maxDiscount, never more than the base. */
    fun discountOf(coupon: JsonObject, base: Double): Double {
        val value = coupon.text("discount")?.toDoubleOrNull() ?: 0.0
        val raw = if (coupon.text("couponType")?.startsWith("flat") == true) value
            else (base * value / 100).let { d -> coupon.text("maxDiscount")?.toDoubleOrNull()?.let { minOf(d, it) } ?: d }
        return minOf(Math.floor(raw), base)
    }

    /** The amount to pay for [lines] less [discount], GST (in whole rupees, as the quotes show it) added on the lines that carry it. */
    fun payable(lines: List<Line>, discount: Double): Double {
        val base = lines.sumOf { it.price }
        val taxedShare = if (base == 0.0) 0.0 else lines.filter { it.gst }.sumOf { it.price } / base
        val net = base - discount
        return net + Math.round(net * taxedShare * gstPercent / 100)
    }

    fun Call.coupon(code: String?): JsonObject? = code?.let { c ->
        list("coupons").map { it.asJsonObject }.firstOrNull { it.text("couponText").equals(c.trim(), ignoreCase = true) } }

    route("coupons/coupon/getCouponListFront") { c ->
        val user = c.user() ?: return@route reply(5005, "Please login again", null)
        val coupons = c.list("coupons").map { it.asJsonObject }
            .filter { it.text("showInApp") == "1" && c.couponRefusal(it, user, null, null) == null }
        ok(mapOf("couponList" to coupons))
    }

    route("coupons/coupon/applyCoupon") { c ->
        val user = c.user() ?: return@route reply(5005, "Please login again", null)
        val (lines, error) = c.lines(user)
        if (error != null) return@route error
        val base = lines.sumOf { it.price }
        fun refused(message: String) = ok(mapOf("applied" to false, "message" to message), message)
        val coupon = c.coupon(c.str("couponText")) ?: return@route refused("Invalid coupon code")
        c.couponRefusal(coupon, user, lines, base)?.let { return@route refused(it) }
        val discount = discountOf(coupon, base)
        ok(mapOf("applied" to true, "oldPrice" to base.toInt(), "newPrice" to (base - discount).toInt(),
            "discountAmount" to discount.toInt(), "gstPrice" to payable(lines, discount).toFloat(),
            "message" to "Coupon ${coupon.text("couponText")} applied", "couponData" to coupon), "Coupon applied")
    }

    /** Makes an order for the request's items and coupon, or says why none can be made. */
    fun Call.newOrder(user: JsonObject, via: String): Pair<JsonObject?, JsonObject?> {
        val (lines, error) = lines(user)
        if (error != null) return null to error
        val base = lines.sumOf { it.price }
        var discount = 0.0
        val coupon = str("couponText")?.let { code ->
            val found = coupon(code) ?: return null to reply(6027, "Invalid coupon code", null)
            couponRefusal(found, user, lines, base)?.let { return null to reply(6027, it, null) }
            discount = discountOf(found, base)
            found
        }
        val amount = payable(lines, discount)
        if (amount <= 0.0) return null to reply(6027, "Nothing to pay for this order", null)
        val orders = list("orders")
        val seq = orders.size() + 1
        val order = JsonObject().apply {
            // Order ids are numbered here from the count of stored orders, with no call to
            // Razorpay, whose own Orders API is what issues a real order id for checkout.
            addProperty("orderId", "order_SI${1000 + seq}")
            addProperty("transactionId", "TXN${1000 + seq}")
            addProperty("gateway", via)
            addProperty("candidateId", user.text("candidateId"))
            addProperty("amount", Math.round(amount * 100))
            addProperty("status", "created")
            addProperty("couponId", coupon?.text("couponId"))
            addProperty("createdAt", LocalDateTime.now().withNano(0).toString().replace('T', ' '))
            add("items", JsonArray().also { a -> lines.forEach { l -> a.add(JsonObject().apply {
                addProperty("itemType", l.itemType); addProperty("kind", l.kind); addProperty("itemId", l.itemId); addProperty("itemName", l.name) }) } })
        }
        orders.add(order)
        return order to null
    }

    fun merchant(): Map<String, String?>? = gateway.text("razorpayKey")?.let { key ->
        mapOf("id" to "1", "companyId" to db.getAsJsonObject("company")?.text("companyId"), "accessKey" to key,
            "merchantType" to "razorpay", "isLive" to "0", "active" to "1")
    }
    fun orderOf(o: JsonObject) = mapOf("id" to o.text("orderId"), "amount" to o["amount"].asLong, "currency" to "INR")

    route("transaction/transaction/generateRazorOrderv2") { c ->
        val user = c.user() ?: return@route reply(5005, "Please login again", null)
        val (order, error) = c.newOrder(user, "razorpay")
        if (error != null) return@route error
        val merchant = merchant() ?: return@route ok(mapOf("order" to orderOf(order!!), "status" to 0), "Online payments are not set up")
        ok(mapOf("merchantData" to merchant, "order" to orderOf(order!!), "status" to 1,
            "couponData" to order.text("couponId")?.let { c.find("coupons", "couponId", it) }), "Order created")
    }
    route("transaction/transaction/generateRazorOrder") { c ->
        val user = c.user() ?: return@route reply(5005, "Please login again", null)
        val (order, error) = c.newOrder(user, "razorpay")
        if (error != null) return@route error
        ok(orderOf(order!!) + mapOf("merchantData" to merchant()), "Order created")
    }
    route("payment/easebuzz/initiatePayment") { c ->
        val user = c.user() ?: return@route reply(5005, "Please login again", null)
        val key = gateway.text("easebuzzKey") ?: return@route ok(mapOf("status" to 0), "Online payments are not set up")
        val (order, error) = c.newOrder(user, "easebuzz")
        if (error != null) return@route error
        // The access key is put together here from the key and the transaction id, rather than
        // returned by Easebuzz's initiate-payment API as a real one is, and the environment is
        // always "test".
        ok(mapOf("status" to 1, "key" to key, "access_key" to "$key-${order!!.text("transactionId")}", "environment" to "test",
            "transactionId" to order.text("transactionId")), "Payment initiated")
    }

    /** Marks [order] paid or failed; a paid order gives the candidate its items and counts its coupon. */
    fun Call.settle(order: JsonObject, paid: Boolean, paymentId: String?) {
        val now = LocalDateTime.now().withNano(0).toString().replace('T', ' ')
        order.addProperty("status", if (paid) "paid" else "failed")
        paymentId?.let { order.addProperty("paymentId", it) }
        if (paid) {
            order.getAsJsonArray("items").map { it.asJsonObject }.forEach { item ->
                if (item.text("itemType") == "extendCourseValidity") return@forEach
                list("purchases").add(JsonObject().apply {
                    addProperty("candidateId", order.text("candidateId"))
                    addProperty(idField[item.text("kind")] ?: "itemId", item.text("itemId"))
                    addProperty("orderId", order.text("orderId"))
                    addProperty("purchaseDate", now)
                })
                // A bought seminar slot takes one of its seats.
                if (item.text("kind") == "seminarSlot") find("seminarSlots", "slotId", item.text("itemId"))
                    ?.let { it.addProperty("bookedSeats", (it.text("bookedSeats")?.toIntOrNull() ?: 0) + 1) }
            }
            order.text("couponId")?.let { id -> list("couponUses").add(JsonObject().apply {
                addProperty("couponId", id); addProperty("candidateId", order.text("candidateId")); addProperty("orderId", order.text("orderId")) }) }
        }
        list("payments").add(JsonObject().apply {
            addProperty("candidateId", order.text("candidateId"))
            addProperty("orderId", order.text("orderId"))
            addProperty("paymentSuccess", if (paid) "Success" else "Failed")
            addProperty("amount", "%.2f".format(order["amount"].asLong / 100.0))
            addProperty("payment_reciept", if (paid) "${gateway.text("receiptBaseUrl") ?: ""}${order.text("orderId")}.pdf" else "")
            add("item", JsonArray().also { a -> order.getAsJsonArray("items").forEach { i -> a.add(JsonObject().apply {
                val o = i.asJsonObject
                addProperty("itemType", o.text("itemType")); addProperty("itemName", o.text("itemName"))
                if (o.text("kind") == "course") addProperty("courseId", o.text("itemId"))
                if (o.text("kind") == "testSeries") addProperty("testSeriesId", o.text("itemId"))
            }) } })
            addProperty("orderedAt", now)
            addProperty("isShareable", false)
        })
    }

    route("transaction/transaction/verifyRazorPayment") { c ->
        val user = c.user() ?: return@route reply(5005, "Please login again", null)
        val order = c.list("orders").map { it.asJsonObject }.firstOrNull {
            it.text("orderId") == c.str("razorpay_order_id") && it.text("gateway") == "razorpay" } ?: return@route reply(6030, "Unknown order", null)
        if (order.text("candidateId") != user.text("candidateId")) return@route reply(6030, "Unknown order", null)
        if (order.text("status") == "paid") return@route ok(null, "Payment already verified")
        val paymentId = c.str("razorpay_payment_id")
        val expected = razorpaySignature("${order.text("orderId")}|$paymentId", gateway.text("razorpaySecret") ?: "")
        if (paymentId == null || c.str("razorpay_signature") != expected) {
            c.settle(order, false, paymentId)
            return@route reply(6031, "The payment could not be verified", null)
        }
        c.settle(order, true, paymentId)
        ok(null, "Payment verified")
    }
    route("payment/easebuzz/verifyEasebuzzPayment") { c ->
        val user = c.user() ?: return@route reply(5005, "Please login again", null)
        val txn = c.str("transactionId")
        val order = c.list("orders").map { it.asJsonObject }.firstOrNull {
            it.text("transactionId") == txn && it.text("gateway") == "easebuzz" } ?: return@route reply(6030, "Unknown transaction", null)
        if (order.text("candidateId") != user.text("candidateId")) return@route reply(6030, "Unknown transaction", null)
        if (order.text("status") == "paid") return@route ok(null, "Payment already verified")
        // The gateway's word: only a transaction the Easebuzz stand-in reported as paid counts.
        if (PWECouponsActivity.testPaidTransactionId != txn) {
            c.settle(order, false, null)
            return@route reply(6031, "Easebuzz has no record of this payment", null)
        }
        c.settle(order, true, txn)
        ok(null, "Payment verified")
    }

    route("course/misc/getStudentPaymentList") { c ->
        val user = c.user() ?: return@route reply(5005, "Please login again", null)
        ok(mapOf("data" to c.list("payments").map { it.asJsonObject }
            .filter { it.text("candidateId") == user.text("candidateId") }.sortedByDescending { it.text("orderedAt") }))
    }

    /** The seed objects of the [kind] items [user] owns, marked purchased. */
    fun Call.owned(user: JsonObject, kind: String): List<JsonObject> {
        val type = if (kind == "ebook") "book" else kind
        val (key, field) = catalog[type] ?: return emptyList()
        return purchasesOf(user).mapNotNull { p -> p.text(idField[type]!!)?.let { find(key, field, it) } }.distinctBy { it.text(field) }
            .map { when (kind) { "course" -> course(it); "itemBundle" -> bundle(it); else -> it.copy().apply { addProperty("purchased", "1") } } }
    }

    route("candidate/candidate/getCandidatePurchases") { c ->
        val user = c.user() ?: return@route reply(5005, "Please login again", null)
        fun detail(kind: String, title: String) = mapOf("title" to title, "type" to kind, "count" to c.owned(user, kind).size.toString())
        ok(mapOf("course" to detail("course", "My courses"), "testSeries" to detail("testSeries", "My test series"),
            "itemBundle" to detail("itemBundle", "My bundles"), "ebook" to detail("ebook", "My e-books")))
    }
    route("candidate/candidate/getCandidatePurchasesList") { c ->
        val user = c.user() ?: return@route reply(5005, "Please login again", null)
        val kind = c.str("type") ?: return@route reply(5004, "Say which purchases to list", null)
        val items = c.owned(user, kind)
        // The test-series screens read "testSeries"; the other lists read "purchaseList".
        ok(mapOf("purchaseList" to items, "testSeries" to if (kind == "testSeries") items else null, "count" to items.size.toString()))
    }

    // A bought course's content: its subjects (categories) and their chapters (sub-categories).
    // Only a candidate who owns the course, or a free one, sees it.
    route("course/course/getCourseCategories") { c ->
        val user = c.user() ?: return@route reply(5005, "Please login again", null)
        val course = c.find("courses", "courseId", c.str("courseId")) ?: return@route reply(5004, "Unknown course", null)
        if (course.text("price") != "0" && !c.owns(user, "course", course.text("courseId")))
            return@route reply(5020, "Buy this course to see its lessons", null)
        val subjects = c.list("courseSubjects").map { it.asJsonObject }.filter { it.text("courseId") == course.text("courseId") }
        // The counts are the stored recorded videos (live classes aside) and active notes of each subject and chapter.
        val videos = c.list("videos").map { it.asJsonObject }.filter { it.text("courseId") == course.text("courseId") && it.text("isLive") != "1" }
        val notes = c.list("notes").map { it.asJsonObject }.filter { it.text("courseId") == course.text("courseId") && it.text("active") == "1" }
        ok(mapOf("categoryList" to subjects.map { s -> s.copy().apply {
            val mine = videos.filter { it.text("categoryId") == s.text("id") }
            getAsJsonArray("subCategory")?.forEach { ch -> ch.asJsonObject.addProperty("videoCount",
                mine.count { it.text("subCategoryId") == ch.asJsonObject.text("subCategoryId") }.toString()) }
            addProperty("videoCount", mine.size.toString())
            addProperty("notesCount", notes.count { it.text("catId") == s.text("id") }.toString())
        } }))
    }
}
