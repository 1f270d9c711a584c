/*
 * Holds the same count and weight pair as the other rating buckets, and a key missing from the
 * JSON stays null.
 */
package com.zendeno.coreapp.data.remote.model.courseReview

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Good(
   @SerializedName("count")
   val count: Int? = null,
   @SerializedName("weight")
   val weight: Int? = null
): Serializable
