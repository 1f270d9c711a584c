/*
 * Groups candidate question responses under string keys in a map, alongside a list of module
 * details.
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName

data class TestObjectDetails(
    @SerializedName("candidateResponse")
    var candidateResponse: Map<String, ArrayList<CandidateQuestionResponse>>? = null,
    @SerializedName("moduleDetails")
    var moduleDetails: MutableList<ModuleDetailModule>? = null
)
