/*
 * Carries filter and paging values that Gson turns into JSON; the properties are var, so one
 * instance can be filled in field by field.
 */
package com.zendeno.coreapp.data.remote.model.taldaRiaData

import com.google.gson.annotations.SerializedName

/**
 * subCategoryId goes out under the key subcatid, and with Gson's default settings fields left null
 * are left out of the JSON.
 */
data class TaldaRiaRequest(
    @SerializedName("companyId")
    var companyId: String?= null,
    @SerializedName("catId")
    var catId: Int?= null,
    @SerializedName("courseId")
    var courseId: String?= null,
    @SerializedName("subcatid")
    var subCategoryId: Int? = 0,
    @SerializedName("isPaid")
    var isPaid: Int? = 0,
    @SerializedName("inCourse")
    var inCourse: String? = null,
    @SerializedName("limit")
    var limit: String? = null,
    @SerializedName("offset")
    var offset:  String? = null,
)
