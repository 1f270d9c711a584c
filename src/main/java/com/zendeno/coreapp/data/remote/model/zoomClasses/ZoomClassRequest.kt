/*
 * Gson-mapped request body with paging limit and offset as strings, plus course category, seminar
 * id and a description flag.
 */
package com.zendeno.coreapp.data.remote.model.zoomClasses

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Fields are mutable vars and default to null, so callers can set them after construction.
 */
data class ZoomClassRequest(
    @SerializedName("limit") var limit: String? = null,
    @SerializedName("offset") var offset: String? = null,
    @SerializedName("courseCategory") var courseCategory: Int? = null,
    @SerializedName("seminarId") var seminarId: Int? = null,
    @SerializedName("showDescription") var showDescription: Boolean? = null
) : Serializable
