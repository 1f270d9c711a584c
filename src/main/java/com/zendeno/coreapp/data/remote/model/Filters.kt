/*
 * Carries optional video filter values for remote data; freeOnly is held as text, not as a
 * boolean.
 */
package com.zendeno.coreapp.data.remote.model

import com.google.gson.annotations.SerializedName

data class Filters(
    @SerializedName("videoCategory")
    var videoCategory: String?=null,
    @SerializedName("videoSubCategory")
    var videoSubCategory: String?=null,
    @SerializedName("freeOnly")
    var freeOnly: String?=null,
)
