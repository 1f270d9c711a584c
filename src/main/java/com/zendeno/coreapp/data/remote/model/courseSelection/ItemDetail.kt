/*
 * Describes one item by title, type and count, all nullable strings that stay null when absent.
 */
package com.zendeno.coreapp.data.remote.model.courseSelection

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ItemDetail(
    @SerializedName("title") val title: String?=null,
    @SerializedName("type") val type: String?=null,
    @SerializedName("count") val count: String?=null
): Serializable
