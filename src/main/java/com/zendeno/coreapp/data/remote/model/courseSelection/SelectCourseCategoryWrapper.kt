/*
 * Holds the list of course categories that Gson reads from the courseCategory JSON key.
 */
package com.zendeno.coreapp.data.remote.model.courseSelection

import com.google.gson.annotations.SerializedName

/**
 * A missing key leaves the list null, not empty.
 */
data class SelectCourseCategoryWrapper(

    @field:SerializedName("courseCategory")
    val courseCategory: List<SelectCourseCategoryItem>? = null
)
