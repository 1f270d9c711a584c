/*
 * Request body for fetching a playback token; Gson writes each non-null field under its annotated
 * JSON key.
 */
package com.zendeno.coreapp.data.remote.model.videos

import com.google.gson.annotations.SerializedName

data class AwsTokenRequest(
    @SerializedName(value = "video_id") var video_id:String? =null,
    @SerializedName(value = "videoId") var videoId:String? =null,
    @SerializedName(value = "courseId") var courseId:String? =null,
    @SerializedName(value = "drm") var drm:String? =null


)
