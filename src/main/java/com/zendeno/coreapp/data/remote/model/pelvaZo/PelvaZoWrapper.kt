/*
 * Combines a section, latest jobs and banners parsed from one response.
 */
package com.zendeno.coreapp.data.remote.model.pelvaZo

import com.google.gson.annotations.SerializedName

data class PelvaZoWrapper(
    @SerializedName("pelvaZo")
    val pelvaZo: PelvaZo? = null,
    @SerializedName("latestJobs")
    val latestJobs: LatestJobs? = null,
    @SerializedName("banners")
    val banners: ArrayList<BannersItem?> = arrayListOf()
)
