/*
 * Request body for verifying an EaseBuzz payment transaction, serialized by Gson.
 */
package com.zendeno.coreapp.data.remote.model.cart

import com.google.gson.annotations.SerializedName

/**
 * The ids are var, so they can be set after construction; amount cannot.
 */
data class EaseBuzzVerifyRequest(
    @SerializedName("amount") val amount: String? = null,
    @SerializedName("companyId") var companyId: Int? = null,
    @SerializedName("candidateId") var candidateId: Int? = null,
    @SerializedName("transactionId") var transactionId: String? = null
)
