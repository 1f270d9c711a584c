/*
 * Wraps BranchData under the JSON key data to form the branch request body.
 */
package com.zendeno.coreapp.data.remote.model.university

import com.google.gson.annotations.SerializedName

data class BranchRequest(
    @SerializedName("data")
    val data: BranchData? = null
)
