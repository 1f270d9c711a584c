/*
 * Filters test series by id and type; Gson writes testsettingsid under the JSON key
 * "testSeriesId".
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName

data class TestSeriesFilter(

	@field:SerializedName("testSeriesId")
	var testsettingsid: String? = null,

	@field:SerializedName("testSeriesType")
	var testSeriesType: String? = null

)
