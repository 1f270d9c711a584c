package com.zendeno.coreapp.data.remote.model.test

import com.zendeno.coreapp.data.remote.model.courseSelection.GSTData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One test series as listed, held in TestParams and CourseParams, so it stays Serializable.
 * purchased is "0" while the candidate has not bought it.
 */
data class TestSeriesItem(
    @SerializedName("testSeriesId")
    var testSeriesId: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("typeTitle")
    var typeTitle: String? = null,
    @SerializedName("imageUrl")
    var imageUrl: String? = null,
    @SerializedName("price")
    var price: String? = null,
    @SerializedName("purchased")
    var purchased: String? = null,
    @SerializedName("shareUrl")
    var shareUrl: String? = null,
    @SerializedName("pricebreakup")
    val pricebreakup: GSTData? = null
) : Serializable
