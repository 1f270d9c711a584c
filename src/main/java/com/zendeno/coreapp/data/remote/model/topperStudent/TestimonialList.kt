package com.zendeno.coreapp.data.remote.model.topperStudent

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills these fields without running Kotlin's null checks, so a key missing from the JSON can
 * leave null in a non-null String. Rating is kept as text. Held in TopperParams, so it stays
 * Serializable.
 */
data class TestimonialList(
	@SerializedName("active") val active : String,
	@SerializedName("companyId") val companyId : String,
	@SerializedName("createDate") val createDate : String,
	@SerializedName("description") val description : String,
	@SerializedName("designation") val designation : String,
	@SerializedName("id") val id : String,
	@SerializedName("name") val name : String,
	@SerializedName("profileImg") val profileImg : String,
	@SerializedName("rating") val rating : String,
	@SerializedName("video") val video : String,
	@SerializedName("videoSource") val videoSource : String
) : Serializable
