/*
 * Gson maps the JSON faqList key onto the appData property and keeps faqCount as a string.
 */
package com.zendeno.coreapp.data.remote.model.help

import com.google.gson.annotations.SerializedName

data class InstituteListResponse(
    @field:SerializedName("faqList")
    val appData: ArrayList<AppDataList>? = null,
    @field:SerializedName("faqCount")
    val faqCount: String? = null
)
