/*
 * Gson model for one downloadable video rendition; every field is optional and defaults to null.
 */
package com.zendeno.coreapp.data.remote.model.videos

import com.google.gson.annotations.SerializedName

data class AWSVideoQualityURLList(
    @SerializedName("title") val title:String? =null,
    @SerializedName("url") val url:String? =null,
    @SerializedName("size") val size:String? =null
)
