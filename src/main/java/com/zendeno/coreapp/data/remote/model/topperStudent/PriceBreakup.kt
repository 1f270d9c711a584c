/*
 * Price details for one duration: original, final and GST amounts as strings, with separate text
 * fields for the final and GST amounts; Serializable so it can travel whole.
 */
package com.zendeno.coreapp.data.remote.model.topperStudent

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PriceBreakup(

	@field:SerializedName("duration")
	val duration: String? = null,

	@field:SerializedName("originalPrice")
	val originalPrice: String? = null,

	@field:SerializedName("finalAmount")
	val finalAmount: String? = null,

	@field:SerializedName("finalAmountText")
	val finalAmountText: String? = null,

	@field:SerializedName("gstAmountText")
	val gstAmountText: String? = null,

	@field:SerializedName("gstAmount")
	val gstAmount: String? = null
): Serializable
