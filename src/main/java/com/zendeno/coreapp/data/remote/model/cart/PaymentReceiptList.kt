/*
 * Describes one payment receipt as Gson parses it: the success flag, amount, receipt reference and
 * order time as strings, plus the purchased items.
 */
package com.zendeno.coreapp.data.remote.model.cart

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * The item list starts empty rather than null, and isShareable starts true.
 */
data class PaymentReceiptList(

	@field:SerializedName("paymentSuccess")
	val paymentSuccess: String? = null,
	@field:SerializedName("amount")
	val amount: String? = null,
	@field:SerializedName("payment_reciept")
	val paymentReciept: String? = null,
	@field:SerializedName("item")
	val item: ArrayList<ItemListItem> = arrayListOf(),
	@field:SerializedName("orderedAt")
	val orderedAt: String? = null,
	@SerializedName("isShareable")
	val isShareable: Boolean? = true
)
