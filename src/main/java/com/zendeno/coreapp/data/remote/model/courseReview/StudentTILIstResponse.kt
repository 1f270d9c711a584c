/*
 * Gson target holding a single studentTestimonial, a testimonialList of that same element type,
 * and a count kept as a string. Unlike the review models, it does not implement Serializable.
 */
package com.zendeno.coreapp.data.remote.model.courseReview

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class StudentTILIstResponse(
   @SerializedName("studentTestimonial")
   val studentTestimonial: StudentTestimonialList? = null,
   @SerializedName("testimonialList") val testimonialList: ArrayList<StudentTestimonialList>? = null,
   @SerializedName("count")
   val count: String? = null
)
