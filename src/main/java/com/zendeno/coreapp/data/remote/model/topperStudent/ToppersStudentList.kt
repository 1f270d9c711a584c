/*
 * Holds one topper entry as Gson reads it from JSON. Every field is nullable with a null default,
 * so a missing key leaves null instead of failing. Numbers, dates and flags all arrive as strings,
 * while the price breakup and the two reviews are nested objects.
 */
package com.zendeno.coreapp.data.remote.model.topperStudent

import com.zendeno.coreapp.data.remote.model.courseSelection.GSTData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization of an instance also writes the nested GSTData, CandidateReviewData and
 * TopperReviewData objects, so those types must be Serializable as well or writing throws
 * NotSerializableException.
 */
data class ToppersStudentList(@SerializedName("active") val active: String? = null,
                        @SerializedName("companyId") val companyId :String? = null,
                        @SerializedName("createDate") val createDate :String? = null,
                        @SerializedName("description") val description :String? = null,
                        @SerializedName("name") val name :String? = null,
                        @SerializedName("designation") val designation :String? = null,
                        @SerializedName("experience") val experience :String? = null,
                        @SerializedName("rank") val rank :String? = null,
                        @SerializedName("transactionDate") val transactionDate :String? = null,
                        @SerializedName("purchased") val purchased :String? = null,
                        @SerializedName("callStatus") val callStatus :String? = null,
                        @SerializedName("callScheduleDate") val callScheduleDate :String? = null,
                        @SerializedName("callCount") val callCount :String? = null,
                        @SerializedName("totalCallDuration") val totalCallDuration :String? = null,
                        @SerializedName("topperId") val topperId :String? = null,
                        @SerializedName("topperImg") val topperImg :String? = null,
                        @SerializedName("topperVideo") val topperVideo :String? = null,
                        @SerializedName("videoSource") val videoSource :String? = null,
                        @SerializedName("year") val year :String? = null,
                        @SerializedName("callPrice") val callPrice :String? = null,
                        @SerializedName("pricebreakup") val pricebreakup :GSTData? = null,
                        @SerializedName("candidateReview") val candidateReview : CandidateReviewData? = null,
                        @SerializedName("topperReview") val topperReview : TopperReviewData? = null) : Serializable{
    }
