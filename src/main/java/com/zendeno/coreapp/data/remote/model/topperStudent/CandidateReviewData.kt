/*
 * Review as read back, with the same four keys as AddTopperReviewRequest but read-only;
 * Serializable lets Java serialization carry it whole.
 */
package com.zendeno.coreapp.data.remote.model.topperStudent

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CandidateReviewData(

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("topperId")
	val topperId: String? = null,

	@field:SerializedName("rating")
	val rating: String? = null,

	@field:SerializedName("description")
	val description: String? = null
):Serializable
