/*
 * Gson model of a video's details: HLS, DASH, DRM and original URLs, metadata kept as strings, and
 * download renditions described by AWSVideoQualityURLList.
 */
package com.zendeno.coreapp.data.remote.model.videos

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class AwsVideoDetailsResponse(
    @SerializedName("file_id")val file_id:String?=null,
    @SerializedName("file_url_hls")val file_url_hls:String?=null,
    @SerializedName("original_url")val original_url:String?=null,
    @SerializedName("duration")val duration:String?=null,
    @SerializedName("title")val title:String?=null,
    @SerializedName("file_url_dash")val file_url_dash:String?=null,
    @SerializedName("drm_dash_url")val drm_dash_url:String?=null,
    @SerializedName("drm_hls_url")val drm_hls_url:String?=null,
    @SerializedName("id")val id:String?=null,
    @SerializedName("download_url")val download_url:ArrayList<AWSVideoQualityURLList>?=null
)
