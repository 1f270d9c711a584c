/*
 * Gson-mapped, Serializable response with one seminar's data, its slot list and a slot count.
 */
package com.zendeno.coreapp.data.remote.model.zoomClasses

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Nothing checks slotCount against seminarSlots size.
 */
data class ZoomSlotWrapper(
    @SerializedName("seminarData") val seminarData: SeminarCategoryList? = null,
    @SerializedName("seminarSlots") val seminarSlots: List<SeminarSlot?>? = null,
    @SerializedName("slotCount") val slotCount: Int? = null
) : Serializable
