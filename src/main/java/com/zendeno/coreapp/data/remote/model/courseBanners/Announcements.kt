/*
 * Serializable announcement text with an optional font colour. Each field is null when the JSON
 * leaves it out.
 */
package com.zendeno.coreapp.data.remote.model.courseBanners

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Announcements(

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("description")
        val description: String? = null,

        @SerializedName("fontColor")
        val fontColor: String? = null
) : Serializable
