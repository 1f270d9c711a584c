/*
 * Holds one item parsed by Gson from a JSON response, with each field filled from the key named in
 * its @SerializedName annotation. Every constructor parameter has a default, so Kotlin also
 * generates a no-argument constructor, and Gson can build the object through it. A key missing
 * from the JSON therefore leaves its field at the default: null, or false for showExpiryAlert. A
 * key present with an explicit JSON null sets the field to null, even for showExpiryAlert. The
 * class implements Serializable, so an instance can be written as a whole through Java
 * serialization.
 */
package com.zendeno.coreapp.data.remote.model.courseSelection

import com.zendeno.coreapp.data.remote.model.videos.MyReviewData
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import teacher.TeachersList

/**
 * Only description, price, courseId and courseName are var, so they are the only fields that can
 * be changed after parsing. The others stay as Gson set them. Fields typed Any? (videoId, source
 * and sellingPrice) take whatever Gson produces for the JSON value: a JSON number becomes a
 * Double, a string becomes a String, and an object becomes a map. Callers must check the runtime
 * type before using these fields. Java serialization of an instance needs each non-null nested
 * value to be serializable too: the lists, CourseLikeData, MyReviewData, TeachersList, GSTData and
 * ValidityList.
 */
data class CourseItem(

    @SerializedName("packages")
    val packages: List<CoursePackageList>? = null,
    @SerializedName("teacherId")
    val teacherId: String? = null,
    @SerializedName("purchaseDate")
    val purchaseDate: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("courseType")
    val courseType: String? = null,
    @SerializedName("videoId")
    val videoId: Any? = null,
    @SerializedName("source")
    val source: Any? = null,
    @SerializedName("testSeries")
    val testSeries: ArrayList<String>? = null,
    @SerializedName("duration")
    val duration: String? = null,
    @SerializedName("freeTelegram")
    val freeTelegram: String? = null,
    @SerializedName("sellingPrice")
    val sellingPrice: Any? = null,
    @SerializedName("isLive")
    val isLive: Int? = null,
    @SerializedName("paymentId")
    val paymentId: String? = null,
    @SerializedName("price")
    var price: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("courseId")
    var courseId: String? = null,
    @SerializedName("thumbnail")
    val thumbnail: String? = null,
    @SerializedName("deactivateStatus")
    val deactivateStatus: String? = null,
    @SerializedName("discountPercent")
    val discountPercent: String? = null,
    @SerializedName("active")
    val active: String? = null,
    @SerializedName("telegram")
    val telegram: String? = null,
    @SerializedName("mrp")
    val mrp: String? = null,
    @SerializedName("isNew")
    val isNew: String? = null,
    @SerializedName("published")
    val published: String? = null,
    @SerializedName("transactionDate")
    val transactionDate: String? = null,
    @SerializedName("tags")
    val tags: String? = null,
    @SerializedName("courseName")
    var courseName: String? = null,
    @SerializedName("lectureCount")
    val lectureCount: String? = null,
    @SerializedName("purchased")
    val purchased: String? = null,
    @SerializedName("validity")
    val validity: String? = null,
    @SerializedName("courseValidity")
    val courseValidity: Int? = null,
    @SerializedName("candidateId")
    val candidateId: String? = null,
    @SerializedName("syllabus")
    val syllabus: String? = null,
    @SerializedName("testSeriesId")
    val testSeriesId: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("bookType")
    val bookType: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("bookId")
    val bookId: String? = null,
    @SerializedName("bookName")
    val bookName: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("shareUrl")
    val shareUrl: String? = null,
    @SerializedName("playerNo")
    val playerNo: String? = null,
    @SerializedName("candidateLikeData")
    val candidateLikeData: CourseLikeData? = null,
    @SerializedName("courseReview")
    val courseReview: String? = null,
    @SerializedName("likeCount")
    val likeCount: String? = null,
    @SerializedName("myReview")
    val myReview: MyReviewData? = null,
    @SerializedName("teacherData")
    val teachersList: ArrayList<TeachersList>? = null,
    @SerializedName("pricebreakup")
    val pricebreakup: GSTData? = null,
    @SerializedName("showExpiryAlert")
    val showExpiryAlert: Boolean?= false,
    @SerializedName("courseExtendedValidityList")
    val courseExtendedValidityList: ArrayList<ValidityList>? = null
) : Serializable
