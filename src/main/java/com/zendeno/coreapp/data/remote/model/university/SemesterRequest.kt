/*
 * Wraps SemesterData under the JSON key data to form the semester request body.
 */
package com.zendeno.coreapp.data.remote.model.university

import com.google.gson.annotations.SerializedName

data class SemesterRequest(
    @SerializedName("data")
    val data: SemesterData? = null
)
