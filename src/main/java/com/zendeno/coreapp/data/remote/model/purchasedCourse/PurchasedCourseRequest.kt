/*
 * Gson serializes these paging, filter and search parameters under the keys shown, with every
 * value as a string except skipDescription.
 */
package com.zendeno.coreapp.data.remote.model.purchasedCourse

import com.google.gson.annotations.SerializedName

class PurchasedCourseRequest {
    @SerializedName("limit")
    var limit: String? = null

    @SerializedName("offset")
    var offset: String? = null

    @SerializedName("candidateId")
    var candidateId: String? = null

    @SerializedName("purchased")
    var purchased: String? = null

    @SerializedName("companyId")
    var companyId: String? = null

    @SerializedName("categoryId")
    var categoryId: String? = null

    /**
     * The private setter keeps outside code from assigning courseId, so it stays null; by default
     * Gson omits null fields from its output.
     */
    @SerializedName("courseId")
    var courseId: String? = null
        private set

    @SerializedName("langCode")
    var langCode: String? = null
        private set

    @SerializedName("isFree")
    var isFree: String? = null

    @SerializedName("searchString")
    var searchString: String? = null

    @SerializedName("lang")
    var lang: String? = null
        private set

    /**
     * Because this Boolean is non-null, it is always written, as false unless changed.
     */
    @SerializedName("skipDescription")
    var skipDescription: Boolean = false
}
