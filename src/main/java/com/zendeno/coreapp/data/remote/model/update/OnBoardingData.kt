/*
 * Gson model holding the text, colours and image settings for an onboarding screen, with every
 * field optional.
 */
package com.zendeno.coreapp.data.remote.model.update

import com.google.gson.annotations.SerializedName

/**
 * Colours and introImageRatio arrive as plain strings, kept exactly as sent without parsing, and
 * any key absent from the JSON stays null.
 */
data class OnBoardingData(
    @SerializedName("backgroundColor")
    val backgroundColor: String ? = null,
    @SerializedName("headingColor")
    val headingColor: String ?= null,
    @SerializedName("headingText")
    val headingText: String ?= null,
    @SerializedName("introDescription")
    val introDescription: String? = null,
    @SerializedName("introColor")
    val introColor: String ?= null,
    @SerializedName("introImage")
    val introImage: String ?= null,
    @SerializedName("introImageRatio")
    val introImageRatio: String ?= null
)
