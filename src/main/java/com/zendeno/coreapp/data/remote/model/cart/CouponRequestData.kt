/*
 * Carries a coupon check request: company, candidate, cart items, coupon text and the price before
 * discount.
 */
package com.zendeno.coreapp.data.remote.model.cart

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Properties are var so callers can fill them in step by step, Serializable allows Java
 * serialization, and actualPrice defaults to 0.
 */
data class CouponRequestData(

	@SerializedName("companyId")
	var companyId: Int? = null,

	@SerializedName("itemList")
	var itemList: MutableList<ItemListItemData>? = null,

	@SerializedName("candidateId")
	var candidateId: Int? = null,

	@field:SerializedName("couponText")
	var couponText: String? = null,

	@field:SerializedName("actualPrice")
	var actualPrice: Int = 0
) : Serializable
