/*
 * Holds one e-book entry parsed from a JSON response by Gson, with each property bound to the JSON
 * key named in its @SerializedName annotation. Every property is nullable and defaults to null, so
 * a key missing from the response leaves its property null instead of failing the parse.
 * Serializable lets a whole entry go through Java serialization.
 */
package com.zendeno.coreapp.data.remote.model.ebook

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because every parameter has a default, Kotlin emits a no-argument constructor, which Gson can
 * use so the defaults hold. Flags and prices such as isNew, active, mrp and price arrive as
 * strings, while purchased and bookReview are Int. Each Any? field keeps whatever Gson builds for
 * its JSON value, such as a String, Double, Boolean, list or map, so callers must check its type
 * before use.
 */
data class ContentItemEBook(
    @SerializedName("thumbnail") val thumbnail: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("mrp") val mrp: String? = null,
    @SerializedName("isNew") val isNew: String? = null,
    @SerializedName("published") val published: String? = null,
    @SerializedName("bookName") val bookName: String? = null,
    @SerializedName("bookId") val bookId: String? = null,
    @SerializedName("demoUrl") val demoUrl: String? = null,
    @SerializedName("purchased") val purchased: Int? = null,
    @SerializedName("price") val price: String? = null,
    @SerializedName("bookReview") val bookReview: Int? = null,
    @SerializedName("myReview") val myReview: BookReviewData? = null,
    @SerializedName("mainUrl") val mainUrl: String? = null,
    @SerializedName("bookType") val bookType: String? = null,
    @SerializedName("purchaseDate") val purchaseDate: String? = null,
    @SerializedName("source") val source: Any? = null,
    @SerializedName("sellingPrice") val sellingPrice: Any? = null,
    @SerializedName("paymentId") val paymentId: Any? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("deactivateStatus") val deactivateStatus: String? = null,
    @SerializedName("packageId") val packageId: String? = null,
    @SerializedName("active") val active: String? = null,
    @SerializedName("transactionDate") val transactionDate: String? = null,
    @SerializedName("validity") val validity: Any? = null,
    @SerializedName("candidateId") val candidateId: String? = null,
    @SerializedName("couponData") val couponData: Any? = null
) : Serializable
