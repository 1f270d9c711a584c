/*
 * Carries a nullable integer branchId, serialized by Gson as the semester request payload.
 */
package com.zendeno.coreapp.data.remote.model.university

import com.google.gson.annotations.SerializedName

data class SemesterData(
    @SerializedName("branchId")
    val branchId: Int? = null
)
