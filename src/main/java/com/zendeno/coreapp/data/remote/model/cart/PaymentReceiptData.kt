/*
 * Wraps the receipt list that Gson reads from the JSON "data" array.
 */
package com.zendeno.coreapp.data.remote.model.cart

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class PaymentReceiptData(

	@field:SerializedName("data")
	val paymentReceiptData: ArrayList<PaymentReceiptList>? = null
)
