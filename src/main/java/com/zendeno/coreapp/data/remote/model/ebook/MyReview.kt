/*
 * Holds one review record that Gson maps from JSON. Each key is bound through SerializedName, and
 * every property is nullable with a null default, so any key missing from the JSON stays null.
 */
package com.zendeno.coreapp.data.remote.model.ebook

import com.google.gson.annotations.SerializedName

/**
 * Ids and flags come in as Int, but rating is a String, and both dates stay unparsed Strings for
 * callers to convert.
 */
data class MyReview(@SerializedName("companyId") val companyId: Int? = null,
                    @SerializedName("isModified") val isModified: Int? = null,
                    @SerializedName("rating") val rating: String? = null,
                    @SerializedName("modifiedDate") val modifiedDate: String? = null,
                    @SerializedName("active") val active: Int? = null,
                    @SerializedName("id") val id: Int? = null,
                    @SerializedName("candidateId") val candidateId: Int? = null,
                    @SerializedName("reviewText") val reviewText: String? = null,
                    @SerializedName("bookId") val bookId: Int? = null,
                    @SerializedName("createDate") val createDate: String? = null)
