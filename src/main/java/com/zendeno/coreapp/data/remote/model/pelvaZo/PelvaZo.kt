/*
 * Titled section parsed by Gson; both the list and its items may be null.
 */
package com.zendeno.coreapp.data.remote.model.pelvaZo

import com.google.gson.annotations.SerializedName

data class PelvaZo(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("content")
    val content: List<ContentItem?>? = null
)
