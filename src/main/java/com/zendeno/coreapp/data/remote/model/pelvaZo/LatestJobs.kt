/*
 * Gson model of a titled group of ContentItem entries.
 */
package com.zendeno.coreapp.data.remote.model.pelvaZo

import com.google.gson.annotations.SerializedName

/**
 * Both properties may come back null.
 */
data class LatestJobs(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("content")
    val content: List<ContentItem>? = null
)
