/*
 * Gson model of one content entry tied to a pelvaZoId, with title, type, links, images and body
 * text.
 */
package com.zendeno.coreapp.data.remote.model.pelvaZo

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Fields default to null when absent; contentType and isDescription are plain strings, so callers
 * compare text values rather than enums or booleans.
 */
data class ContentItem(

    @SerializedName("thumbnail")
    val thumbnail: String? = null,

    @SerializedName("pelvaZoId")
    val pelvaZoId: String? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("contentType")
    val contentType: String? = null,

    @SerializedName("url")
    val url: String? = null,

    @SerializedName("jobId")
    val jobId: String? = null,

    @SerializedName("isDescription")
    val isDescription: String? = null,

    @SerializedName("imageUrl")
    val imageUrl: String? = null,

    @SerializedName("body")
    val body: String? = null,

    @SerializedName("smallBody")
    val smallBody: String? = null
) : Serializable
