/*
 * Wraps a course list response as three separate nullable CourseItem lists, whose elements may
 * themselves be null, plus two counts.
 */
package com.zendeno.coreapp.data.remote.model.courseSelection

import com.google.gson.annotations.SerializedName

/**
 * candidateCourseCount is parsed as an Int, while count is kept as a String.
 */
data class CourseListWrapper(
    @SerializedName("candidateCourseCount")
    val candidateCourseCount: Int? = null,
    @SerializedName("candidateCourseList")
    val candidateCourseList: List<CourseItem?>? = null,
    @SerializedName("courseList")
    val courseList: List<CourseItem?>? = null,
    @SerializedName("purchaseList")
    val purchaseList: List<CourseItem?>? = null,
    @SerializedName("count")
    val count: String? = null
)
