/*
 * Review summary whose average and count arrive as nullable strings, so callers must parse them
 * before arithmetic.
 */
package com.zendeno.coreapp.data.remote.model.topperStudent

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TopperReviewData(
  @SerializedName("reviewAvg") val reviewAvg: String? = null,
  @SerializedName("reviewCount") val reviewCount: String? = null
) : Serializable
