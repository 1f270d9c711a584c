/*
 * Gson maps one content entry's JSON keys onto these nullable fields, which stay null when a key
 * is missing.
 */
package com.zendeno.coreapp.data.remote.model.pelvaZo

import com.google.gson.annotations.SerializedName

data class CurrentDataList(
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("pelvaZoId")
    val pelvaZoId: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("body")
    val body: String? = null,
    @SerializedName("smallBody")
    val smallBody: String? = null,
    @SerializedName("contentType")
    val contentType: String? = null,
    @SerializedName("url")
    val url: String? = null
)
