/*
 * Gson model for one row of an ebook review list, combining the review with the reviewer's name,
 * email and mobile and the book's name.
 */
package com.zendeno.coreapp.data.remote.model.ebook

import com.google.gson.annotations.SerializedName

/**
 * Unlike EBookReviewData, rating, ids and active are Int here, the timestamp key is createDate
 * rather than createdDate, and createDate is the only mutable field.
 */
data class EBookReviewListItem (
    @SerializedName("rating") val rating: Int? = null,
    @SerializedName("mobile") val mobile: String? = null,
    @SerializedName("active") val active: Int? = null,
    @SerializedName("bookName") val bookName: String? = null,
    @SerializedName("bookId") val bookId: Int? = null,
    @SerializedName("companyId") val companyId: Int? = null,
    @SerializedName("isModified") val isModified: String? = null,
    @SerializedName("modifiedDate") val modifiedDate: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("candidateId") val candidateId: Int? = null,
    @SerializedName("reviewText") val reviewText: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("createDate") var createDate: String? = null

)
