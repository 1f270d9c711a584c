/*
 * Turns user actions into Firebase Analytics events: viewing courses, videos, notes and test
 * series, attempting tests and assignments, applying coupons, cancelling purchases, and payment
 * results. Each logging method builds a fresh Bundle and stamps it with the candidate id, read
 * from the given TinyDB under the literal "candidate_id". It then copies a few values from its
 * arguments, often only the first element of a list, and sends the Bundle with logEvent. Event
 * names and parameter keys are the object's mutable fields, read at call time. The methods share
 * no other state and need no call order.
 */
package analytics

import android.os.Bundle
import com.zendeno.coreapp.base.ZendenoApplication
import com.zendeno.coreapp.data.remote.model.bundle.BundleList
import com.zendeno.coreapp.data.remote.model.cart.ItemListItemData
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.courseSelection.CoursePackageList
import com.zendeno.coreapp.data.remote.model.ebook.BookDetails
import com.zendeno.coreapp.data.remote.model.test.TestSeriesItem
import com.zendeno.coreapp.data.remote.model.topperStudent.ToppersStudentList
import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsEvents {

    /**
     * Event names, from here through attemptTestEvent, are declared var, so reassigning one
     * changes the name sent by every later call of the matching log method.
     */
    @JvmField
    var viewCourseEvent = "view_course"

    @JvmField
    var viewVideoEvent = "view_video"

    @JvmField
    var cancelCourseEvent = "cancel_course"

    @JvmField
    var cancelTopperEvent = "cancel_topper"

    @JvmField
    var cancelTestSeriesEvent = "cancel_test_series"

    @JvmField
    var cancelCoursePackageEvent = "cancel_course_package"

    @JvmField
    var cancelEbookEvent = "cancel_ebook"

    @JvmField
    var paymentSuccessEvent = "payment_success"

    @JvmField
    var paymentFailedEvent = "payment_failed"

    @JvmField
    var addCouponEvent = "add_coupon"

    @JvmField
    var viewNotesEvent = "view_notes"

    @JvmField
    var viewTestSeriesEvent = "view_test_series"

    @JvmField
    var attemptTestEvent = "attempt_test"

    /**
     * Parameter keys start here. This field only names the parameter; every method reads the
     * stored id under the literal "candidate_id", so renaming this key does not change where the
     * id comes from.
     */
    @JvmField
    var candidateIdKey = "candidate_id"

    @JvmField
    var couponCodeKey = "coupon_code"

    @JvmField
    var couponTypeKey = "coupon_type"

    /**
     * Written only by logTestAttempt, together with testStatusKey, using whatever strings the
     * caller passes.
     */
    @JvmField
    var testFreeOrPaidKey = "test_free_or_paid"

    @JvmField
    var testStatusKey = "test_status"

    @JvmField
    var assignmentTypeKey = "assignment_type"

    @JvmField
    var courseIdKey = "course_id"

    @JvmField
    var bundleIdKey = "bundle_id"

    @JvmField
    var topperIdKey = "topper_id"

    @JvmField
    var ebookIdKey = "ebook_id"

    @JvmField
    var testSeriesIdKey = "test_series_id"

    @JvmField
    var testIdKey = "test_id"

    @JvmField
    var assignmentIdKey = "assignment_id"

    @JvmField
    var coursePackageIdKey = "course_package_id"

    @JvmField
    var notesIdKey = "notes_id"

    @JvmField
    var notesNameKey = "notes_name"

    @JvmField
    var courseNameKey = "course_name"

    @JvmField
    var bundleNameKey = "bundle_name"

    @JvmField
    var topperNameKey = "topper_name"

    @JvmField
    var ebookNameKey = "ebook_name"

    @JvmField
    var testSeriesNameKey = "test_series_name"

    @JvmField
    var testNameKey = "test_name"

    @JvmField
    var assignmentNameKey = "assignment_name"

    @JvmField
    var coursePackageNameKey = "course_package_name"

    /**
     * The only key besides isPurchasedKey that logCourseView writes with putBoolean; all other
     * parameters are sent as strings.
     */
    @JvmField
    var isFreeKey = "is_free"

    @JvmField
    var videoTypeKey = "video_type"

    @JvmField
    var isPurchasedKey = "is_purchased"

    @JvmField
    var videoIdKey = "video_id"

    @JvmField
    var videoNameKey = "video_name"

    @JvmField
    var videoTimeKey = "video_time"

    /**
     * Price keys carry prices as text, exactly as the model objects or callers supply them.
     */
    @JvmField
    var coursePriceKey = "course_price"

    @JvmField
    var bundlePriceKey = "bundle_price"

    @JvmField
    var topperCallPriceKey = "topper_call_price"

    @JvmField
    var ebookPriceKey = "ebook_price"

    @JvmField
    var testSeriesPriceKey = "test_series_price"

    @JvmField
    var coursePackagePriceKey = "course_package_price"

    /**
     * The cancel keys each hold the caller's cancel string for one product kind, written only by
     * the matching log...Cancel method.
     */
    @JvmField
    var courseCancelKey = "course_cancel"

    @JvmField
    var bundleCancelKey = "bundle_cancel"

    @JvmField
    var topperCallCancelKey = "topper_call_cancel"

    @JvmField
    var ebookCancelKey = "ebook_cancel"

    @JvmField
    var testSeriesCancelKey = "test_series_cancel"

    @JvmField
    var coursePackageCancelKey = "course_package_cancel"

    /**
     * These two keys are written only by logCoursePaymentSuccess and logCoursePaymentFailed,
     * whatever item the passed list describes.
     */
    @JvmField
    var courseSuccessKey = "course_success"

    @JvmField
    var coursePaymentFailedKey = "course_payment_failed"


        /**
         * Sends attempt_test, the same event name logTestAttempt uses, so only the assignment_*
         * keys tell the two apart; no free/paid or status keys are set here.
         */
        @JvmStatic
        fun logAssignmentAttempt(seriesId:String, seriesName:String,assignmentId:String,assignmentName:String,assignmentType:String,tinyDB: TinyDB) {
            val params = Bundle()
            // The id is looked up on every call, so an id stored later appears in later events
            // without further setup.
            params.putString(candidateIdKey,tinyDB.getString("candidate_id"))
            params.putString(testSeriesIdKey, seriesId)
            params.putString(testSeriesNameKey, seriesName)
            params.putString(assignmentIdKey, assignmentId)
            params.putString(assignmentNameKey, assignmentName)
            params.putString(assignmentTypeKey, assignmentType)
            // The Firebase instance is fetched on each call with the application context, so no
            // Activity has to stay alive for logging.
            FirebaseAnalytics.getInstance(ZendenoApplication.getContext()).logEvent(attemptTestEvent, params)
        }
    /**
     * Sends attempt_test with the series, test, free/paid and status strings passed through
     * unchanged; nothing here checks or normalises them.
     */
    @JvmStatic
    fun logTestAttempt(seriesId:String, seriesName:String,testId:String,testName:String,isFreePaid:String,isTestStatus:String,tinyDB: TinyDB) {
        val params = Bundle()
        params.putString(candidateIdKey,tinyDB.getString("candidate_id"))

        params.putString(testSeriesIdKey, seriesId)
        params.putString(testSeriesNameKey, seriesName)

        params.putString(testIdKey, testId)
        params.putString(testNameKey, testName)

        params.putString(testFreeOrPaidKey, isFreePaid)
        params.putString(testStatusKey, isTestStatus)

        FirebaseAnalytics.getInstance(ZendenoApplication.getContext()).logEvent(attemptTestEvent, params)
    }
    /**
     * Precondition: coupon must hold at least one element. coupon[0] is read without a size check,
     * so an empty list throws IndexOutOfBoundsException before anything is logged. Only the first
     * bundle's id, name and price are sent, with the caller's code and type.
     */
    @JvmStatic
    fun logBundleCoupon(
        coupon: ArrayList<BundleList>,
        tinyDB: TinyDB,
        couponCode: String,
        type: String
    ) {
        val params = Bundle()
        params.putString(candidateIdKey,tinyDB.getString("candidate_id"))
        params.putString(bundleIdKey, coupon[0]?.id)
        params.putString(bundleNameKey, coupon[0]?.bundleName)
        params.putString(bundlePriceKey, coupon[0]?.price)
        params.putString(couponCodeKey, couponCode)
        params.putString(couponTypeKey, type)
        FirebaseAnalytics.getInstance(ZendenoApplication.getContext()).logEvent(addCouponEvent, params)
    }
    /**
     * The isNotEmpty guard makes an empty list log nothing and return quietly. With several
     * entries, only the first is reported.
     */
    @JvmStatic
    fun logBundleCancel(
        buy: ArrayList<BundleList>,
        tinyDB: TinyDB,
        cancel: String
    ) {
        if (buy.isNotEmpty()) {
            val bundle = Bundle()
            bundle.putString(candidateIdKey,tinyDB.getString("candidate_id"))
            bundle.putString(bundleIdKey, buy[0]?.id)
            bundle.putString(bundleNameKey, buy[0]?.bundleName)
            bundle.putString(bundlePriceKey, buy[0]?.price)
            bundle.putString(bundleCancelKey, cancel)
            // The event name is shared with logCourseCancel, so only the bundle_* keys and
            // bundleCancelKey separate the two kinds of cancel.
            FirebaseAnalytics.getInstance(ZendenoApplication.getContext()).logEvent(cancelCourseEvent, bundle)
        }
    }
    /**
     * Same shape as logBundleCancel, but reads courseId and courseName from the first CourseItem.
     * An empty list is skipped.
     */
    @JvmStatic
    fun logCourseCancel(
        buy: ArrayList<CourseItem>,
        tinyDB: TinyDB,
        cancel: String
    ) {
        if (buy.isNotEmpty()) {
            val bundle = Bundle()
            bundle.putString(candidateIdKey,tinyDB.getString("candidate_id"))
            bundle.putString(courseIdKey, buy[0]?.courseId)
            bundle.putString(courseNameKey, buy[0]?.courseName)
            bundle.putString(coursePriceKey, buy[0]?.price)
            bundle.putString(courseCancelKey, cancel)
            FirebaseAnalytics.getInstance(ZendenoApplication.getContext()).logEvent(cancelCourseEvent, bundle)
        }
    }
    /**
     * Reports the first package's id, packagename and price under the course_package_* keys and
     * its own cancel event. An empty list logs nothing.
     */
    @JvmStatic
    fun logCoursePackageCancel(
        buy: ArrayList<CoursePackageList>,
        tinyDB: TinyDB,
        cancel: String
    ) {
        if (buy.isNotEmpty()) {
            val bundle = Bundle()
            bundle.putString(candidateIdKey,tinyDB.getString("candidate_id"))
            bundle.putString(coursePackageIdKey, buy[0]?.id)
            bundle.putString(coursePackageNameKey, buy[0]?.packagename)
            bundle.putString(coursePackagePriceKey, buy[0]?.price)
            bundle.putString(coursePackageCancelKey, cancel)
            FirebaseAnalytics.getInstance(ZendenoApplication.getContext()).logEvent(cancelCoursePackageEvent, bundle)
        }
    }
    /**
     * Reports the first book's bookId, bookName and price under the ebook_* keys. The empty-list
     * guard matches the other cancel methods.
     */
    @JvmStatic
    fun logEbookCancel(
        buy: ArrayList<BookDetails>,
        tinyDB: TinyDB,
        cancel: String
    ) {
        if (buy.isNotEmpty()) {
            val params = Bundle()
            params.putString(candidateIdKey,tinyDB.getString("candidate_id"))
            params.putString(ebookIdKey, buy[0]?.bookId)
            params.putString(ebookNameKey, buy[0]?.bookName)
            params.putString(ebookPriceKey, buy[0]?.price)
            params.putString(ebookCancelKey, cancel)
            FirebaseAnalytics.getInstance(ZendenoApplication.getContext()).logEvent(cancelEbookEvent, params)
        }
    }
    /**
     * The series title is sent as test_series_name. Only the first TestSeriesItem is used, and an
     * empty list is skipped.
     */
    @JvmStatic
    fun logTestSeriesCancel(
        buy: ArrayList<TestSeriesItem>,
        tinyDB: TinyDB,
        cancel: String
    ) {
        if (buy.isNotEmpty()) {
            val bundle = Bundle()
            bundle.putString(candidateIdKey,tinyDB.getString("candidate_id"))
            bundle.putString(testSeriesIdKey, buy[0]?.testSeriesId)
            bundle.putString(testSeriesNameKey, buy[0]?.title)
            bundle.putString(testSeriesPriceKey, buy[0]?.price)
            bundle.putString(testSeriesCancelKey, cancel)
            FirebaseAnalytics.getInstance(ZendenoApplication.getContext()).logEvent(cancelTestSeriesEvent, bundle)
        }
    }
    /**
     * For toppers the price comes from callPrice and goes under topper_call_price. An empty list
     * is skipped.
     */
    @JvmStatic
    fun logTopperCancel(
        buy: ArrayList<ToppersStudentList>,
        tinyDB: TinyDB,
        cancel: String
    ) {
        if (buy.isNotEmpty()) {
            val bundle = Bundle()
            bundle.putString(candidateIdKey,tinyDB.getString("candidate_id"))
            bundle.putString(topperIdKey, buy[0]?.topperId)
            bundle.putString(topperNameKey, buy[0]?.name)
            bundle.putString(topperCallPriceKey, buy[0]?.callPrice)
            bundle.putString(topperCallCancelKey, cancel)
            FirebaseAnalytics.getInstance(ZendenoApplication.getContext()).logEvent(cancelTopperEvent, bundle)
        }
    }

    /**
     * Same precondition as logBundleCoupon: coupon[0] is read directly, so the list must not be
     * empty.
     */
    @JvmStatic
    fun logCourseCoupon(
        coupon: ArrayList<CourseItem>,
        tinyDB: TinyDB,
        couponCode: String,
        type: String
    ) {
        val params = Bundle()
        params.putString(candidateIdKey,tinyDB.getString("candidate_id"))
        params.putString(courseIdKey, coupon[0]?.courseId)
        params.putString(courseNameKey, coupon[0]?.courseName)
        params.putString(coursePriceKey, coupon[0]?.price)
        params.putString(couponCodeKey, couponCode)
        params.putString(couponTypeKey, type)
        FirebaseAnalytics.getInstance(ZendenoApplication.getContext()).logEvent(addCouponEvent, params)
    }

    /**
     * Package values are stored under the course_* keys, not the course_package_* ones, so these
     * events carry the same parameter names as logCourseCoupon. A non-empty list is required.
     */
    @JvmStatic
    fun logCoursePackageCoupon(
        coupon: ArrayList<CoursePackageList>,
        tinyDB: TinyDB,
        couponCode: String,
        type: String
    ) {
        val params = Bundle()
        params.putString(candidateIdKey,tinyDB.getString("candidate_id"))
        params.putString(courseIdKey, coupon[0]?.id)
        params.putString(courseNameKey, coupon[0]?.packagename)
        params.putString(coursePriceKey, coupon[0]?.price)
        params.putString(couponCodeKey, couponCode)
        params.putString(couponTypeKey, type)
        FirebaseAnalytics.getInstance(ZendenoApplication.getContext()).logEvent(addCouponEvent, params)
    }
    /**
     * Book id, name and price are also sent under the course_* keys. coupon[0] must exist.
     */
    @JvmStatic
    fun logEbookCoupon(
        coupon: ArrayList<BookDetails>,
        tinyDB: TinyDB,
        couponCode: String,
        type: String
    ) {
        val params = Bundle()
        params.putString(candidateIdKey,tinyDB.getString("candidate_id"))
        params.putString(courseIdKey, coupon[0]?.bookId)
        params.putString(courseNameKey, coupon[0]?.bookName)
        // toString() turns a null price into the text "null" rather than leaving the parameter
        // unset.
        params.putString(
            coursePriceKey,
            coupon[0]?.price.toString()
        )
        params.putString(couponCodeKey, couponCode)
        params.putString(couponTypeKey, type)
        FirebaseAnalytics.getInstance(ZendenoApplication.getContext()).logEvent(addCouponEvent, params)

    }
    /**
     * The price comes from the coursePrice argument, not from the item, and only the first item's
     * id and name are used. item[0] must exist.
     */
    @JvmStatic
    fun logCoursePaymentFailed(
        item: ArrayList<ItemListItemData>,
        tinyDB: TinyDB,
        failed: String,
        coursePrice: String
    ) {
        val bundle = Bundle()
        bundle.putString(candidateIdKey,tinyDB.getString("candidate_id"))
        // itemId is converted with toString(): 42 becomes "42", and a null becomes "null".
        bundle.putString(courseIdKey, item[0]?.itemId.toString())
        bundle.putString(courseNameKey, item[0]?.itemName)
        bundle.putString(coursePriceKey, coursePrice)
        bundle.putString(coursePaymentFailedKey, failed)
        FirebaseAnalytics.getInstance(ZendenoApplication.getContext()).logEvent(paymentFailedEvent, bundle)
    }

    /**
     * Mirrors logCoursePaymentFailed but uses the success key and event. The list must still be
     * non-empty.
     */
    @JvmStatic
    fun logCoursePaymentSuccess(
        item: ArrayList<ItemListItemData>,
        tinyDB: TinyDB,
        success: String,
        coursePrice: String
    ) {
        val bundle = Bundle()
        bundle.putString(candidateIdKey,tinyDB.getString("candidate_id"))
        bundle.putString(courseIdKey, item[0]?.itemId.toString())
        bundle.putString(courseNameKey, item[0]?.itemName)
        bundle.putString(coursePriceKey, coursePrice)
        bundle.putString(courseSuccessKey, success)
        FirebaseAnalytics.getInstance(ZendenoApplication.getContext()).logEvent(paymentSuccessEvent, bundle)
    }

    /**
     * Series id, title and price go under the course_* keys, as in the other non-course coupon
     * methods. coupon[0] must exist.
     */
    @JvmStatic
    fun logTestSeriesCoupon(
        coupon: ArrayList<TestSeriesItem>,
        tinyDB: TinyDB,
        couponCode: String,
        type: String
    ) {
        val params = Bundle()
        params.putString(candidateIdKey,tinyDB.getString("candidate_id"))
        params.putString(courseIdKey, coupon[0]?.testSeriesId)
        params.putString(courseNameKey, coupon[0]?.title)
        params.putString(coursePriceKey, coupon[0]?.price)
        params.putString(couponCodeKey, couponCode)
        params.putString(couponTypeKey, type)
        FirebaseAnalytics.getInstance(ZendenoApplication.getContext()).logEvent(addCouponEvent, params)
    }
    /**
     * Unlike most other coupon methods, this one uses the topper_* keys. The first list element is
     * required.
     */
    @JvmStatic
    fun logTopperCoupon(
        coupon: ArrayList<ToppersStudentList>,
        tinyDB: TinyDB,
        couponCode: String,
        type: String
    ) {
        val params = Bundle()
        params.putString(candidateIdKey,tinyDB.getString("candidate_id"))
        params.putString(topperIdKey, coupon[0]?.topperId)
        params.putString(topperNameKey, coupon[0]?.name)
        params.putString(topperCallPriceKey, coupon[0]?.callPrice)
        params.putString(couponCodeKey, couponCode)
        params.putString(couponTypeKey, type)
        FirebaseAnalytics.getInstance(ZendenoApplication.getContext()).logEvent(addCouponEvent, params)
    }

    /**
     * The only method taking a nullable model. A null item still logs the event, with null id and
     * name, and both flags false.
     */
    @JvmStatic
    fun logCourseView(
        item: CourseItem?,
        tinyDB: TinyDB
    ) {
        val bundle = Bundle()
        bundle.putString(candidateIdKey,tinyDB.getString("candidate_id"))
        bundle.putString(courseIdKey, item?.courseId)
        bundle.putString(courseNameKey, item?.courseName)
        // The match is an exact string comparison: price "0" gives is_free true, while "0.00",
        // "499" or a null price give false.
        if (item?.price.equals("0")) bundle.putBoolean(
            isFreeKey, true
        ) else bundle.putBoolean(isFreeKey, false)
        // Only purchased equal to "1" gives true; "0", "true" or null give false.
        if (item?.purchased.equals("1")) bundle.putBoolean(
            isPurchasedKey, true
        ) else bundle.putBoolean(isPurchasedKey, false)
        FirebaseAnalytics.getInstance(ZendenoApplication.getContext()).logEvent(viewCourseEvent, bundle)
    }

    /**
     * Logs viewNotesEvent with the id and name exactly as given.
     */
    @JvmStatic
    fun logNotesView(
        notesId: String,
        noteName:String,
        tinyDB: TinyDB
    ) {
        val params = Bundle()
        params.putString(candidateIdKey,tinyDB.getString("candidate_id"))
        params.putString(notesIdKey, notesId)
        params.putString(notesNameKey, noteName)
        FirebaseAnalytics.getInstance(ZendenoApplication.getContext()).logEvent(viewNotesEvent, params)
    }

    /**
     * Logs the series id and name with viewTestSeriesEvent; no free or purchase flags are added.
     */
    @JvmStatic
    fun logTestSeriesView(
        seriesId: String,
        seriesName: String,
        tinyDB: TinyDB
    ) {
        val params = Bundle()
        params.putString(candidateIdKey,tinyDB.getString("candidate_id"))
        params.putString(testSeriesIdKey, seriesId)
        params.putString(testSeriesNameKey, seriesName)
        FirebaseAnalytics.getInstance(ZendenoApplication.getContext()).logEvent(viewTestSeriesEvent, params)
    }

    /**
     * Takes the VideoItem directly. Its videoId and title are read without null checks on the item
     * itself.
     */
    @JvmStatic
    fun logVideoView(
        video: com.zendeno.coreapp.data.remote.model.videos.VideoItem,
        tinyDB: TinyDB,
        videoTime: String?,
        videoType: String
    ) {
        val bundle = Bundle()
        bundle.putString(candidateIdKey,tinyDB.getString("candidate_id"))
        bundle.putString(videoIdKey, video.videoId)
        bundle.putString(videoNameKey, video.title)
        // videoTime is nullable, and toString() sends a null as the text "null" instead of
        // omitting it.
        bundle.putString(videoTimeKey, videoTime.toString())
        bundle.putString(videoTypeKey, videoType)
        FirebaseAnalytics.getInstance(ZendenoApplication.getContext()).logEvent(viewVideoEvent, bundle)
    }
}
