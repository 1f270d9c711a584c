/*
 * Maps one course's name, price, ids and thumbnail from JSON by Gson.
 */
package com.zendeno.coreapp.data.remote.model.courseSelection

import com.google.gson.annotations.SerializedName

/**
 * Fields are var, so callers may change them; unlike its neighbours, it is not Serializable.
 */
data class MyCourse(
    @SerializedName("courseName") var courseName: String?=null,
    @SerializedName("price") var price: String?=null,
    @SerializedName("id") var id: String?=null,
    @SerializedName("courseId") var courseId: String?=null,
    @SerializedName("thumbnail") var thumbnail: String?=null,
)
