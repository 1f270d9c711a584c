/*
 * Describes one course package as Gson-mapped fields: id, name, description, price and meta
 * strings, a list of PackageData and a GSTData price breakup.
 */
package com.zendeno.coreapp.data.remote.model.courseSelection

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only courseId and purchased are var, so they can be changed after parsing while every other
 * field stays read-only; all fields are nullable, so missing JSON keys yield null.
 */
data class CoursePackageList(
    @SerializedName("companyId")
    val companyId: String? = null,
    @SerializedName("packageData")
    val packageData: List<PackageData>? = null,
    @SerializedName("meta")
    val meta: String? = null,
    @SerializedName("price")
    val price: String? = null,
    @SerializedName("packagename")
    val packagename: String? = null,
    @SerializedName("active")
    val active: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("courseId")
    var courseId: String? = null,
    @SerializedName("purchased")
    var purchased: String? = null,
    @SerializedName("pricebreakup")
    val pricebreakup: GSTData? = null
) : Serializable
