package com.zendeno.coreapp.data.remote.model.cart

import com.google.gson.annotations.SerializedName

/**
 * A Razorpay order made by the server: id is the order id and amount is in paise.
 */
data class OrderData(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("amount")
    val amount: Long? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("merchantData")
    val merchantData: MerchantData? = null
)
