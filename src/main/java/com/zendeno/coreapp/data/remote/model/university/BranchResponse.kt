/*
 * Parses a branch list reply: branchList defaults to an empty ArrayList, and branchCount stays a
 * nullable string.
 */
package com.zendeno.coreapp.data.remote.model.university

import com.google.gson.annotations.SerializedName

data class BranchResponse(
    @SerializedName("branchList")
    val branchList: List<BranchListItem> = ArrayList(),
    @SerializedName("branchCount")
    val branchCount: String? = null
)
