/*
 * Holds one decoded list reply: tests, assignments and languages, each list paired with a count
 * sent as text.
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName
import app.di.fragment.Language

/**
 * Only testList defaults to null; the assignment and language lists start empty when built without
 * arguments.
 */
data class TestListResponse(
    @SerializedName("testList")
    var testList: List<TestItems>? = null,
    @SerializedName("testCount")
    val testCount: String? = null,

    @SerializedName("assignmentList")
    var assignmentList: ArrayList<AssignmentVideoList> = ArrayList(),
    @SerializedName("assignmentCount")
    val assignmentCount : String? = null,

    @SerializedName("languages")
    var languages: ArrayList<Language> = ArrayList()
)
