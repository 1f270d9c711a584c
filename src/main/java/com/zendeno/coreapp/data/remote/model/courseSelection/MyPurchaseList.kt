/*
 * Holds one purchased item's name, count and type; count and type are var, so they can change
 * after parsing.
 */
package com.zendeno.coreapp.data.remote.model.courseSelection

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MyPurchaseList(
    @SerializedName("itemName") val itemName: String?=null,
    @SerializedName("itemCount") var itemCount: String?=null,
    @SerializedName("itemType") var itemType: String?=null
): Serializable
