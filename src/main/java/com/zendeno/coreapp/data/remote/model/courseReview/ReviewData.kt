/*
 * Gson fills the reviewList, reviewCount, averageRating, rating and myReview keys, and any of them
 * may stay null. The count and the average arrive as strings, so callers must parse them before
 * doing arithmetic.
 */
package com.zendeno.coreapp.data.remote.model.courseReview

import com.zendeno.coreapp.data.remote.model.videos.MyReviewData
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class ReviewData(
   @SerializedName("reviewList")
   val reviewList: ArrayList<CourseReviewListResponse>? = null,
   @SerializedName("reviewCount")
   val reviewCount: String? = null,
   @SerializedName("averageRating")
   val averageRating: String? = null,
   @SerializedName("rating")
   val rating: CourseReviewData? = null,
   @SerializedName("myReview")
   val myReview: MyReviewData? = null
): Serializable
