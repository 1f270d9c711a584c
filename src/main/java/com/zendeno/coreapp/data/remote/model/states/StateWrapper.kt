/*
 * Wraps a list of state entries and a count, both read from JSON; a wrapper built without
 * arguments starts with an empty list.
 */
package com.zendeno.coreapp.data.remote.model.states

import com.google.gson.annotations.SerializedName

data class StateWrapper(
    @SerializedName("stateList") val stateList: List<StateListItem> = ArrayList(),
    @SerializedName("stateCount") val stateCount: String? = null
)
