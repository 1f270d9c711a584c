/*
 * Gson-mapped, Serializable holder pairing a seminar count with a list of seminar category
 * entries.
 */
package com.zendeno.coreapp.data.remote.model.zoomClasses

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Both fields and list items may be null.
 */
data class ZoomCategoryWrapper(
    @SerializedName("seminarCount") val seminarCount: Int? = null,
    @SerializedName("seminarList") val seminarList: List<SeminarCategoryList?>? = null
) : Serializable
