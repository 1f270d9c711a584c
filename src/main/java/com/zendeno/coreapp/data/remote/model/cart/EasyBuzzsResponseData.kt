/*
 * Payment setup data parsed from JSON by Gson: environment, access key, key, transaction id,
 * numeric status and coupon order details.
 */
package com.zendeno.coreapp.data.remote.model.cart

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable and read-only once parsed.
 */
data class EasyBuzzsResponseData(
    @SerializedName("environment") val environment: String? = null,
    @SerializedName("access_key") val accessKey: String? = null,
    @SerializedName("couponData") val couponData: CouponOrderData? = null,
    @SerializedName("key") val key: String? = null,
    @SerializedName("transactionId") val transactionId: String? = null,
    @SerializedName("status") val status: Int? = null

)
