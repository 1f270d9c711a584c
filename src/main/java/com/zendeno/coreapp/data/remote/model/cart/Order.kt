package com.zendeno.coreapp.data.remote.model.cart

import com.google.gson.annotations.SerializedName

/**
 * The Razorpay order inside OrderResponseData: id is the order id and amount is in paise.
 */
data class Order(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("amount")
    val amount: Long? = null,
    @SerializedName("currency")
    val currency: String? = null
)
