/*
 * Gson model for company contact numbers, social links, logo, banners and a university flag; every
 * field is optional.
 */
package com.zendeno.coreapp.data.remote.model.update

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can call, and
 * keys missing from the JSON keep these defaults, such as an empty banner list and
 * isUniversityEnabled true. Because bannerImages elements have no declared type, Gson fills them
 * with its own generic values.
 */
data class CompanyDetails(
    @SerializedName("website")
    val website: String? = null,
    @SerializedName("twitter")
    val twitter: String? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("whatsApp")
    val whatsApp: String? = null,
    @SerializedName("companyLogo")
    val companyLogo: String? = null,
    @SerializedName("facebook")
    val facebook: String? = null,
    @SerializedName("youTube")
    val youTube: String? = null,
    @SerializedName("telegram")
    val telegram: String? = null,
    @SerializedName("instagram")
    val instagram: String? = null,
    @SerializedName("mobileNo")
    val mobileNo: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("supportNo")
    val supportNo: Long? = null,
    @SerializedName("techSupport")
    val techSupport: Long? = null,
    @SerializedName("salesSupport")
    val salesSupport: Long? = null,
    @SerializedName("bannerImages")
    val bannerImages: List<Any> = mutableListOf(),
    @SerializedName("isUniversityEnabled")
    val isUniversityEnabled: Boolean? = true
)
