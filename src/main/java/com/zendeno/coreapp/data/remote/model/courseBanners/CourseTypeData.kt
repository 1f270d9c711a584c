/*
 * An id and title pair that Gson reads from JSON and nests as courseList inside CustomData; each
 * stays null when its key is absent.
 */
package com.zendeno.coreapp.data.remote.model.courseBanners

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CourseTypeData(

    @field:SerializedName("id")
    val id: String? = null,

    @field:SerializedName("title")
    val title: String? = null
) : Serializable
