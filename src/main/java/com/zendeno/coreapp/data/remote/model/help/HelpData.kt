package com.zendeno.coreapp.data.remote.model.help

import com.google.gson.annotations.SerializedName

/**
 * A help query; the same body adds a new query (no helpId) or edits one.
 */
data class HelpData(
    @SerializedName("companyId")
    var companyId: String? = null,
    @SerializedName("candidateId")
    var candidateId: String? = null,
    @SerializedName("helpId")
    var helpId: String? = null,
    @SerializedName("helpTypeId")
    var helpTypeId: String? = null,
    @SerializedName("message")
    var message: String? = null
)
