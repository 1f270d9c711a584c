package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName

/**
 * limit and offset go out as JSON strings, like CommonRequest's.
 */
data class TestSeriesRequest(
    @SerializedName("filter")
    var filter: TestSeriesFilter? = null,
    @SerializedName("limit")
    var limit: String? = null,
    @SerializedName("offset")
    var offset: String? = null,
    @SerializedName("visibility")
    var visibility: String? = null,
    @SerializedName("testSeriesIds")
    var testSeriesIds: ArrayList<String>? = null
)
