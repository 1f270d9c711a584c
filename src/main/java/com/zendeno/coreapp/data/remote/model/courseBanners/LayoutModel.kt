/*
 * Gson model for a course-banner response: layout entries, banners, one popup banner and
 * announcements.
 */
package com.zendeno.coreapp.data.remote.model.courseBanners

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * Missing list keys keep the empty-list defaults, but an explicit JSON null still gives null.
 */
data class LayoutModel(
    @SerializedName("layout")
    val layout: ArrayList<LayoutItem>? = arrayListOf(),
    @SerializedName("banners")
    val banners: ArrayList<BannersItem>? = arrayListOf(),
    @SerializedName("poppupBanner")
    val poppupBanner: PopupBanner? = null,
    @SerializedName("announcements")
    val announcements : Announcements? = null,
) : Serializable
