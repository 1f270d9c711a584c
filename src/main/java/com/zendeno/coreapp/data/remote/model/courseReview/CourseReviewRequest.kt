/*
 * Carries the body for sending a course review; Gson writes each property under its annotated key,
 * and null properties are left out by default.
 */
package com.zendeno.coreapp.data.remote.model.courseReview

import com.google.gson.annotations.SerializedName

/**
 * Every property is a mutable var with a null default, so a caller can build an empty request and
 * set fields one at a time.
 */
data class CourseReviewRequest(

	@SerializedName("candidateId")
	var candidateId: String? = null,

	@SerializedName("companyId")
	var companyId: String? = null,

	@SerializedName("bookid")
	var bookid: String? = null,

	@SerializedName("reviewId")
	var reviewId: String? = null,

	@SerializedName("reviewText")
	var reviewText: String? = null,

	@SerializedName("rating")
	var rating: String? = null,

	@SerializedName("courseId")
	var courseId: String? = null
)
