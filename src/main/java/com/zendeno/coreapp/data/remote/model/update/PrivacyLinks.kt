/*
 * Holds the terms, privacy and refund strings parsed by Gson; any key missing from the JSON leaves
 * its field null.
 */
package com.zendeno.coreapp.data.remote.model.update

import com.google.gson.annotations.SerializedName

data class PrivacyLinks(
    @SerializedName("terms")
    val terms: String? = null,
    
    @SerializedName("privacy")
    val privacy: String? = null,

    @SerializedName("refund")
    val refund: String? = null
)
