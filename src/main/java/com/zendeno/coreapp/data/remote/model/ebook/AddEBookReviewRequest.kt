/*
 * Request body naming a company, candidate and book together with review text and reviewId; rating
 * is sent as a JSON string, not a number.
 */
package com.zendeno.coreapp.data.remote.model.ebook

import com.google.gson.annotations.SerializedName

data class AddEBookReviewRequest(
    @SerializedName("companyId")
    var companyId: String? = null,
    @SerializedName("candidateId")
    var candidateId: String? = null,
    @SerializedName("bookId")
    var bookId: String? = null,
    @SerializedName("reviewId")
    var reviewId: String? = null,
    @SerializedName("reviewText")
    var reviewText: String? = null,
    @SerializedName("rating")
    var rating: String? = null
)
