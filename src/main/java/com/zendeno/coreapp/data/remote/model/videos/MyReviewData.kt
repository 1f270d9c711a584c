/*
 * Carries one review record that Gson maps from JSON, with each SerializedName matching its
 * property name; every field is a nullable String defaulting to null, so an absent key stays null.
 */
package com.zendeno.coreapp.data.remote.model.videos

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * courseId, rating and reviewText are var, so they can be changed after construction; the other
 * fields are fixed once the object is built.
 */
data class MyReviewData(
        @SerializedName("id")
        val id:String? = null,
        @SerializedName("candidateId")
        val candidateId:String? = null,
        @SerializedName("videoId")
        val videoId:String? = null,
        @SerializedName("courseId")
        var courseId:String? = null,
        @SerializedName("rating")
        var rating:String? = null,
        @SerializedName("reviewText")
        var reviewText:String? = null,
        @SerializedName("active")
        val active:String? = null,
        @SerializedName("createdDate")
        val createdDate:String? = null,
        @SerializedName("modifiedDate")
        val modifiedDate:String? = null,
        @SerializedName("companyId")
        val companyId:String? = null,
        @SerializedName("isModified")
        val isModified:String? = null,
): Serializable
