/*
 * Groups item details for a course, test series, bundle and ebook from one JSON response.
 */
package com.zendeno.coreapp.data.remote.model.courseSelection

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each part is an ItemDetail that stays null when its key is absent.
 */
data class MyPurchaseResponse(
    @SerializedName("course") val course: ItemDetail?=null,
    @SerializedName("testSeries") val testSeries: ItemDetail?=null,
    @SerializedName("itemBundle") val itemBundle: ItemDetail?=null,
    @SerializedName("ebook") val ebook: ItemDetail?=null
): Serializable
