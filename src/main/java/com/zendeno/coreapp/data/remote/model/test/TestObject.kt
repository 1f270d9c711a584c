/*
 * Models one test session that Gson maps from JSON, holding answer items, timestamps as strings
 * and an integer completion flag.
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Items in the two Any lists arrive as Gson's generic maps, lists or numbers, not as typed
 * objects.
 */
data class TestObject(
    @SerializedName("feedbackData")
    var feedbackData: MutableList<Any>? = null,
    @SerializedName("candidateResponse")
    var candidateResponse: MutableList<CandidateResponseItem>? = null,
    @SerializedName("startTime")
    var startTime: String? = null,
    @SerializedName("endTime")
    var endTime: String? = null,
    @SerializedName("registrationData")
    var registrationData: MutableList<Any>? = null,
    @SerializedName("isCompleted")
    var isCompleted: Int? = null
) : Serializable
