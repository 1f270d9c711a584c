/*
 * Gson fills this holder from JSON with a topper list, a count kept as a string, and one single
 * entry, each null when its key is absent.
 */
package com.zendeno.coreapp.data.remote.model.topperStudent

import com.google.gson.annotations.SerializedName

data class ToppersListResponse (

    @SerializedName("topperList"       ) val topperList       : List<ToppersStudentList>? = null,
    @SerializedName("toppersCount"     ) val toppersCount     : String? = null,
    @SerializedName("topperData"       ) val topperData       : ToppersStudentList? = null

)
