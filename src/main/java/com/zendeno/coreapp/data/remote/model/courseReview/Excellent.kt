/*
 * Holds one rating bucket that Gson fills from the JSON keys count and weight, and a missing key
 * leaves its field null.
 */
package com.zendeno.coreapp.data.remote.model.courseReview

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Excellent(
   @SerializedName("count")
   val count: Int? = null,
   @SerializedName("weight")
   val weight: Int? = null
): Serializable
