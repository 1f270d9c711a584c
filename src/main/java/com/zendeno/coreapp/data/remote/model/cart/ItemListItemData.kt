/*
 * Holds one cart entry that Gson maps from the annotated JSON keys, with mutable properties and
 * java.io.Serializable support.
 */
package com.zendeno.coreapp.data.remote.model.cart

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field defaults to null, so a missing key stays null; seminarId is the only numeric field.
 */
data class ItemListItemData(
    @SerializedName("itemId")
    var itemId: String? = null,
    @SerializedName("itemType")
    var itemType: String? = null,
    @SerializedName("duration")
    var duration: String? = null,
    @SerializedName("oldItemId")
    var oldItemId: String? = null,
    @SerializedName("itemName")
    var itemName: String? = null,
    @SerializedName("courseId")
    var courseId: String? = null,
    @SerializedName("seminarId")
    var seminarId: Int? = null
) : Serializable
