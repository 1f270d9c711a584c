/*
 * Holds one semester entry: nullable strings keyed branchId, semId, active and semname, plus a
 * mutable isSelected flag that starts false.
 */
package com.zendeno.coreapp.data.remote.model.university

import com.google.gson.annotations.SerializedName

data class SemesterListItem(
    @SerializedName("branchId")
    val branchId: String? = null,
    @SerializedName("semId")
    val semId: String? = null,
    @SerializedName("active")
    val active: String? = null,
    @SerializedName("semname")
    val semname: String? = null,
    var isSelected: Boolean = false
)
