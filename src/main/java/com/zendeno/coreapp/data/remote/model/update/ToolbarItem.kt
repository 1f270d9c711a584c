/*
 * Holds a toolbar entry's id, menu type, icon and title as Gson-parsed strings; any missing key
 * stays null.
 */
package com.zendeno.coreapp.data.remote.model.update

import com.google.gson.annotations.SerializedName

data class ToolbarItem(

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("menuType")
	val menuType: String? = null,

	@field:SerializedName("icon")
	val icon: String? = null,

	@field:SerializedName("title")
	val title: String? = null
)
