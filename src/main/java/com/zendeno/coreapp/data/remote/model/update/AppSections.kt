/*
 * Gson model for a recursive tree of app sections: each entry carries display strings such as
 * layout, icon, title and colors, plus behavior flags, and its child sections sit in appSections
 * with this same shape.
 */
package com.zendeno.coreapp.data.remote.model.update

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so code reading this must handle null even for the three Boolean flags,
 * whose default is false.
 */
data class AppSections(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("layout")
    val layout: String? = null,
    @SerializedName("backgroundColor")
    val backgroundColor: String? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("inActiveColor")
    val inActiveColor: String? = null,
    @SerializedName("activeColor")
    val activeColor: String? = null,
    @SerializedName("isDefault")
    val isDefault: Boolean? = false,
    @SerializedName("shouldShowMyCourses")
    val shouldShowMyCourses: Boolean? = false,
    @SerializedName("shouldShowSearchBar")
    val shouldShowSearchBar: Boolean? = false,
    @SerializedName("appSections")
    val appSections: List<AppSections>? = null
)
