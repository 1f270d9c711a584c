/*
 * Request body for a review of a topper: topperId, rating and description, plus an id; rating is
 * sent as a string.
 */
package com.zendeno.coreapp.data.remote.model.topperStudent

import com.google.gson.annotations.SerializedName

data class AddTopperReviewRequest(

	@field:SerializedName("id")
	var id: String? = null,

	@field:SerializedName("topperId")
	var topperId: String? = null,

	@field:SerializedName("rating")
	var rating: String? = null,

	@field:SerializedName("description")
	var description: String? = null
)
