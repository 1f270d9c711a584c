/*
 * Request body naming a course and a start and end date; mutable fields let callers fill them
 * after construction.
 */
package com.zendeno.coreapp.data.remote.model.timeTable

import com.google.gson.annotations.SerializedName

data class TimeTableRequest(

	@field:SerializedName("endDate")
	var endDate: String? = null,

	@field:SerializedName("courseId")
	var courseId: String? = null,

	@field:SerializedName("startDate")
	var startDate: String? = null
)
