/*
 * Describes one paper category from remote data, and Serializable lets whole instances go through
 * Java object serialization.
 */
package com.zendeno.coreapp.data.remote.model.allPaper

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only title is var, so it alone can be changed after parsing.
 */
data class PaperCategoryList(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("thumbnail")
    val thumbnail: String? = null,
    @SerializedName("paperCount")
    val paperCount: String? = null,
):Serializable
