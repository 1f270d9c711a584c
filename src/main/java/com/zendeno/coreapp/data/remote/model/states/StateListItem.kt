/*
 * Holds one state's id and name, mapped from JSON keys through Gson annotations, and can be
 * Java-serialized.
 */
package com.zendeno.coreapp.data.remote.model.states

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StateListItem(
	@SerializedName("stateId") val stateId: String? = null,
	@SerializedName("state") val state: String? = null
): Serializable
