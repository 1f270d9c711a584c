/*
 * Gson model for a bundle that groups courses, ebooks and tests under one price. Scalar fields,
 * including mrp, price and discountPercentage, are nullable strings that callers must parse
 * themselves. Every parameter has a default, so Kotlin generates a no-argument constructor, and
 * Gson can use it to leave missing list keys as empty lists.
 */
package com.zendeno.coreapp.data.remote.model.bundle

import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.courseSelection.GSTData
import com.zendeno.coreapp.data.remote.model.ebook.ContentItemEBook
import com.zendeno.coreapp.data.remote.model.test.TestListItem
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * Java serialization of a bundle succeeds only if CourseItem, ContentItemEBook, TestListItem and
 * GSTData are also Serializable. The pricebreakup field stays null when the response has no price
 * breakdown.
 */
data class BundleList(
    @SerializedName("id") var id: String? = null,
    @SerializedName("bundleName") var bundleName: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("thumbnail") var thumbnail: String? = null,
    @SerializedName("mrp") var mrp: String? = null,
    @SerializedName("price") var price: String? = null,
    @SerializedName("purchased") var purchased: String? = null,
    @SerializedName("validity") var validity: String? = null,
    @SerializedName("shareUrl") var shareUrl: String? = null,
    @SerializedName("candidateValidity") var candidateValidity: String? = null,
    @SerializedName("createdAt") var createdAt: String? = null,
    @SerializedName("discountPercentage") var discountPercentage: String? = null,
    @SerializedName("courses") val courses: ArrayList<CourseItem> = ArrayList(),
    @SerializedName("ebooks") val ebooks: ArrayList<ContentItemEBook> = ArrayList(),
    @SerializedName("testList") var testList: ArrayList<TestListItem> = ArrayList(),
    //price details
    @SerializedName("pricebreakup")
    val pricebreakup: GSTData? = null

) : Serializable
