/*
 * Gson model for one syllabus entry in a remote response. Every field is an optional string that
 * defaults to null, so a missing JSON key leaves null rather than failing the parse.
 */
package com.zendeno.coreapp.data.remote.model.allPaper

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Flags such as isPrintable and downloadAllowed arrive as strings, not booleans, so callers must
 * compare their text values.
 */
data class SyllabusList(
    @SerializedName("id") var id:String? = null,
    @SerializedName("title") val title:String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("thumbnail") var thumbnail: String? = null,
    @SerializedName("fileUrl") val fileUrl:String? = null,
    @SerializedName("isPrintable") val isPrintable:String? = null,
    @SerializedName("downloadAllowed") val downloadAllowed: String? = null,
    @SerializedName("createdAt") val createdAt:String? = null,
) : Serializable
