/*
 * One cart item mapped to and from JSON by Gson.
 */
package com.zendeno.coreapp.data.remote.model.cart

import com.google.gson.annotations.SerializedName

/**
 * Only itemName is public; Gson fills the private fields by reflection, but other code cannot read
 * them.
 */
data class ItemListItem(
    @SerializedName("itemType")
    private var itemType: String? = null,

    @SerializedName("courseId")
    private val courseId: String? = null,

    @SerializedName("testSeriesId")
    private val testSeriesId: String? = null,

    @SerializedName("itemName")
    val itemName: String? = null
)
