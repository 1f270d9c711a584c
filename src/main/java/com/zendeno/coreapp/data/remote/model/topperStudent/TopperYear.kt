/*
 * Wraps one year value, read from the "year" key as text.
 */
package com.zendeno.coreapp.data.remote.model.topperStudent

import com.google.gson.annotations.SerializedName

data class TopperYear(
	@SerializedName("year") val year: String
)
