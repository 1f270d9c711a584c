/*
 * Holds one entry that Gson maps from a JSON object, matching keys by each @SerializedName; every
 * field is a nullable String, so a missing key leaves it null.
 */
package com.zendeno.coreapp.data.remote.model.taldaRiaData

import com.google.gson.annotations.SerializedName

/**
 * Flags such as active, downloadAllowed and isPrintable arrive as strings, not booleans, so
 * callers compare text.
 */
data class TaldaRiaList(
    @SerializedName("catId")
    val catId: String?= null,
    @SerializedName("companyId")
    val companyId: String?= null,
    @SerializedName("notesId")
    val notesId: String?= null,
    @SerializedName("active")
    val active: String?= null,
    @SerializedName("downloadAllowed")
    val downloadAllowed: String?= null,
    @SerializedName("isPrintable")
    val isPrintable: String?= null,
    @SerializedName("title")
    val title: String?= null,
    @SerializedName("courseId")
    val courseId: String?= null,
    @SerializedName("subcatid")
    val subcatid: String?= null,
    @SerializedName("url")
    val url: String?= null
)
