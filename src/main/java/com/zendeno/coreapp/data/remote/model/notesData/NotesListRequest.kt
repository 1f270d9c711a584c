/*
 * Gson turns this into the request for one page of notes, selected by category, course,
 * subcategory and source.
 */
package com.zendeno.coreapp.data.remote.model.notesData

import com.google.gson.annotations.SerializedName

/**
 * subCategoryId starts as "0", and every other field starts as null. limit and offset are strings.
 */
data class NotesListRequest(
    @SerializedName("catId")
    var catId: String? = null,

    @SerializedName("courseId")
    var courseId: String? = null,

    @SerializedName("subCatId")
    var subCategoryId: String? = "0",

    @SerializedName("source")
    var source: String? = null,

    @SerializedName("limit")
    var limit: String? = null,

    @SerializedName("offset")
    var offset: String? = null
)
