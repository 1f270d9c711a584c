/*
 * Groups the nested excellent, poor and good rating objects under their JSON keys, and any key
 * that is missing stays null.
 */
package com.zendeno.coreapp.data.remote.model.ebook

import com.google.gson.annotations.SerializedName

data class Rating(@SerializedName("excellent") val excellent: Excellent? = null,
                  @SerializedName("poor") val poor: Poor? = null,
                  @SerializedName("good") val good: Good? = null)
