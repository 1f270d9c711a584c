/*
 * Holds the selections, prices, lists and login details that one step of the app hands to the
 * next, as a single mutable object. It is Serializable, so an instance can be written out whole.
 * Every nested type and list element it holds must also be Serializable, or writing fails at run
 * time. Three body properties give plain names over is-prefixed constructor fields, so either name
 * reads and writes the same stored value.
 */
package com.zendeno.coreapp.data.remote.model.courseBanners

import com.zendeno.coreapp.data.remote.model.bundle.BundleList
import com.zendeno.coreapp.data.remote.model.candidateLogin.CandidateLoginData
import com.zendeno.coreapp.data.remote.model.cart.ItemListItemData
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.courseSelection.CoursePackageList
import com.zendeno.coreapp.data.remote.model.ebook.BookDetails
import com.zendeno.coreapp.data.remote.model.test.TestSeriesItem
import com.zendeno.coreapp.data.remote.model.topperStudent.ToppersStudentList
import com.zendeno.coreapp.data.remote.model.zoomClasses.SeminarCategoryList
import com.zendeno.coreapp.data.remote.model.zoomClasses.SeminarSlot
import teacher.TeachersList
import java.io.Serializable

/**
 * Every parameter has a default, so CourseParams() builds an empty instance that callers fill
 * field by field. Only constructor properties take part in equals, hashCode, toString and copy, so
 * the aliases below add nothing to them. The copy is shallow, so a copy and its original share the
 * same ArrayList objects.
 */
data class CourseParams(
    var isFromCourseOrPackage: String?=null,
    var isProductType: String?=null,
    var isPackageID: String?=null,
    var packageName: String?=null,
    var totalPrice: Int?=0,
    var couponCode: String?=null,
    var packagePosition: Int = 0,
    var courseData: CourseItem? = null,
    var seminarCategory: SeminarCategoryList? = null,
    var courseItems: ArrayList<CourseItem> = arrayListOf(),
    var seminarID: Int = 0,
    var slotCount: Int = 0,
    var seminarSlotList: ArrayList<SeminarSlot> = arrayListOf(),
    var testSeriesItems: ArrayList<TestSeriesItem> = arrayListOf(),
    var itemEBook: ArrayList<BookDetails> = arrayListOf(),
    var coursePackageList: ArrayList<CoursePackageList> = arrayListOf(),
    var razorPayRequest: ArrayList<ItemListItemData> = arrayListOf(),
    var bannerList: ArrayList<BannersItem> = arrayListOf(),
    var teacherList: TeachersList? = null,
    var bundleData: BundleList? = null,
    var bundleItem: ArrayList<BundleList> = arrayListOf(),
    var validityPostion: Int = 0,
    var topperData : ArrayList<ToppersStudentList> = arrayListOf(),
    var isDuration : String?=null,

    var userNumber : String? = null,
    var isOTP : Long? = null,
    var candidate  : CandidateLoginData? = null,

    var isFrom  : String? = null,
    var originalPrice  : String? = null,
    var finalAmountText  : String? = null,
    var finalAmount  : String? = null,
    var gstAmountText  : String? = null,
    var gstAmount  : String? = null,
    var candidateID  : String? = null,
    var isAllCourses : String?= null,
    var isTypeCourse : String?= null,
    var ivUrl : String?= null,
    var ivName : String?= null,
    var bundleId : String?=null,
    var isFromDeepLink : Boolean?= false,
    var isFromCourseOrBundle : String?=null,
    var isTypeBundle : String?=null,


    ) : Serializable {
    // Callers set these under their plain names; the cart and the detail screens read the
    // is-prefixed properties. No backing fields, so serialized instances are unchanged.
    // isX's setter is already setX on the JVM, so this one takes another JVM name.
    @set:JvmName("setProductTypeAlias")
    var productType: String?
        get() = isProductType
        set(value) { isProductType = value }
    // Writing packageID = "12" stores the value into isPackageID, so reading either one afterwards
    // gives "12".
    @set:JvmName("setPackageIDAlias")
    var packageID: String?
        get() = isPackageID
        set(value) { isPackageID = value }
    // Only isTypeBundle is touched here; isFromCourseOrBundle and bundleId keep their values.
    @set:JvmName("setTypeBundleAlias")
    var typeBundle: String?
        get() = isTypeBundle
        set(value) { isTypeBundle = value }
}
