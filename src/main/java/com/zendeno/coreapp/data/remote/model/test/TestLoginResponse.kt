/*
 * Wraps the reply to a test login: the test's details, an auth token and data for each module.
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName

/**
 * Only testData, authToken and moduleData are public; the other fields are private with no
 * accessors here, and expiryTime is 0 when not set.
 */
data class TestLoginResponse(
    @SerializedName("testData")
    var testData: TestLoginData? = null,
    @SerializedName("lastModifiedAt")
    private val lastModifiedAt: String? = null,
    @SerializedName("testAttemptId")
    private val testAttemptId: String? = null,
    @SerializedName("authToken")
    var authToken: String? = null,
    @SerializedName("expiryTime")
    private val expiryTime: Int = 0,
    @SerializedName("testId")
    private val testId: String? = null,
    @SerializedName("moduleData")
    var moduleData: List<ModuleLoginDataItem>? = null,
)
