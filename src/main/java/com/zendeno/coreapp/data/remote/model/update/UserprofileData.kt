/*
 * Holds one user profile record that Gson maps to and from JSON. Each @SerializedName fixes the
 * JSON key, so renaming a property leaves the wire name unchanged.
 */
package com.zendeno.coreapp.data.remote.model.update

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable String that defaults to null, so a missing key gives null whether
 * or not Gson runs the constructor. Flags and timestamps such as active or createdAt stay as raw
 * text, and callers must parse them.
 */
data class UserprofileData(
    @SerializedName("candidateId")
    val candidateId: String? = null,
    @SerializedName("username")
    val username: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("password")
    val password: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("mobile")
    val mobile: String? = null,
    @SerializedName("additionalData")
    val additionalData: String? = null,
    @SerializedName("companyId")
    val companyId: String? = null,
    @SerializedName("expiryDate")
    val expiryDate: String? = null,
    @SerializedName("active")
    val active: String? = null,
    @SerializedName("createdBy")
    val createdBy: String? = null,
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("lastLoginAt")
    val lastLoginAt: String? = null,
    @SerializedName("notificationToken")
    val notificationToken: String? = null,
    @SerializedName("emailVerfied")
    val emailVerfied: String? = null,
    @SerializedName("chatBlocked")
    val chatBlocked: String? = null,
    @SerializedName("universityId")
    val universityId: String? = null,
    @SerializedName("branchId")
    val branchId: String? = null,
    @SerializedName("semId")
    val semId: String? = null,
    @SerializedName("throughExcel")
    val throughExcel: String? = null
)
