/*
 * Describes one paper and its file link; every field is a nullable string, so downloadAllowed and
 * isPrintable hold text, not booleans.
 */
package com.zendeno.coreapp.data.remote.model.allPaper

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * id, examType and fileUrl are var, so they can be reassigned after Gson builds the object.
 */
data class PaperList(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("examType")
    var examType: String? = null,
    @SerializedName("fileUrl")
    var fileUrl:String?=null,
    @SerializedName("downloadAllowed")
    val downloadAllowed: String? = null,
    @SerializedName("isPrintable")
    val isPrintable: String? = null,
)  : Serializable
