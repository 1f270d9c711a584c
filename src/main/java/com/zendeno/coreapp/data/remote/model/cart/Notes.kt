/*
 * Carries nullable string identifiers for an item, company, item type, candidate and coupon, which
 * Gson maps from the annotated JSON keys.
 */
package com.zendeno.coreapp.data.remote.model.cart

import com.google.gson.annotations.SerializedName

data class Notes(
    @SerializedName("itemId")
    val itemId: String? = null,
    @SerializedName("companyId")
    val companyId: String? = null,
    @SerializedName("itemType")
    val itemType: String? = null,
    @SerializedName("candidateId")
    val candidateId: String? = null,
    @SerializedName("couponId")
    val couponId: String? = null
)
