/*
 * Holds a sub-feature's name, icon and numeric id parsed by Gson; absent JSON keys stay null.
 */
package com.zendeno.coreapp.data.remote.model.update

import com.google.gson.annotations.SerializedName

data class SubFeaturesItem(

	@field:SerializedName("featureName")
	val featureName: String? = null,

	@field:SerializedName("featureIcon")
	val featureIcon: String? = null,

	@field:SerializedName("featureId")
	val featureId: Int? = null
)
