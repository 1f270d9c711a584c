/*
 * Wraps playList; both the list and its individual entries may be null.
 */
package com.zendeno.coreapp.data.remote.model.videos

import com.google.gson.annotations.SerializedName

data class YoutubeVideoPlayListWrapper(
    @SerializedName("playList")
    val playList: ArrayList<YoutubePlayListItem?>? = null
)
