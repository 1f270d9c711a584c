/*
 * One playlist entry holding a video id, title and thumbnail as nullable strings; Serializable, so
 * Java serialization can write it.
 */
package com.zendeno.coreapp.data.remote.model.videos

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class YoutubePlayListItem(
    @SerializedName("videoId")
    val videoId: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("thumbnail")
    val thumbnail: String? = null
) : Serializable
