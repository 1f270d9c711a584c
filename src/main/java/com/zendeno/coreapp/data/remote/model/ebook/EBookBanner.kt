/*
 * Holds one banner parsed by Gson from JSON, each field bound to its @SerializedName key and left
 * null when that key is missing.
 */
package com.zendeno.coreapp.data.remote.model.ebook

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EBookBanner(
    @SerializedName("bannerId") val bannerId: String? = null,
    @SerializedName("bannerUrl") val bannerUrl: String? = null,
    @SerializedName("active") val active: String? = null,
    @SerializedName("bookId") val bookId: String? = null,
) : Serializable
