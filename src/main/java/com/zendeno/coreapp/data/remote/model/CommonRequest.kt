/*
 * Holds the parameters of a request body that Gson turns into JSON, with each JSON key set by
 * @SerializedName. Every property is a nullable var that defaults to null, so a caller sets only
 * the fields one call needs, either as named constructor arguments or by assigning them
 * afterwards.
 */
package com.zendeno.coreapp.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Under Gson's default settings, null properties are left out of the JSON. bookid and bookId are
 * separate keys, so setting one does not set the other. limit and offset are sent as strings, not
 * numbers.
 */
data class CommonRequest(
    @SerializedName("companyId")  var companyId: Int? = null,
    @SerializedName("candidateId")  var candidateId: String? = null,
    @SerializedName("categoryId")  var categoryId: Int? = null,
    @SerializedName("examType")  var examType: String? = null,
    @SerializedName("likeCheck")  var likeCheck: String? = null,
    @SerializedName("courseId")  var courseId: String? = null,
    @SerializedName("videoId")  var videoId: String? = null,
    @SerializedName("limit")  var limit: String? = null,
    @SerializedName("offset")  var offset: String? = null,
    @SerializedName("videoStatus")  var videoStatus: String? = null,
    @SerializedName("lang")  var lang: String? = null,
    @SerializedName("password")  var password: String? = null,
    @SerializedName("langCode")  var langCode: String? = null,
    @SerializedName("filters")  var filters: Filters? = null,
    @SerializedName("assignmentId")  var assignmentId: String? = null,
    @SerializedName("isPaid")  var isPaid: String? = null,
    @SerializedName("bookid")  var bookid: Int? = null,
    @SerializedName("bookId")  var bookId: Int? = null,
    @SerializedName("policyType")  var policyType: Int? = null,
    @SerializedName("type")  var type: String? = null,
    @SerializedName("year")  var year: String? = null,
    @SerializedName("source")  var source: String? = null,
    @SerializedName("id")  var id: String? = null,
    @SerializedName("teacherId")  var teacherId: String? = null,
    @SerializedName("subcatId")  var subcatId: String? = null,
    @SerializedName("courseCategory")  var courseCategory: String? = null
)
