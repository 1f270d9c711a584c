/*
 * Maps one seminar category record from JSON by its SerializedName keys; being Serializable lets a
 * whole record pass through Java serialization.
 */
package com.zendeno.coreapp.data.remote.model.zoomClasses

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All fields default to null, so absent keys stay null; only seminarId is var.
 */
data class SeminarCategoryList(
    @SerializedName("courseCategory") val courseCategory: Int? = null,
    @SerializedName("createdAt") val createdAt: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("seminarId") var seminarId: Int? = null,
    @SerializedName("slotCount") val slotCount: Int? = null,
    @SerializedName("thumbnail") val thumbnail: String? = null,
    @SerializedName("shareUrl") val shareUrl: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("updatedAt") val updatedAt: String? = null
): Serializable
