/*
 * Gson model for an ebook details payload, holding an integer review value and nested book
 * details, both null when absent.
 */
package com.zendeno.coreapp.data.remote.model.ebook

import com.google.gson.annotations.SerializedName

data class EBookDetailsResponse (
    @SerializedName("review") var review : Int? = null,
    @SerializedName("bookDetails") val bookDetails: BookDetails? = null

)
