/*
 * Gson-mapped report list response in which the count arrives as a String and both fields default
 * to null.
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName

data class ReportListResponse(
    @SerializedName("questionReportList")
    val questionReportList: List<QuestionReportList?>? = null,
    @SerializedName("reporCount")
    val reporCount: String? = null
)
