/*
 * Request body that Gson serializes under the keys companyId, courseCategoryId and candidateId.
 */
package com.zendeno.coreapp.data.remote.model.courseSelection

import com.google.gson.annotations.SerializedName

/**
 * The properties are var, so callers can fill them in after construction.
 */
data class SelectCourseRequest(

    @field:SerializedName("companyId")
    var companyId: String? = null,

    @field:SerializedName("courseCategoryId")
    var courseCategoryId: String? = null,

    @field:SerializedName("candidateId")
    var candidateId: String? = null,
)
