/*
 * Request body carrying company, course and playlist ids as nullable, mutable strings that callers
 * fill in before sending.
 */
package com.zendeno.coreapp.data.remote.model.videos

import com.google.gson.annotations.SerializedName

data class YoutubePlayListRequest(
    @SerializedName("companyId")
    var companyId: String? = null,
    @SerializedName("courseId")
    var courseId: String? = null,
    @SerializedName("playlistId")
    var playlistId: String? = null
)
