/*
 * Gson model for section configuration, holding an optional bottom bar background color that stays
 * null when the key is absent.
 */
package com.zendeno.coreapp.data.remote.model.update

import com.google.gson.annotations.SerializedName

data class AppSectionConfiguration(
    @SerializedName("bottomBarBackgroundColor")
    val bottomBarBackgroundColor: String? = null
)
