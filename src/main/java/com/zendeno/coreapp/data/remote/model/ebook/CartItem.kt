/*
 * Describes one cart entry decoded by Gson, pairing a book with its thumbnail and prices.
 */
package com.zendeno.coreapp.data.remote.model.ebook

import com.google.gson.annotations.SerializedName

/**
 * Because mrp and price are Any?, Gson gives numeric values as Double.
 */
data class CartItem(

    @SerializedName("thumbnail")
    val thumbnail: String? = null,

    @SerializedName("mrp")
    val mrp: Any? = null,

    @SerializedName("bookName")
    val bookName: String? = null,

    @SerializedName("bookId")
    val bookId: String? = null,

    @SerializedName("price")
    val price: Any? = null
)
