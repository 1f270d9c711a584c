/*
 * Gson and Java-serializable model of one ebook review, with every field kept as a nullable
 * string, numbers included.
 */
package com.zendeno.coreapp.data.remote.model.ebook

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so a no-argument constructor exists and keys missing from the
 * JSON stay null. The ids, rating, text and company are var and can be set after construction; the
 * rest are fixed once built.
 */
data class EBookReviewData(
    @SerializedName("id") val id: String? = null,
    @SerializedName("candidateId") var candidateId: String? = null,
    @SerializedName("reviewId") var reviewId: String? = null,
    @SerializedName("rating") var rating: String? = null,
    @SerializedName("reviewText") var reviewText: String? = null,
    @SerializedName("active") val active: String? = null,
    @SerializedName("createdDate") val createdDate: String? = null,
    @SerializedName("modifiedDate") val modifiedDate: String? = null,
    @SerializedName("companyId") var companyId: String? = null,
    @SerializedName("isModified") val isModified: String? = null,
) : Serializable
