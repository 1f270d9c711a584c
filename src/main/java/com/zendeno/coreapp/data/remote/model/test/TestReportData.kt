/*
 * Describes one report made on a question in a test, with a string id, a string timestamp and an
 * integer report value.
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName

/**
 * Gson skips this constructor, so a missing key leaves a non-null field null or zero.
 */
data class TestReportData(
    @SerializedName("candidateId")
    val candidateId: Int? = null,
    @SerializedName("id")
    val id: String,
    @SerializedName("questionId")
    val questionId: Int,
    @SerializedName("report")
    val report: Int,
    @SerializedName("reportedAt")
    val reportedAt: String,
    @SerializedName("testId")
    val testId: Int
)
