/*
 * Maps a merchant JSON object through Gson into read-only, nullable properties, one per annotated
 * key.
 */
package com.zendeno.coreapp.data.remote.model.cart

import com.google.gson.annotations.SerializedName

/**
 * isLive and active are kept as strings rather than booleans, so callers compare raw text; unlike
 * ItemListItemData, this class is not Serializable.
 */
data class MerchantData(
    @SerializedName("companyId")
    val companyId: String? = null,
    @SerializedName("isLive")
    val isLive: String? = null,
    @SerializedName("secretKey")
    val secretKey: String? = null,
    @SerializedName("merchantId")
    val merchantId: String? = null,
    @SerializedName("accessKey")
    val accessKey: String? = null,
    @SerializedName("active")
    val active: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("merchantType")
    val merchantType: String? = null
)
