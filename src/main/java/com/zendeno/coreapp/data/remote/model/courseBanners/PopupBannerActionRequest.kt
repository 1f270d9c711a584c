/*
 * Request body for a popup banner action, pairing the banner id with an action string.
 */
package com.zendeno.coreapp.data.remote.model.courseBanners

import com.google.gson.annotations.SerializedName

data class PopupBannerActionRequest(
    @SerializedName("bannerId")
    var bannerId: String? = null,
    @SerializedName("action")
    var action: String? = null,
)
