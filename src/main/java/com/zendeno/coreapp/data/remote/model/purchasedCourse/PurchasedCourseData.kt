/*
 * Gson decodes JSON into two course lists: the candidate's own courses and all courses, each
 * paired with a count held as a string.
 */
package com.zendeno.coreapp.data.remote.model.purchasedCourse

import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.google.gson.annotations.SerializedName

/**
 * JSON keys candidateCourseCount and candidateCourseList map to courseCount and courseList, and
 * any key missing from the input leaves null.
 */
data class PurchasedCourseData(@SerializedName("candidateCourseCount") var courseCount: String? = null,
                               @SerializedName("candidateCourseList") val courseList: List<CourseItem>? = null,
                               @SerializedName(value = "allCourseCount") var allCourseCount: String? = null,
                               @SerializedName(value = "allCourseList") val allCourseList: List<CourseItem>? = null)
