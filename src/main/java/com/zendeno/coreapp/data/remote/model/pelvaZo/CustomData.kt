/*
 * Serializable banner payload read by Gson; content is typed Any, so its runtime type follows
 * whatever JSON value arrives.
 */
package com.zendeno.coreapp.data.remote.model.pelvaZo

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CustomData(
    @SerializedName("bannerType")
    val bannerType: String? = null,
    @SerializedName("pelvaZoId")
    val pelvaZoId: String? = null,
    @SerializedName("content")
    val content: Any? = null
) : Serializable
