/*
 * Describes one seller entry for a book as parsed by Gson, with every field, ids included, kept as
 * a nullable String.
 */
package com.zendeno.coreapp.data.remote.model.ebook

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Implementing Serializable lets an instance go through Java serialization, and every property is
 * a String, which is itself Serializable.
 */
data class SellerListItem(@SerializedName("sellerId") val sellerId: String? = null,
                          @SerializedName("sellerName") val sellerName: String? = null,
                          @SerializedName("active") val active: String? = null,
                          @SerializedName("id") val id: String? = null,
                          @SerializedName("sellerLogo") val sellerLogo: String? = null,
                          @SerializedName("url") val url: String? = null,
                          @SerializedName("bookId") val bookId: String? = null) : Serializable
