/*
 * Holds a Gson-parsed university payload: the universityList array and universityCount, kept as a
 * nullable string.
 */
package com.zendeno.coreapp.data.remote.model.university

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so the class can be built with no arguments.
 */
data class UniversityResponse(
    @SerializedName("universityList")
    val universityList: List<UniversityListItem> = ArrayList(),
    @SerializedName("universityCount")
    val universityCount: String? = null
)
