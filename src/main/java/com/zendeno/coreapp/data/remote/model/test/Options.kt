/*
 * Maps a JSON object with uppercase keys A to D onto lowercase properties, leaving any absent key
 * null.
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName

data class Options(

    @field:SerializedName("A")
    val a: String? = null,

    @field:SerializedName("B")
    val b: String? = null,

    @field:SerializedName("C")
    val c: String? = null,

    @field:SerializedName("D")
    val d: String? = null
)
