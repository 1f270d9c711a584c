/*
 * Holds one record as Gson reads it from JSON, with each property bound to its key by
 * SerializedName. All sixteen properties are nullable Strings, so ids, the active flag and dates
 * stay as text, and a missing key leaves null.
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because every parameter has a default, Kotlin adds a no-argument constructor, and Serializable
 * lets instances go through Java serialization.
 */
data class CandidateAssignmentData(
    @SerializedName("checkedCopyDate") val checkedCopyDate: String? = null,
    @SerializedName("mobile") val mobile: String? = null,
    @SerializedName("active") val active: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("videoId") val videoId: String? = null,
    @SerializedName("checkedCopy") val checkedCopy: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("assignmentId") val assignmentId: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("createDateTime") val createDateTime: String? = null,
    @SerializedName("companyId") val companyId: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("candidateId") val candidateId: String? = null,
    @SerializedName("courseId") val courseId: String? = null,
    @SerializedName("email") val email: String? = null
) : Serializable
