/*
 * Carries a nullable integer universityId, serialized by Gson as the branch request payload.
 */
package com.zendeno.coreapp.data.remote.model.university

import com.google.gson.annotations.SerializedName

data class BranchData(
    @SerializedName("universityId")
    val universityId: Int? = null
)
