/*
 * Holds one like record linking an id, a course and a feature, with likeCheck, active and
 * eventDateTime all kept as nullable raw strings; implementing Serializable permits Java
 * serialization of whole instances.
 */
package com.zendeno.coreapp.data.remote.model.courseSelection

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CourseLikeData(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("courseId")
    val courseId: String? = null,
    @SerializedName("featureId")
    val featureId: String? = null,
    @SerializedName("likeCheck")
    val likeCheck: String? = null,
    @SerializedName("active")
    val active: String? = null,
    @SerializedName("eventDateTime")
    val eventDateTime: String? = null
) : Serializable
