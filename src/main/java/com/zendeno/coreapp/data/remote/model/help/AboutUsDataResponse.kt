/*
 * Gson response pairing a teacher count, kept as a String, with a list of AboutTeacherDataList
 * entries, where both the list and its entries may be null.
 */
package com.zendeno.coreapp.data.remote.model.help

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class AboutUsDataResponse(

    @SerializedName("teacherCount")
    val teacherCount: String? = null,

    @SerializedName("teacherList")
    val teacherList: ArrayList<AboutTeacherDataList?>? = null
)
