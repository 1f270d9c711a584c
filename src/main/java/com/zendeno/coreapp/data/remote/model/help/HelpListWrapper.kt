/*
 * Gson maps the help-type list and its count onto this wrapper.
 */
package com.zendeno.coreapp.data.remote.model.help

import com.google.gson.annotations.SerializedName

/**
 * helpTypeList defaults to an empty list, and helpTypeCount is a string that nothing here checks
 * against the list size.
 */
data class HelpListWrapper(

	@field:SerializedName("helpTypeList")
	val helpTypeList: List<HelpTypeListItem> = ArrayList(),

	@field:SerializedName("helpTypeCount")
	val helpTypeCount: String? = null
)
