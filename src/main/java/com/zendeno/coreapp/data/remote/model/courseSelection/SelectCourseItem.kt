/*
 * Holds one selectable course entry as Gson maps it from JSON, with its id, title, type, and
 * branch and company ids.
 */
package com.zendeno.coreapp.data.remote.model.courseSelection

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable strings that default to null. Unlike the category item, meta here is a
 * plain string, and active and weight are not parsed as flags or numbers.
 */
data class SelectCourseItem(

    @field:SerializedName("branchId")
    val branchId: String? = null,

    @field:SerializedName("courseType")
    val courseType: String? = null,

    @field:SerializedName("companyId")
    val companyId: String? = null,

    @field:SerializedName("meta")
    val meta: String? = null,

    @field:SerializedName("active")
    val active: String? = null,

    @field:SerializedName("weight")
    val weight: String? = null,

    @field:SerializedName("id")
    val id: String? = null,

    @field:SerializedName("title")
    val title: String? = null
)
