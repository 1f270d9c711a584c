/*
 * Pairs an instruction id with its text; both are nullable and read-only.
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName

data class GeneralIns(
    @SerializedName("instructionId") val instructionId: String? = null,
    @SerializedName("instruction") val instruction: String? = null

)
