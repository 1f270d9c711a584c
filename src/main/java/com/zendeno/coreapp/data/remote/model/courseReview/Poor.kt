/*
 * Holds a count and a weight read by Gson under those key names, and each field defaults to null
 * when its key is absent.
 */
package com.zendeno.coreapp.data.remote.model.courseReview

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Poor(
   @SerializedName("count")
   val count: Int? = null,
   @SerializedName("weight")
   val weight: Int? = null
): Serializable
