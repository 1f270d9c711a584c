/*
 * Holds the display settings that Gson reads from a JSON object: feature switches, colour and font
 * values, and chat addresses, each under a JSON key that matches its property name.
 */
package com.zendeno.coreapp.data.remote.model.update

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and Gson uses it; a key missing from the JSON therefore keeps its default. For example, a
 * payload without "isDeleteAccount" leaves it true, and one without "showLogo" leaves it false. A
 * key that is present with a JSON null sets the property to null, so every property is nullable
 * and callers must handle null. Some properties are not booleans even though they read like flags
 * or numbers: "isChatWith", "isGapeBetweenCourse", "bannerRatio" and "featuresTabCount" are
 * strings, as are all the colour values. Nothing in this class parses or checks these strings.
 */
data class UiConfiguration(
    @SerializedName("isChatWith")
    val isChatWith: String? = "1",

    @SerializedName("showLogo")
    val showLogo: Boolean? = false,

    @SerializedName("showCategorySelector")
    val showCategorySelector: Boolean? = true,

    @SerializedName("isStatusBarDark")
    val isStatusBarDark: Boolean? = true,

    @SerializedName("isEBook3DBanner")
    val isEBook3DBanner: Boolean? = false,

    @SerializedName("isTestSeriesWithCourse")
    val isTestSeriesWithCourse: Boolean? = true,

    @SerializedName("isViewMoreButton")
    val isViewMoreButton: Boolean? = false,

    @SerializedName("isDeleteAccount")
    val isDeleteAccount: Boolean? = true,

    @SerializedName("isNotificationDismissButton")
    val isNotificationDismissButton: Boolean? = false,

    @SerializedName("bottomBarBackgroundColor")
    val bottomBarBackgroundColor: String? = null,

    @SerializedName("statusBarColor")
    val statusBarColor: String? = null,

    @SerializedName("navigationBarActiveColor")
    val navigationBarActiveColor: String? = null,

    @SerializedName("navigationBarInActiveColor")
    val navigationBarInActiveColor: String? = null,

    @SerializedName("toolbarColor")
    val toolbarColor: String? = null,

    @SerializedName("toolbarTitleColor")
    val toolbarTitleColor: String? = null,

    @SerializedName("toolbarIconColor")
    val toolbarIconColor: String? = null,

    @SerializedName("colorPrimary")
    val colorPrimary: String? = null,

    @SerializedName("colorSecondary")
    val colorSecondary: String? = null,

    @SerializedName("colorTertiary")
    val colorTertiary: String? = null,

    @SerializedName("backgroundColor")
    val backgroundColor: String? = null,

    @SerializedName("secondaryBackgroundColor")
    val secondaryBackgroundColor: String? = null,

    @SerializedName("teacherBackground")
    val teacherBackground: String? = null,

    @SerializedName("bannerRatio")
    val bannerRatio: String? = null,

    @SerializedName("textColor")
    val textColor: String? = null,

    @SerializedName("textFeatureTileColor")
    val textFeatureTileColor: String? = null,

    @SerializedName("featureTileBackground")
    val featureTileBackground: String? = null,

    @SerializedName("tabBarColor")
    val tabBarColor: String? = null,

    @SerializedName("tabBarTextColor")
    val tabBarTextColor: String? = null,

    @SerializedName("unSelectedTabBarTextColor")
    val unSelectedTabBarTextColor: String? = null,

    @SerializedName("fontName")
    val fontName: String? = null,

    @SerializedName("theme")
    val theme: String? = null,

    @SerializedName("darkMode")
    val darkMode: Boolean? = null,

    @SerializedName("isGapeBetweenCourse")
    val isGapeBetweenCourse: String? = null,

    @SerializedName("chatUrl")
    val chatUrl: String? = null,

    @SerializedName("webViewChatUrl")
    val webViewChatUrl: String? = null,

    @SerializedName("featuresTabCount")
    val featuresTabCount: String? = null
)
