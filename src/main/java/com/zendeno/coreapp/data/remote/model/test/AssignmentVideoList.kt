/*
 * Models one video entry read from JSON, carrying ids, title, description, links and flags, plus
 * nested candidate data. Java serialization of this object also needs CandidateAssignmentData to
 * be serializable.
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is a nullable string that defaults to null, even flags such as active and isPaid and
 * the creation time, so reading any of them as a boolean or date needs parsing and a null check.
 */
data class AssignmentVideoList(
    @SerializedName("companyId") val companyId: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("active") val active: String? = null,
    @SerializedName("videoId") val videoId: String? = null,
    @SerializedName("validity") val validity: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("assignmentId") val assignmentId: String? = null,
    @SerializedName("testid") val testid: String? = null,
    @SerializedName("courseId") val courseId: String? = null,
    @SerializedName("createDateTime") val createDateTime: String? = null,
    @SerializedName("assignmentUrl") val assignmentUrl: String? = null,
    @SerializedName("modalPaper") val modalPaper: String? = null,
    @SerializedName("videoSolution") val videoSolution: String? = null,
    @SerializedName("isPaid") val isPaid: String? = null,
    @SerializedName("candidateData") val candidateData: CandidateAssignmentData? = null
): Serializable
