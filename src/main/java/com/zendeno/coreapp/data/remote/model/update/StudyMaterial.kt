/*
 * Names a feature with optional SubFeaturesItem entries, parsed by Gson; an absent subFeatures key
 * gives null rather than an empty list.
 */
package com.zendeno.coreapp.data.remote.model.update

import com.google.gson.annotations.SerializedName

data class StudyMaterial(
    @SerializedName("name")
    val name: String? = null,
    
    @SerializedName("subFeatures")
    val subFeatures: List<SubFeaturesItem>? = null,
    
    @SerializedName("enabled")
    val enabled: Boolean? = null
)
