/*
 * Wraps the single count value read from a JSON poor object.
 */
package com.zendeno.coreapp.data.remote.model.ebook

import com.google.gson.annotations.SerializedName

data class Poor(@SerializedName("count") val count: Int? = null)
