/*
 * Carries a candidate's sign-up fields, each mapped by Gson to the JSON key named in its
 * annotation.
 */
package com.zendeno.coreapp.data.remote.model.candidateRegister

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable vars defaulting to null, so an instance can be built empty and
 * filled in later.
 */
data class CandidateRegisterData(
    @SerializedName("password") var password: String? = null,
    @SerializedName("companyId") var companyId: String? = null,
    @SerializedName("mobile") var mobile: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("username") var username: String? = null,
    @SerializedName("state") var state: String? = null,
    @SerializedName("city") var city: String? = null,
    @SerializedName("school") var school: String? = null
)
