/*
 * Holds the outcome of applying a coupon to an order, as parsed by Gson from a JSON response.
 * Every property is nullable with a null default, so a key missing from the response leaves its
 * value null instead of failing the parse. Callers must null-check each value before using it.
 */
package com.zendeno.coreapp.data.remote.model.cart

import com.google.gson.annotations.SerializedName

/**
 * The class nests itself through couponData, so one type covers both the outer result (applied
 * flag, old and new price) and an inner coupon record. Prices are read as Int while discount
 * fields stay String, and createdAt is Any so any JSON shape parses.
 */
data class CouponOrderData(
	@SerializedName("applied")
	val applied: Boolean? = null,
	@SerializedName("oldPrice")
	val oldPrice: Int? = null,
	@SerializedName("discountAmount")
	val discountAmount: String? = null,
	@SerializedName("newPrice")
	val newPrice: Int? = null,
	@SerializedName("couponData")
	val couponData: CouponOrderData? = null,
	@SerializedName("itemType")
	val itemType: String? = null,
	@SerializedName("couponText")
	val couponText: String? = null,
	@SerializedName("oldUsersOnly")
	val oldUsersOnly: String? = null,
	@SerializedName("discount")
	val discount: String? = null,
	@SerializedName("active")
	val active: String? = null,
	@SerializedName("couponId")
	val couponId: String? = null,
	@SerializedName("perUserCount")
	val perUserCount: String? = null,
	@SerializedName("maxDiscount")
	val maxDiscount: String? = null,
	@SerializedName("itemId")
	val itemId: String? = null,
	@SerializedName("createdAt")
	val createdAt: Any? = null,
	@SerializedName("companyId")
	val companyId: String? = null,
	@SerializedName("newUserOnly")
	val newUserOnly: String? = null,
	@SerializedName("userCount")
	val userCount: String? = null,
	@SerializedName("couponType")
	val couponType: String? = null,
	@SerializedName("minPrice")
	val minPrice: String? = null,
	@SerializedName("validity")
	val validity: String? = null,
	@SerializedName("candidateId")
	val candidateId: String? = null,
	@SerializedName("userCountType")
	val userCountType: String? = null,
	@SerializedName("startingDate")
	val startingDate: String? = null
)
