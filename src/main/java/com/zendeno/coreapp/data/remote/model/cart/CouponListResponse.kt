/*
 * Wraps the coupon records that Gson reads from the response's couponList key, leaving null when
 * absent.
 */
package com.zendeno.coreapp.data.remote.model.cart

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class CouponListResponse(

	@field:SerializedName("couponList")
	val couponList: ArrayList<CouponList>? = null
)
