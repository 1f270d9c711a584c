/*
 * Holds a candidate's report on one test question, for Gson to serialize into a request body.
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, and Gson leaves null fields out of the JSON unless it is set to
 * serialize nulls.
 */
data class TestReportRequest(

    @field:SerializedName("candidateId")
    var candidateId: String? = null,

    @field:SerializedName("companyId")
    var companyId: Int? = null,

    @field:SerializedName("testId")
    var testId: String? = null,

    @field:SerializedName("questionId")
    var questionId: Int? = null,

    @field:SerializedName("report")
    var report: String? = null,

    @field:SerializedName("reportedAt")
    var reportedAt: String? = null
)
