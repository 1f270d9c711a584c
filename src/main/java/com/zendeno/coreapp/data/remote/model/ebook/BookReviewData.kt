/*
 * Holds one book review that Gson fills from the JSON keys named in each SerializedName, leaving
 * null for any absent key, and Serializable lets the whole object pass through Java serialization.
 */
package com.zendeno.coreapp.data.remote.model.ebook

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Fields typed Any? accept any JSON type; Gson stores numbers there as Double and objects as maps,
 * so callers must check and cast.
 */
data class BookReviewData(

    @SerializedName("companyId")
    val companyId: Any? = null,

    @SerializedName("isModified")
    val isModified: Any? = null,

    @SerializedName("rating")
    val rating: Any? = null,

    @SerializedName("modifiedDate")
    val modifiedDate: Any? = null,

    @SerializedName("active")
    val active: String? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("candidateId")
    val candidateId: String? = null,

    @SerializedName("reviewText")
    val reviewText: Any? = null,

    @SerializedName("bookId")
    val bookId: String? = null,

    @SerializedName("createDate")
    val createDate: Any? = null
): Serializable
