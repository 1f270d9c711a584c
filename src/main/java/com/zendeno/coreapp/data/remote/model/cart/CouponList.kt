/*
 * Holds one coupon record as Gson reads it from a JSON object, with each property bound to the key
 * named in its annotation; Serializable lets a record be written with Java serialization.
 */
package com.zendeno.coreapp.data.remote.model.cart

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every property is nullable with a null default, so a missing key leaves it null. All but
 * createdAt are Strings, so numeric or flag-like values arrive as text; createdAt is Any?, so Gson
 * keeps whatever JSON type is sent, such as a Double for a number.
 */
data class CouponList(

	@field:SerializedName("active")
	val active: String? = null,

	@field:SerializedName("candidateId")
	val candidateId: String? = null,

	@field:SerializedName("companyId")
	val companyId: String? = null,

	@field:SerializedName("couponId")
	val couponId: String? = null,

	@field:SerializedName("couponText")
	val couponText: String? = null,

	@field:SerializedName("couponType")
	val couponType: String? = null,

	@field:SerializedName("createdAt")
	val createdAt: Any? = null,

	@field:SerializedName("discount")
	val discount: String? = null,

	@field:SerializedName("hadPurchased")
	val hadPurchased: String? = null,

	@field:SerializedName("itemId")
	val itemId: String? = null,

	@field:SerializedName("itemType")
	val itemType: String? = null,

	@field:SerializedName("maxDiscount")
	val maxDiscount: String? = null,

	@field:SerializedName("minPrice")
	val minPrice: String? = null,

	@field:SerializedName("newUserOnly")
	val newUserOnly: String? = null,

	@field:SerializedName("oldUsersOnly")
	val oldUsersOnly: String? = null,

	@field:SerializedName("perUserCount")
	val perUserCount: String? = null,

	@field:SerializedName("showInApp")
	val showInApp: String? = null,

	@field:SerializedName("showInWeb")
	val showInWeb: String? = null,

	@field:SerializedName("startingDate")
	val startingDate: String? = null,

	@field:SerializedName("userCount")
	val userCount: String? = null,

	@field:SerializedName("userCountType")
	val userCountType: String? = null,

	@field:SerializedName("validity")
	val validity: String? = null
): Serializable
