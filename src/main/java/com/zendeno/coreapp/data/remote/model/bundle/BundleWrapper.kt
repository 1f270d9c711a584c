/*
 * Gson maps a bundle response onto this class: combo pack and purchase lists of BundleList plus
 * their counts, kept as strings.
 */
package com.zendeno.coreapp.data.remote.model.bundle

import com.google.gson.annotations.SerializedName

data class BundleWrapper(

    @SerializedName("comboPackCount")
    val comboPackCount: String? = null,

    @SerializedName("comboPackList")
    val comboPackList: ArrayList<BundleList>? = null,

    @SerializedName("purchaseList")
    val purchaseList: List<BundleList>? = null,

    @SerializedName("count")
    val count: String? = null
):java.io.Serializable
