/*
 * Describes one course category as Gson reads it from JSON, with a nested metadata object and with
 * its active flag and weight kept as strings.
 */
package com.zendeno.coreapp.data.remote.model.courseSelection

import com.zendeno.coreapp.data.remote.model.courseBanners.MetaData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property defaults to null, so a key absent from the JSON stays null. Java serialization of
 * an instance whose meta is non-null needs MetaData to be Serializable as well.
 */
data class SelectCourseCategoryItem(

    @field:SerializedName("categoryId")
    val categoryId: String? = null,

    @field:SerializedName("courseCategory")
    val courseCategory: String? = null,

    @field:SerializedName("description")
    val description: String? = null,

    @field:SerializedName("thumbnail")
    val thumbnail: String? = null,

    @field:SerializedName("active")
    val active: String? = null,

    @field:SerializedName("weight")
    val weight: String? = null,

    @field:SerializedName("meta")
    val meta: MetaData? = null
) : Serializable
