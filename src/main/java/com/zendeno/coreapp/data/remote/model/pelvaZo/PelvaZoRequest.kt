/*
 * Request body with offset and limit paging, language code, filters and an identifier; every field
 * is a nullable var, so it can be set after construction.
 */
package com.zendeno.coreapp.data.remote.model.pelvaZo

import com.google.gson.annotations.SerializedName

data class PelvaZoRequest(
    @SerializedName("skipDescription")
    var skipDescription: Boolean? = null,
    @SerializedName("offset")
    var offset: Int? = null,
    @SerializedName("langCode")
    var langCode: String? = null,
    @SerializedName("limit")
    var limit: Int? = null,
    @SerializedName("filters")
    var filters: Filters? = null,
    @SerializedName("pelvaZoId")
    var pelvaZoId: String? = null
)
