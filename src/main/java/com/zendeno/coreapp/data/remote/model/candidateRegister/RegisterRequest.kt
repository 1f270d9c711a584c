/*
 * Nests CandidateRegisterData under the JSON key data, so its fields serialize one level down.
 */
package com.zendeno.coreapp.data.remote.model.candidateRegister

import com.google.gson.annotations.SerializedName

data class RegisterRequest(
    @SerializedName("data") var data: CandidateRegisterData? = null,
)
