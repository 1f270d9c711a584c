/*
 * Gson target for e-book layout sections and banners; a JSON null overrides the empty defaults.
 */
package com.zendeno.coreapp.data.remote.model.ebook

import com.google.gson.annotations.SerializedName

data class EbookListResponse(
    @SerializedName("layout") val layout: ArrayList<LayoutItemEBook>? = arrayListOf(),
    @SerializedName("banners") val banners: ArrayList<EBookBanner>? = arrayListOf()
)
