/*
 * Gson model for one item carrying a video URL, title and description. Serializable lets it pass
 * through java.io serialization whole.
 */
package com.zendeno.coreapp.data.remote.model.help

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only description is a var, so it alone can change after parsing; the other fields stay as
 * parsed.
 */
data class AppDataList(

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("companyId")
    val companyId: String? = null,

    @SerializedName("videoUrl")
    val videoUrl: String? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("active")
    val active: String? = null,

    @SerializedName("createDate")
    val createDate: String? = null,
):Serializable
