/*
 * Carries video playback and download switches that Gson parses from JSON, each bound to its key
 * by @SerializedName.
 */
package com.zendeno.coreapp.data.remote.model.update

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so an absent key gives null rather than false or zero.
 */
data class VideoFeatures(
    @SerializedName("youtubePlayer")
    val youtubePlayer: Int? = null,
    @SerializedName("awsPlayAllowed")
    val awsPlayAllowed: Boolean? = null,
    @SerializedName("awsDownloadAllowed")
    val awsDownloadAllowed: Boolean? = null,
    @SerializedName("awsPlayer")
    val awsPlayer: Int? = null,
    @SerializedName("downloadEnabled")
    val downloadEnabled: Boolean? = null,
    @SerializedName("youtubeCustomPlayer")
    val youtubeCustomPlayer: Boolean? = null
)
