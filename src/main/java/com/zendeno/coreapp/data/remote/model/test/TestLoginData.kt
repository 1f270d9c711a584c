/*
 * Carries one test's settings as Gson reads them from JSON, and is Serializable so the whole
 * object can be passed along.
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Times, duration and flags such as active arrive as nullable strings and are not parsed here, so
 * callers must convert them and handle null; only testTypeId is var.
 */
data class TestLoginData(
    @SerializedName("testTypeId")
    var testTypeId: String? = null,
    @SerializedName("createdBy")
    val createdBy: String? = null,
    @SerializedName("allowedModules")
    val allowedModules: String? = null,
    @SerializedName("active")
    val active: String? = null,
    @SerializedName("testId")
    val testId: String? = null,
    @SerializedName("startTime")
    val startTime: String? = null,
    @SerializedName("endTime")
    val endTime: String? = null,
    @SerializedName("testDuration")
    val testDuration: String? = null,
    @SerializedName("testName")
    val testName: String? = null,
    @SerializedName("testInstruction")
    val testInstruction: String? = null,
    @SerializedName("instructions")
    val instructions: List<GeneralIns>? = null,
    @SerializedName("createDateTime")
    val createDateTime: String? = null,
): Serializable
