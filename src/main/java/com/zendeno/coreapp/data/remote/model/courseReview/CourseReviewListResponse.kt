/*
 * Models one course review entry as Gson reads it from JSON, including reviewer contact details,
 * course and company ids, rating and timestamps, all nullable so missing keys leave null.
 */
package com.zendeno.coreapp.data.remote.model.courseReview

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * modifiedDate is declared Any?, so Gson stores whatever JSON type arrives there, such as a
 * string, number or map; the rating is kept as a string and must be parsed before any arithmetic.
 */
data class CourseReviewListResponse(

	@SerializedName("rating")
	val rating: String? = null,

	@SerializedName("mobile")
	val mobile: String? = null,

	@SerializedName("active")
	val active: String? = null,

	@SerializedName("companyId")
	val companyId: String? = null,

	@SerializedName("courseName")
	val courseName: String? = null,

	@SerializedName("createdDate")
	val createdDate: String? = null,

	@SerializedName("isModified")
	val isModified: String? = null,

	@SerializedName("modifiedDate")
	val modifiedDate: Any? = null,

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("candidateId")
	val candidateId: String? = null,

	@SerializedName("courseId")
	val courseId: String? = null,

	@SerializedName("reviewText")
	val reviewText: String? = null,

	@SerializedName("email")
	val email: String? = null
): Serializable
