package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName

data class TestSeriesResponse(
    @SerializedName("testSeries")
    var testSeries: ArrayList<TestSeriesItem> = arrayListOf(),
    @SerializedName("count")
    val count: String? = null,
    // The catalogue screens read the series grouped by topic.
    @SerializedName("testList")
    var testList: ArrayList<TestListItem>? = null
)
