/*
 * Gson model of the token reply: a file URL plus token, site and DRM values, each null when its
 * key is absent from the JSON.
 */
package com.zendeno.coreapp.data.remote.model.videos

import com.google.gson.annotations.SerializedName

data class AwsTokenResponse (
    @SerializedName("file_url") val file_url:String? =null,
    @SerializedName("token") val token:String? =null,
    @SerializedName("siteId") val siteId:String? =null,
    @SerializedName("siteKey") val siteKey:String? =null,
    @SerializedName("drmLicenseUrl") val drmLicenseUrl:String? =null,
    @SerializedName("drmSchemeUuid") val drmSchemeUuid:String? =null,
    @SerializedName("accessKys") val accessKys:String? =null
)
