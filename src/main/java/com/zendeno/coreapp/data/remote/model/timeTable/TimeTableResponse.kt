/*
 * Timetable reply whose timeTableData list stays empty when the key is absent.
 */
package com.zendeno.coreapp.data.remote.model.timeTable

import com.google.gson.annotations.SerializedName

data class TimeTableResponse(

	@field:SerializedName("timeTableData")
	val timeTableData: List<TimeTableDataItem> = arrayListOf()
)
