/*
 * Gson maps one timetable entry: a date string and its VideoItem classes, empty when the key is
 * absent.
 */
package com.zendeno.coreapp.data.remote.model.timeTable

import com.zendeno.coreapp.data.remote.model.videos.VideoItem
import com.google.gson.annotations.SerializedName

data class TimeTableDataItem(

	@field:SerializedName("date")
	val date: String? = null,

	@field:SerializedName("classes")
	val classes:List<VideoItem> = arrayListOf()
)
