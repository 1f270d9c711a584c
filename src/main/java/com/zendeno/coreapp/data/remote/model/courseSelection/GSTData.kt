/*
 * Carries a final amount and a GST amount, each paired with a display text, all parsed from JSON
 * by Gson.
 */
package com.zendeno.coreapp.data.remote.model.courseSelection

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Amounts arrive as strings, so arithmetic needs parsing first.
 */
data class GSTData(
    @SerializedName("finalAmountText") val finalAmountText: String?=null,
    @SerializedName("finalAmount") val finalAmount: String?=null,
    @SerializedName("gstAmountText") val gstAmountText: String?=null,
    @SerializedName("gstAmount") val gstAmount: String?=null
): Serializable
