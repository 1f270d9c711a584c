/*
 * Describes one feature by name, slug, id and enabled flag, parsed from JSON by Gson.
 */
package com.zendeno.coreapp.data.remote.model.courseSelection

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON key featureName fills displayName, and isEnabled is a string, not a Boolean.
 */
data class PackageData(
    @SerializedName("featureName") val displayName: String ?= null,
    @SerializedName("featureSlug") val featureSlug: String ?= null,
    @SerializedName("isEnabled") val isEnabled: String ?= null,
    @SerializedName("featureId") val featureId: String ?= null
): Serializable
