/*
 * Gson model for a single report record rather than a list.
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName

/**
 * All five values, including the active flag and the creation date, are nullable strings left null
 * when a key is absent.
 */
data class QuestionReportList(
    @SerializedName("active")
    val active: String? = null,

    @SerializedName("companyId")
    val companyId: String? = null,

    @SerializedName("createDate")
    val createDate: String? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("report")
    val report: String? = null
)
