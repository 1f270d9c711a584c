/*
 * Gson reads the topper year list here; a missing key leaves null.
 */
package com.zendeno.coreapp.data.remote.model.topperStudent

import com.google.gson.annotations.SerializedName

data class YearResponse(

    @SerializedName("topperYearList")
    val topperYearList: List<TopperYear>? = null

)
