/*
 * Call price reply; pricebreakup stays null when the JSON omits it.
 */
package com.zendeno.coreapp.data.remote.model.topperStudent

import com.google.gson.annotations.SerializedName

data class TopperCallPriceResponse(
	@SerializedName("pricebreakup") val pricebreakup : PriceBreakup? = null
)
