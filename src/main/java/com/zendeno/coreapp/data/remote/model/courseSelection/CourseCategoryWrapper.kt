/*
 * Gson maps the JSON keys candidateId and courseCategory onto these fields, and only the category
 * is declared non-null.
 */
package com.zendeno.coreapp.data.remote.model.courseSelection

import com.google.gson.annotations.SerializedName

data class CourseCategoryWrapper(
    @SerializedName("candidateId")
    var candidateId: String? = null,
    @SerializedName("courseCategory")
    var courseCategory: SelectCourseCategoryItem
)
