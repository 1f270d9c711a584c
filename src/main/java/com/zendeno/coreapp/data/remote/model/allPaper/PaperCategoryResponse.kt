/*
 * Holds a category count and list; typeList is empty, not null, when its key is absent.
 */
package com.zendeno.coreapp.data.remote.model.allPaper

import com.google.gson.annotations.SerializedName

data class PaperCategoryResponse(
    @SerializedName("typeCount")
    var typeCount: String? = null,
    @SerializedName("typeList")
    val typeList: List<PaperCategoryList> = arrayListOf(),
)
