/*
 * Gson model of an optional from and to string pair.
 */
package com.zendeno.coreapp.data.remote.model.pelvaZo

import com.google.gson.annotations.SerializedName

data class Filters(
    @SerializedName("from")
    var from: String? = null,

    @SerializedName("to")
    var to: String? = null
)
