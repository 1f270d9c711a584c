/*
 * Parses a semester list reply: semesterList defaults to an empty ArrayList, and semesterCount
 * stays a nullable string.
 */
package com.zendeno.coreapp.data.remote.model.university

import com.google.gson.annotations.SerializedName

data class SemesterResponse(
    @SerializedName("semesterCount")
    val semesterCount: String? = null,
    @SerializedName("semesterList")
    val semesterList: List<SemesterListItem> = ArrayList()
)
