/*
 * Optional city, state and school details that Gson reads from a login's additionalData object;
 * any key missing from it stays null.
 */
package com.zendeno.coreapp.data.remote.model.candidateLogin

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AdditionalData(

    @field:SerializedName("city")
    val city: String? = null,

    @field:SerializedName("state")
    val state: String? = null,

    @field:SerializedName("school")
    val school: String? = null
):Serializable
