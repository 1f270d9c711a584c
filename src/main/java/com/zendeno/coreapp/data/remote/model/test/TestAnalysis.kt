/*
 * Gson model that groups a rank, a total attempt count, one TestData and an optional list of
 * ModuleDataItem.
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Unlike the other fields, rank and testData have no defaults.
 */
data class TestAnalysis(
    @SerializedName("rank")
    val rank: String,
    @SerializedName("totalAttempts")
    val totalAttempts: String? =null,
    @SerializedName("testData")
    val testData: TestData,
    @SerializedName("moduleData")
    var moduleData: List<ModuleDataItem>? =null
) : Serializable
