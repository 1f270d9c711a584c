/*
 * Gson model for one teacher entry. Every field is a nullable String defaulting to null, so any
 * key missing from the JSON stays null.
 */
package com.zendeno.coreapp.data.remote.model.help

import com.google.gson.annotations.SerializedName

/**
 * Gson matches JSON keys by the SerializedName strings, not by property names, so those strings
 * must stay as the payload spells them.
 */
data class AboutTeacherDataList(

    @SerializedName("aboutTeacher")
    val aboutTeacher: String? = null,

    @SerializedName("active")
    val active: String? = null,

    @SerializedName("profilePic")
    val profilePic: String? = null,

    @SerializedName("specilazation")
    val specilazation: String? = null,

    @SerializedName("teacherId")
    val teacherId: String? = null,

    @SerializedName("teacherName")
    val teacherName: String? = null
)
