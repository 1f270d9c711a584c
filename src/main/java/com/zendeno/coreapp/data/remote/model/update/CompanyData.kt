/*
 * Gson model for a company record whose status and feature flags arrive as strings rather than
 * booleans. The JSON key additionalInfo maps onto the companyDetails property, so the Kotlin name
 * differs from the wire name.
 */
package com.zendeno.coreapp.data.remote.model.update

import com.google.gson.annotations.SerializedName

/**
 * The four feature flags default to the string "0", while every other field defaults to null. A
 * flag is read by comparing strings, so a missing isOTPLoginEnabled key reads as "0".
 */
data class CompanyData(
    @SerializedName("companyId")
    val companyId: String? = null,
    @SerializedName("additionalInfo")
    val companyDetails: CompanyDetails? = null,
    @SerializedName("companyName")
    val companyName: String? = null,
    @SerializedName("active")
    val active: String? = null,
    @SerializedName("minAppVersion")
    val minAppVersion: String? = null,
    @SerializedName("createDateTime")
    val createDateTime: String? = null,
    @SerializedName("isRegUniversityEnabled")
    val isRegUniversityEnabled: String? = "0",
    @SerializedName("isOTPLoginEnabled")
    val isOTPLoginEnabled: String? = "0",
    @SerializedName("isEasebuzzEnabled")
    val isEasebuzzEnabled: String? = "0",
    @SerializedName("showBelowVideoNotes")
    val showBelowVideoNotes: String? = "0"
)
