/*
 * Gson maps one help type onto this record, and every field, including id and active, is a
 * nullable string.
 */
package com.zendeno.coreapp.data.remote.model.help

import com.google.gson.annotations.SerializedName

/**
 * Only language is a var, so callers can reassign it after parsing; the other fields stay
 * read-only.
 */
data class HelpTypeListItem(

	@field:SerializedName("companyId")
	val companyId: String? = null,

	@field:SerializedName("opexTextBox")
	val opexTextBox: String? = null,

	@field:SerializedName("active")
	val active: String? = null,

	@field:SerializedName("language")
	var language: String? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("executiveDetails")
	val executiveDetails: String? = null
)
