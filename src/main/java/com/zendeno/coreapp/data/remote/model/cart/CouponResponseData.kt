/*
 * Carries a coupon result read from JSON: whether it applied, the prices before and after, the
 * discount, a message and coupon details.
 */
package com.zendeno.coreapp.data.remote.model.cart

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle absent values.
 */
data class CouponResponseData(
    @SerializedName("applied") val applied: Boolean? = null,
    @SerializedName("oldPrice") val oldPrice: Int? = null,
    @SerializedName("gstPrice") val gstPrice: Float? = null,
    @SerializedName("discountAmount") val discountAmount: Int? = null,
    @SerializedName("newPrice") val newPrice: Int? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("couponData") val couponData: CouponData? = null

)
