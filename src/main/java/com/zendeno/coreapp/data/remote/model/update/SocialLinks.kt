/*
 * Groups social and contact strings read by Gson, each keyed by its @SerializedName name and null
 * when absent.
 */
package com.zendeno.coreapp.data.remote.model.update

import com.google.gson.annotations.SerializedName

data class SocialLinks(
    @SerializedName("youtube")
    val youtube: String? = null,
    
    @SerializedName("contactEmail")
    val contactEmail: String? = null,
    
    @SerializedName("facebook")
    val facebook: String? = null,
    
    @SerializedName("telegram")
    val telegram: String? = null
)
