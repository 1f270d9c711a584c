/*
 * Gson-mapped payload with module values packed into one string, a toppers flag and an attempt id.
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Gson can use the no-arg constructor and leave getToppers false
 * when the key is missing.
 */
data class Data (

    @SerializedName("sendModuleArrayValues") var sendModuleArrayValues : String? = null,
    @SerializedName("getToppers")            var getToppers            : Boolean = false,
    @SerializedName("testAttemptId")         var testAttemptId         : String?  = null
)
