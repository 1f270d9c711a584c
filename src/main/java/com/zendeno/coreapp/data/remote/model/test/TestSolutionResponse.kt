/*
 * Gson builds one test result from the JSON keys named in each SerializedName; every field is
 * nullable, so a key missing from the JSON stays null.
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * registrationData and feedbackData have no default value, so Kotlin callers must pass them, even
 * as null.
 */
data class TestSolutionResponse(
    @SerializedName("checkData") val checkData: CheckData? = null,
    @SerializedName("active") val active: String? = null,
    @SerializedName("createDateTime") val createDateTime: String? = null,
    @SerializedName("updateDateTime") val updateDateTime: String? = null,
    @SerializedName("registrationData") val registrationData: Any?,
    @SerializedName("feedbackData") val feedbackData: Any?,
    @SerializedName("isCompleted") val isCompleted: String? = null,
    @SerializedName("testscore") val testscore: String? = null,
    @SerializedName("testName") val testName: String? = null
) : Serializable
