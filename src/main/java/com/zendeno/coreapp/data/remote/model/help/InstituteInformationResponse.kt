/*
 * Gson maps a company policy record onto this class, and policyDate and active stay raw nullable
 * strings.
 */
package com.zendeno.coreapp.data.remote.model.help

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so Kotlin can build the class with no arguments.
 */
data class InstituteInformationResponse(

	@field:SerializedName("active")
	val active: String? = null,

	@field:SerializedName("companyId")
	val companyId: String? = null,

	@field:SerializedName("policy")
	val policy: String? = null,

	@field:SerializedName("policyDate")
	val policyDate: String? = null,

	@field:SerializedName("policyId")
	val policyId: String? = null,

	@field:SerializedName("policyType")
	val policyType: String? = null
)
