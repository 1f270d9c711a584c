/*
 * Gson-mapped pair of a nullable count and weight; absent keys stay null.
 */
package com.zendeno.coreapp.data.remote.model.ebook

import com.google.gson.annotations.SerializedName

data class Excellent (

  @SerializedName("count"   ) val count  : Int? = null,
  @SerializedName("weight"  ) val weight : Int? = null
)
