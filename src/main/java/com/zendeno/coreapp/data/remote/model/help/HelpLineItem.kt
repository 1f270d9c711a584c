/*
 * Gson maps the JSON keys name and mobile onto one contact entry, and either may be null.
 */
package com.zendeno.coreapp.data.remote.model.help

import com.google.gson.annotations.SerializedName

data class HelpLineItem(

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("mobile")
	val mobile: String? = null
)
