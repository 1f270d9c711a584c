/*
 * Groups the latest version and force-update value, both kept as strings, with company data and
 * app config; missing keys stay null.
 */
package com.zendeno.coreapp.data.remote.model.update

import com.google.gson.annotations.SerializedName

data class UpdateData(

	@field:SerializedName("latestVersion")
	val latestVersion: String? = null,

	@field:SerializedName("forceUpdate")
	val forceUpdate: String? = null,

	@field:SerializedName("companyData")
	val companyData: CompanyData? = null,

	@field:SerializedName("appConfig")
	val appConfig: AppConfig? = null
)
