/*
 * Gson model of one banner: image, name, weight, validity window, category link and nested custom
 * data.
 */
package com.zendeno.coreapp.data.remote.model.pelvaZo

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Fields default to null when absent; active, weight and the validFrom/validTo values stay raw
 * strings, and CustomData must itself be Serializable for Java serialization of a banner to
 * succeed.
 */
data class BannersItem(
    @SerializedName("bannerImage")
    val bannerImage: String? = null,
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("companyId")
    val companyId: String? = null,
    @SerializedName("bannerId")
    val bannerId: String? = null,
    @SerializedName("courseCategoryId")
    val courseCategoryId: String? = null,
    @SerializedName("bannerName")
    val bannerName: String? = null,
    @SerializedName("active")
    val active: String? = null,
    @SerializedName("weight")
    val weight: String? = null,
    @SerializedName("customData")
    val customData: CustomData? = null,
    @SerializedName("validFrom")
    val validFrom: String? = null,
    @SerializedName("validTo")
    val validTo: String? = null

) : Serializable
