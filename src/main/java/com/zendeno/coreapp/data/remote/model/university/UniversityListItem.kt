/*
 * Holds one university entry: nullable string fields read from JSON, plus a mutable isSelected
 * flag that starts false.
 */
package com.zendeno.coreapp.data.remote.model.university

import com.google.gson.annotations.SerializedName

data class UniversityListItem(
    @SerializedName("companyId")
    val companyId: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("active")
    val active: String? = null,
    @SerializedName("id")
    val id: String? = null,
    var isSelected: Boolean = false
)
