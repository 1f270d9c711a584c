/*
 * Groups course review data into three nullable parts, Excellent, Poor and Good, each filled by
 * Gson from the JSON key of that name.
 */
package com.zendeno.coreapp.data.remote.model.courseReview

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CourseReviewData(

	@SerializedName("excellent")
	val excellent: Excellent? = null,

	@SerializedName("poor")
	val poor: Poor? = null,

	@SerializedName("good")
	val good: Good? = null
): Serializable
