/*
 * Holds fixed support contact details deserialized by Gson; since every parameter has a default,
 * Kotlin gives it a no-argument constructor and absent keys stay null.
 */
package com.zendeno.coreapp.data.remote.model.update

import com.google.gson.annotations.SerializedName

data class StaticContact(
    @SerializedName("supportEmail")
    val supportEmail: String? = null,

    @SerializedName("phoneNumber")
    val phoneNumber: String? = null,

    @SerializedName("alternatePhoneNumber")
    val alternatePhoneNumber: String? = null,

    @SerializedName("fullAddress")
    val fullAddress: String? = null,

    @SerializedName("googelMapLink")
    val googelMapLink: String? = null
)
