/*
 * Models one e-book's details as Gson reads them from JSON, with each property bound to a JSON key
 * through @SerializedName. Every property is nullable and defaults to null, so a key missing from
 * the payload leaves its property null rather than failing the parse. Implementing Serializable
 * lets an instance be written with Java serialization, as long as its nested seller, review and
 * GST values can be too.
 */
package com.zendeno.coreapp.data.remote.model.ebook

import com.zendeno.coreapp.data.remote.model.courseSelection.GSTData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * mrp, soldByUs and category are typed Any?, so Gson fills them with whatever JSON type arrives; a
 * numeric "mrp": 499 becomes the Double 499.0, while "499" stays a String. The author properties
 * read the keys "name" and "bio", so renaming the Kotlin names is harmless but editing the
 * annotation strings breaks parsing. review, candaidateReview and candaidateBookPurchase are var,
 * so they can be changed after parsing.
 */
data class BookDetails(
    @SerializedName("thumbnail")
    val thumbnail: String? = null,
    @SerializedName("isEbook")
    val isEbook: String? = null,
    @SerializedName("active")
    val active: String? = null,
    @SerializedName("weight")
    val weight: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("mrp")
    val mrp: Any? = null,
    @SerializedName("disabledCheck")
    val disabledCheck: String? = null,
    @SerializedName("isNew")
    val isNew: String? = null,
    @SerializedName("published")
    val published: String? = null,
    @SerializedName("purchase")
    val purchase: String? = null,
    @SerializedName("bookName")
    val bookName: String? = null,
    @SerializedName("soldByUs")
    val soldByUs: Any? = null,
    @SerializedName("bookId")
    val bookId: String? = null,
    @SerializedName("authorId")
    val authorId: String? = null,
    @SerializedName("name")
    val authorName: String? = null,
    @SerializedName("bio")
    val authorBio: String? = null,
    @SerializedName("demoUrl")
    val demoUrl: String? = null,
    @SerializedName("companyId")
    val companyId: String? = null,
    @SerializedName("price")
    val price: String? = null,
    @SerializedName("shareUrl")
    val shareUrl: String? = null,
    @SerializedName("review")
    var review: Int? = null,
    @SerializedName("category")
    val category: Any? = null,
    @SerializedName("sellerList")
    val sellerList: List<SellerListItem>? = null,
    @SerializedName("mainUrl")
    val mainUrl: String? = null,
    @SerializedName("bookType")
    val bookType: String? = null,
    @SerializedName("candaidateReview")
    var candaidateReview: EBookReviewData? = null,
    @SerializedName("candaidateBookPurchase")
    var candaidateBookPurchase: String? = null,
    @SerializedName("pricebreakup")
    val pricebreakup: GSTData? = null
) : Serializable
