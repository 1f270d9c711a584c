/*
 * Maps one seminar slot from JSON by its SerializedName keys, including prices, seat counts, flags
 * and a nested price breakup. It carries a seminarId key, as SeminarCategoryList does, and being
 * Serializable lets a slot pass through Java serialization.
 */
package com.zendeno.coreapp.data.remote.model.zoomClasses

import com.zendeno.coreapp.data.remote.model.courseSelection.GSTData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is a nullable val defaulting to null, so missing keys stay null. For Java
 * serialization to succeed, the GSTData in pricebreakup must also be Serializable whenever it is
 * non-null.
 */
data class SeminarSlot(
  @SerializedName("active") val active: Int? = null,
  @SerializedName("createdAt") val createdAt: String? = null,
  @SerializedName("endDateTime") val endDateTime: String? = null,
  @SerializedName("mrp") val mrp: Int? = null,
  @SerializedName("price") val price: Int? = null,
  @SerializedName("purchased") val purchased: Int? = null,
  @SerializedName("seminarId") val seminarId: Int? = null,
  @SerializedName("seminarLink") val seminarLink: String? = null,
  @SerializedName("slotId") val slotId: Int? = null,
  @SerializedName("startDateTime") val startDateTime: String? = null,
  @SerializedName("status") val status: String? = null,
  @SerializedName("title") val title: String? = null,
  @SerializedName("bookedSeats") val bookedSeats: Int?=null,
  @SerializedName("availableSeats") val availableSeats: Int? = null,
  @SerializedName("canPurchase") val canPurchase: Boolean? = null,
  @SerializedName("unlimitedSeats") val unlimitedSeats : Boolean? = null,
  @SerializedName("updatedAt") val updatedAt: String? = null,
  @SerializedName("pricebreakup") val pricebreakup: GSTData? = null,
) : Serializable
