/*
 * One course banner, mapped from JSON. Every field except customData is a nullable String, so
 * active, weight and the validity dates stay as raw text.
 */
package com.zendeno.coreapp.data.remote.model.courseBanners

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization also writes out customData, so CustomData must be Serializable too, or
 * writing a banner fails.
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
