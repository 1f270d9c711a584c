/*
 * Holds one record read by Gson from JSON. Each of the thirteen properties is a nullable String
 * bound to its key by SerializedName, so flags such as chatBlocked and emailVerfied arrive as text
 * rather than Booleans.
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson reads by the key string, not the property name, so renaming a property leaves parsing
 * unchanged. The trailing comma after universityId is legal Kotlin.
 */
data class CandidateData(
    @SerializedName("active") val active: String? = null,
    @SerializedName("additionalData") val additionalData: String? = null,
    @SerializedName("branchId") val branchId: String? = null,
    @SerializedName("candidateId") val candidateId: String? = null,
    @SerializedName("chatBlocked") val chatBlocked: String? = null,
    @SerializedName("companyId") val companyId: String? = null,
    @SerializedName("createdAt") val createdAt: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("emailVerfied")
    val emailVerfied: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("mobile") val mobile : String? = null,
    @SerializedName("username") val username : String? = null,
    @SerializedName("universityId") val universityId : String? = null,
) : Serializable
