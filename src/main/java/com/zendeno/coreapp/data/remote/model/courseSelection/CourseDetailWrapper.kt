/*
 * Wraps one optional CourseItem under the JSON key candidateCourseDetails, so it stays null when
 * that key is absent.
 */
package com.zendeno.coreapp.data.remote.model.courseSelection

import com.google.gson.annotations.SerializedName

data class CourseDetailWrapper(
    @SerializedName("candidateCourseDetails")
    val candidateCourseDetails: CourseItem? = null
)
