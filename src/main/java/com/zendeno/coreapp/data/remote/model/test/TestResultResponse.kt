/*
 * Test result as Gson parses it: PDF, rank, attempts, test details, per-module data and toppers.
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin gives Gson a no-argument constructor, and an absent
 * toppers key leaves an empty list.
 */
data class TestResultResponse(
    @field:SerializedName("resultPdf")
    var resultPdf: String? = null,
    @SerializedName("rank")
    var rank:String?=null,
    @SerializedName("totalAttempts")
    var totalAttempts:String?=null,

    @field:SerializedName("testData")
    var testData: TestData? = null,

    @field:SerializedName("moduleData")
    var moduleData: List<ModuleDataItem>? = null,

    @field:SerializedName("toppers")
    val toppers: ArrayList<TopperList> = ArrayList()
)
