/*
 * Holds the categoryList JSON array of course items. Both the list and each of its elements may be
 * null.
 */
package com.zendeno.coreapp.data.remote.model.courseSelection

import com.google.gson.annotations.SerializedName

data class SelectCourseWrapper(

    @field:SerializedName("categoryList")
    val categoryList: List<SelectCourseItem?>? = null
)
