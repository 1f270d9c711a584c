/*
 * Wraps the TaldaRiaList entries read from notesData, with the count given as a string.
 */
package com.zendeno.coreapp.data.remote.model.taldaRiaData

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Both fields stay null when the JSON lacks them.
 */
data class TaldaRiaResponse(
    @SerializedName("notesData")
    val notesData: ArrayList<TaldaRiaList>? = null,
    @SerializedName("notesCount")
    val notesCount: String?= null
)
