/*
 * Wraps UploadData and a token under the JSON keys data and token.
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName

data class UploadRequest(
    @SerializedName("data") var data: UploadData? = null,
    @SerializedName("token") var token: String? = null
)
