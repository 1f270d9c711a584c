/*
 * Response page of content items; count arrives as a string, not a number.
 */
package com.zendeno.coreapp.data.remote.model.pelvaZo

import com.google.gson.annotations.SerializedName

data class PelvaZoResponseData(
    @SerializedName("currentAffairs")
    val currentAffairs: List<ContentItem?>? = null,
    @SerializedName("count")
    val count: String? = null
)
