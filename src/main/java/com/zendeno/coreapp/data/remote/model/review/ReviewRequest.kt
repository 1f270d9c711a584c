/*
 * Gson serializes this review payload, where every field, rating included, is a nullable string;
 * unset fields stay null and are omitted by default.
 */
package com.zendeno.coreapp.data.remote.model.review

import com.google.gson.annotations.SerializedName

data class ReviewRequest(
    @SerializedName("companyId") var companyId: String? = null,
    @SerializedName("reviewId") var reviewId: String? = null,
    @SerializedName("reviewText") var reviewText: String? = null,
    @SerializedName("rating") var rating: String? = null,
    @SerializedName("videoId") var videoId: String? = null,
    @SerializedName("candidateId") var candidateId: String? = null
)
