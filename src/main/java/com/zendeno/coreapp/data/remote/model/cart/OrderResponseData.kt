/*
 * Holds the order reply that Gson builds from JSON. It bundles the merchant, coupon and order
 * objects with a status code and key fields.
 */
package com.zendeno.coreapp.data.remote.model.cart

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, and status starts at 0 rather than null.
 */
data class OrderResponseData(
    @SerializedName("merchantData")
    val merchantData: MerchantData? = null,
    @SerializedName("couponData")
    val couponData: CouponData? = null,
    @SerializedName("order")
    val order: Order? = null,
    @SerializedName("status")
    val status: Int? = 0,
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("access_key")
    val accessKey: String? = null,
    @SerializedName("environment")
    val environment: String? = null
)
