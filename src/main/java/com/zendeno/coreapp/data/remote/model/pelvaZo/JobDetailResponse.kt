/*
 * Gson model of one job's detail; all fields are nullable, so absent keys stay null.
 */
package com.zendeno.coreapp.data.remote.model.pelvaZo

import com.google.gson.annotations.SerializedName

/**
 * The three Any? fields take whatever JSON type arrives, such as String, Double or a map, so
 * callers must check the type.
 */
data class JobDetailResponse(

    @SerializedName("jobId")
    val jobId: String? = null,

    @SerializedName("jobNotificationLink")
    val jobNotificationLink: Any? = null,

    @SerializedName("thumbnail")
    val thumbnail: Any? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("active")
    val active: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("contentType")
    val contentType: String? = null,

    @SerializedName("url")
    val url: String? = null,

    @SerializedName("notificationDate")
    val notificationDate: Any? = null
)
