/*
 * Maps one category from JSON through Gson, which fills each backing field named in
 * @field:SerializedName; Serializable lets the object pass through Java serialization.
 */
package com.zendeno.coreapp.data.remote.model.courseBanners

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * All parameters have defaults, so a no-arg constructor exists and a missing key keeps its
 * default, such as an empty subCategory list.
 */
data class CategoryListItem(

    @field:SerializedName("videoCount")
    val videoCount: String? = null,

    @field:SerializedName("thumbnail")
    val thumbnail: String? = null,

    @field:SerializedName("courseId")
    var courseId: String? = null,

    @field:SerializedName("subCategory")
    var subCategory: MutableList<SubCategoryItem>? = arrayListOf(),

    @field:SerializedName("colorCode")
    val colorCode: String? = null,

    @field:SerializedName("showNotes")
    val showNotes: String? = null,

    @field:SerializedName("notesCount")
    val notesCount: String? = null,

    @field:SerializedName("id")
    val id: String? = null,

    @field:SerializedName("categoryName")
    val categoryName: String? = null
) : Serializable
