/*
 * Holds device details that Gson maps to the JSON keys named in each SerializedName annotation.
 */
package com.zendeno.coreapp.data.remote.model.candidateLogin

import com.google.gson.annotations.SerializedName

/**
 * All four properties are read-only, nullable and default to null.
 */
data class PhoneInformation(

    @SerializedName("modelName")
    val modelName: String? = null,

    @SerializedName("manufacturer")
    val manufacturer: String? = null,

    @SerializedName("androidVersion")
    val androidVersion: String? = null,

    @SerializedName("androidSdkVersion")
    val androidSdkVersion: String? = null,

    )
