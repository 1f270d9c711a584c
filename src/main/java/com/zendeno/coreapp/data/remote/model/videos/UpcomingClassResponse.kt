/*
 * Holds a class count plus lists of previous and today's live classes, parsed by Gson.
 */
package com.zendeno.coreapp.data.remote.model.videos

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to null when its JSON key is missing.
 */
data class UpcomingClassResponse(
    @SerializedName("classCount")
    var classCount: String? = null,
    @SerializedName("previousLiveClass")
    val previousLiveClass: List<VideoItem>? = null,
    @SerializedName("todayLiveClass")
    val todayLiveClass: List<VideoItem>? = null
)
