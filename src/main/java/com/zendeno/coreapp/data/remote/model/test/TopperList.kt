/*
 * Pairs one candidate's data with that candidate's test analysis, both nullable, for Gson parsing.
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TopperList(
    @SerializedName("candiateData") val candiateData: CandidateData? = null,
    @SerializedName("testAnalysis") val testAnalysis: TestAnalysis? = null
) : Serializable
