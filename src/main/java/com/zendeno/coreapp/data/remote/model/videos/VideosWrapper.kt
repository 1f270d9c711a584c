/*
 * Holds VideoItem entries and a count that arrives as a string; both may be null.
 */
package com.zendeno.coreapp.data.remote.model.videos

import com.google.gson.annotations.SerializedName

data class VideosWrapper(
    @SerializedName("videoList")
    val videoList: List<VideoItem>? = null,
    @SerializedName("count")
    val count: String? = null
)
