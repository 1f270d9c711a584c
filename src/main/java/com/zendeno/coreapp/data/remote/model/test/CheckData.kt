/*
 * Describes one test attempt: ids, start and end times and a completion flag, all as strings, plus
 * nested test details.
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only testObject is var, so it alone can be swapped after parsing; callers must parse the time
 * and completion strings themselves.
 */
data class CheckData(
    @SerializedName("testAttemptId") val testAttemptId: String? = null,
    @SerializedName("testId") val testId: String? = null,
    @SerializedName("endTime") val endTime: String? = null,
    @SerializedName("isCompleted") val isCompleted: String? = null,
    @SerializedName("startTime") val startTime: String? = null,
    @SerializedName("testObject") var testObject: TestObjectDetails? = null

) : Serializable
