/*
 * Carries payment gateway settings parsed by Gson; every field is nullable and defaults to null,
 * so a missing JSON key yields null.
 */
package com.zendeno.coreapp.data.remote.model.update

import com.google.gson.annotations.SerializedName

/**
 * The two Boolean flags are independent, and nothing here stops both from being true.
 */
data class PaymentConfiguration(
    @SerializedName("paykunMerchantID")
    val paykunMerchantID: String? = null,
    
    @SerializedName("razorPayKey")
    val razorPayKey: String? = null,
    
    @SerializedName("paymentNotActivatedMessage")
    val paymentNotActivatedMessage: String? = null,
    
    @SerializedName("paykunDeviceAccessKey")
    val paykunDeviceAccessKey: String? = null,
    
    @SerializedName("isPaykun")
    val isPaykun: Boolean? = null,
    
    @SerializedName("isRazorPay")
    val isRazorPay: Boolean? = null
)
