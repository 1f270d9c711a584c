/*
 * Holds app configuration that Gson reads from JSON, with each property tied to a key of the same
 * name. The properties cover the API base URL, colors, splash settings, version fields and theme
 * flags.
 */
package com.zendeno.coreapp.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson can use.
 * A key missing from the JSON therefore keeps its default, such as false for isDarkTheme, while an
 * explicit JSON null sets null. versionCode and splashRatio arrive as strings.
 */
data class BasicConfig(
  @SerializedName("apiBaseUrl")  val apiBaseUrl: String? = null,
  @SerializedName("colorPrimary")  val colorPrimary: String? = null,
  @SerializedName("companyId")  val companyId: Int? = null,
  @SerializedName("backgroundColor")  val backgroundColor: String? = null,
  @SerializedName("splashScreenUrl")  val splashScreenUrl: String? = null,
  @SerializedName("isStaging")  val isStaging: Boolean? = null,
  @SerializedName("splashBackgroundColorLight")  val splashBackgroundColorLight: String? = null,
  @SerializedName("splashBackgroundColorDark")  val splashBackgroundColorDark: String? = null,
  @SerializedName("splashRatio")  val splashRatio: String? = null,
  @SerializedName("colorSecondary")  val colorSecondary: String? = null,
  @SerializedName("applicationId")  val applicationId: String? = null,
  @SerializedName("versionName")  val versionName: String? = null,
  @SerializedName("textColor")  val textColor: String? = null,
  @SerializedName("versionCode")  val versionCode: String? = null,
  @SerializedName("showPoweredByZendeno")  val showPoweredByZendeno: Boolean? = false,
  @SerializedName("designedByColorLight")  val designedByColorLight: String? = null,
  @SerializedName("designedByColorDark")  val designedByColorDark: String? = null,
  @SerializedName("isDarkTheme") val isDarkTheme: Boolean? = false
)
