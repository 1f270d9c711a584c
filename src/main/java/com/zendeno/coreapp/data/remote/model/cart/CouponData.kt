/*
 * Holds one coupon as Gson reads it: every field is an immutable nullable val with a null default,
 * so keys missing from the JSON stay null.
 */
package com.zendeno.coreapp.data.remote.model.cart

import com.google.gson.annotations.SerializedName

/**
 * Amounts, counts and flags such as discount, minPrice, perUserCount and active are Strings, so
 * callers must parse them before doing arithmetic or tests; createdAt is Any, so Gson stores
 * whatever JSON type arrives, such as a map for an object or a Double for a number.
 */
data class CouponData(
    @SerializedName("itemType") val itemType: String? = null,
    @SerializedName("couponText") val couponText: String? = null,
    @SerializedName("oldUsersOnly") val oldUsersOnly: String? = null,
    @SerializedName("discount") val discount: String? = null,
    @SerializedName("active") val active: String? = null,
    @SerializedName("couponId") val couponId: String? = null,
    @SerializedName("perUserCount") val perUserCount: String? = null,
    @SerializedName("maxDiscount") val maxDiscount: String? = null,
    @SerializedName("itemId") val itemId: String? = null,
    @SerializedName("createdAt") val createdAt: Any? = null,
    @SerializedName("companyId") val companyId: String? = null,
    @SerializedName("newUserOnly") val newUserOnly: String? = null,
    @SerializedName("userCount") val userCount: String? = null,
    @SerializedName("couponType") val couponType: String? = null,
    @SerializedName("minPrice") val minPrice: String? = null,
    @SerializedName("validity") val validity: String? = null,
    @SerializedName("candidateId") val candidateId: String? = null,
    @SerializedName("userCountType") val userCountType: String? = null,
    @SerializedName("startingDate") val startingDate: String? = null
)
