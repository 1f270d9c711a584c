/*
 * Holds one branch entry: nullable string fields read from JSON, plus a mutable isSelected flag
 * that starts false.
 */
package com.zendeno.coreapp.data.remote.model.university

import com.google.gson.annotations.SerializedName

/**
 * isSelected has no SerializedName, so Gson maps it by its own field name.
 */
data class BranchListItem(
    @SerializedName("universityId")
    val universityId: String? = null,
    @SerializedName("branchName")
    val branchName: String? = null,
    @SerializedName("active")
    val active: String? = null,
    @SerializedName("id")
    val id: String? = null,
    var isSelected: Boolean = false
)
