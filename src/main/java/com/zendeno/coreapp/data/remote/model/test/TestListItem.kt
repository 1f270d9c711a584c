/*
 * Groups TestSeriesItem entries under a topic string, readable by Gson and Serializable;
 * testSeries starts as an empty list, not null.
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class TestListItem(
	@SerializedName("topic")
	var topic: String? = null,

	@SerializedName("testSeries")
	var testSeries : ArrayList<TestSeriesItem> = arrayListOf(),

): Serializable
