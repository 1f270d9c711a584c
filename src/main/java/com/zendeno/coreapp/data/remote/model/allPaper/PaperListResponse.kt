/*
 * Pairs a paper count with its papers; paperList defaults to empty when its key is missing.
 */
package com.zendeno.coreapp.data.remote.model.allPaper

import com.google.gson.annotations.SerializedName

data class PaperListResponse(
    @SerializedName("paperCount")
    val paperCount: String? = null,
    @SerializedName("paperList")
    val paperList: List<PaperList> = arrayListOf(),
)
