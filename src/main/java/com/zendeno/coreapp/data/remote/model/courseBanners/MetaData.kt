/*
 * Display settings for a banner or layout section, decoded by Gson, with the fallback values below
 * used when a key is absent.
 */
package com.zendeno.coreapp.data.remote.model.courseBanners

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MetaData(
    @SerializedName("showTitle")
    val showTitle: Boolean? = true,
    @SerializedName("aspectRatio")
    val aspectRatio: String? = "16:9",
    @SerializedName("width")
    val width: Double? = 2.25,
    @SerializedName("titleTextColor")
    val titleTextColor: String? = "",
    @SerializedName("backgroundColor")
    val backgroundColor: String? = "",
    @SerializedName("viewMoreColor")
    val viewMoreColor: String? = "",
    @SerializedName("viewMoreTextSize")
    val viewMoreTextSize: String? = null,
    @SerializedName("subCategoryTextSize")
    val subCategoryTextSize: String? = null,
): Serializable
