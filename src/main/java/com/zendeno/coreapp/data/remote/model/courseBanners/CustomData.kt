/*
 * Extra banner data decoded by Gson; every field is nullable and stays null when its key is
 * missing.
 */
package com.zendeno.coreapp.data.remote.model.courseBanners

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * courseId and bookId are Int?, so Gson throws on non-numeric text there, while bundleId and
 * seminarId stay strings; content is Any?, so it becomes a map, list, string, double or boolean to
 * match its JSON shape.
 */
data class CustomData(

    @field:SerializedName("bannerType")
    val bannerType: String? = null,

    @field:SerializedName("courseId")
    val courseId: Int? = null,

    @field:SerializedName("bookId")
    var bookId: Int? = null,

    @field:SerializedName("bundleId")
    var bundleId: String? = null,

    @field:SerializedName("seminarId")
    var seminarId: String? = null,

    @field:SerializedName("url")
    var url: String? = null,

    @field:SerializedName("courseType")
    val courseType: String? = null,

    @field:SerializedName("content")
    val content: Any? = null,

    @field:SerializedName("courseList")
    var courseList: CourseTypeData? = null,

) : Serializable
