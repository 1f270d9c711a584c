/*
 * Gson maps one note entry from a notes list reply onto this class. Every field is a nullable
 * string, so callers must parse flags such as downloadAllowed, isPrintable and isPaid themselves.
 */
package com.zendeno.coreapp.data.remote.model.notesData

import com.google.gson.annotations.SerializedName

/**
 * catId, title, courseId, url and subCatId can be changed after parsing. The key for subCatId is
 * the lowercase "subcatid".
 */
data class NotesListItem(

    @SerializedName("catId")
    var catId: String? = null,

    @SerializedName("notesId")
    val notesId: String? = null,

    @SerializedName("active")
    val active: String? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("courseId")
    var courseId: String? = null,

    @SerializedName("url")
    var url: String? = null,

    @SerializedName("subcatid")
    var subCatId: String? = null,

    @SerializedName("source")
    val source: String? = null,

    @SerializedName("downloadAllowed")
    val downloadAllowed: String? = null,

    @SerializedName("isPrintable")
    val isPrintable: String? = null,

    @SerializedName("isPaid")
    val isPaid: String? = null

)
