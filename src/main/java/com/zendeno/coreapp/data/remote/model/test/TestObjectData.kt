/*
 * Models a test session like TestObject but with CandidateResponse entries and module details; it
 * is not Serializable, and isCompleted is an integer.
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName

data class TestObjectData(
    @SerializedName("candidateResponse")
    var candidateResponse: MutableList<CandidateResponse>? = null,
    @SerializedName("moduleDetails")
    var moduleDetails: MutableList<ModuleDetail>? = null,
    @SerializedName("startTime")
    var startTime: String? = null,
    @SerializedName("endTime")
    var endTime: String? = null,
    @SerializedName("isCompleted")
    var isCompleted: Int? = null
)
