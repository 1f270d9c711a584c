/*
 * Holds mutable ids sent as the data object inside UploadRequest; companyId is numeric while the
 * other two are strings.
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UploadData(
    @SerializedName("candidateId") var candidateId: String? = null,
    @SerializedName("companyId") var companyId: Int? = null,
    @SerializedName("assignmentId") var assignmentId: String? = null
) : Serializable
