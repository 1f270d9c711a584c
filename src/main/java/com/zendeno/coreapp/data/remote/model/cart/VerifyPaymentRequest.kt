/*
 * Models a payment verification body that maps the Razorpay signature, order id and payment id to
 * snake_case JSON keys.
 */
package com.zendeno.coreapp.data.remote.model.cart

import com.google.gson.annotations.SerializedName

/**
 * The fields are var, so they can be set after construction.
 */
data class VerifyPaymentRequest(
    @SerializedName("razorpay_signature")
    var razorpaySignature: String? = null,
    @SerializedName("razorpay_order_id")
    var razorpayOrderId: String? = null,
    @SerializedName("razorpay_payment_id")
    var razorpayPaymentId: String? = null
)
