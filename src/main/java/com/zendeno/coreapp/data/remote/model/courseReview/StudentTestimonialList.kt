package com.zendeno.coreapp.data.remote.model.courseReview

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One student testimonial; held in TopperParams, so it stays Serializable.
 */
data class StudentTestimonialList(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("course")
    val course: String? = null,
    @SerializedName("achievement")
    val achievement: String? = null,
    @SerializedName("profile")
    val profile: String? = null,
    @SerializedName("rating")
    val rating: Float? = null
) : Serializable
