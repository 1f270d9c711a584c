/*
 * Gson reads the review-list payload into this holder; the count and average arrive as strings,
 * and any missing key leaves its field null.
 */
package com.zendeno.coreapp.data.remote.model.ebook

import com.google.gson.annotations.SerializedName

data class EBookReviewListResponse(

    @SerializedName("reviewList") val reviewList: ArrayList<EBookReviewListItem>? = null,
    @SerializedName("myReview") val myReview: MyReview? = null,
    @SerializedName("reviewCount") val reviewCount: String? = null,
    @SerializedName("averageRating") val averageRating: String? = null,
    @SerializedName("rating") val rating: Rating? = null
)
