/*
 * Gson model of one course validity option: its day count, price and a nested price breakup.
 */
package com.zendeno.coreapp.data.remote.model.courseSelection

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Fields default to null when JSON omits them; days and price arrive as strings and need parsing.
 */
data class ValidityList(
    @SerializedName("id")
    val id: String?=null,
    @SerializedName("courseId")
    val courseId: String?=null,
    @SerializedName("days")
    val days: String?=null,
    @SerializedName("price")
    val price: String?=null,
    @SerializedName("active")
    val active: String?=null,
    @SerializedName("createdAt")
    val createdAt: String?=null,
    @SerializedName("userId")
    val userId: String?=null,
    @SerializedName("pricebreakup")
    val pricebreakup: GSTData?=null
) : Serializable
