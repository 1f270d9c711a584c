/*
 * Groups the item id, item type and candidate id as optional strings under their Gson keys.
 */
package com.zendeno.coreapp.data.remote.model.cart

import com.google.gson.annotations.SerializedName

data class RazorPayExtra(
    @SerializedName("itemId")
    val itemId: String? = null,
    @SerializedName("itemType")
    val itemType: String? = null,
    @SerializedName("candidateId")
    val candidateId: String? = null
)
