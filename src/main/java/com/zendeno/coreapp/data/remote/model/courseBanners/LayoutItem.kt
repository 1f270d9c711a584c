/*
 * Holds one layout entry decoded by Gson, with a MetaData object and a list of CourseItem content;
 * weight and active arrive as strings.
 */
package com.zendeno.coreapp.data.remote.model.courseBanners

import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * content defaults to an empty ArrayList, so a response without that key still gives a list to
 * iterate; data class equality compares the whole list.
 */
data class LayoutItem(

    @field:SerializedName("meta")
    val meta: MetaData? = null,

    @field:SerializedName("weight")
    val weight: String? = null,

    @field:SerializedName("active")
    val active: String? = null,

    @field:SerializedName("id")
    val id: String? = null,

    @field:SerializedName("title")
    val title: String? = null,

    @field:SerializedName("categoryId")
    val categoryId: String? = null,

    @field:SerializedName("content")
    val content: ArrayList<CourseItem> = arrayListOf(),


) : Serializable
