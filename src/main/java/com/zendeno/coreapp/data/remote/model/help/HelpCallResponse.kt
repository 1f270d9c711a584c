/*
 * Gson response holding the list of HelpLineItem entries under the helplineNumber key.
 */
package com.zendeno.coreapp.data.remote.model.help

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * All parameters have defaults, so Kotlin emits a no-arg constructor and a missing key yields an
 * empty list.
 */
data class HelpCallResponse(

	@field:SerializedName("helplineNumber")
	val helplineNumber: ArrayList<HelpLineItem?> = arrayListOf()
)
