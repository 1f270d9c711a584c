/*
 * Holds one video entry as Gson reads it from JSON, each property bound to its key by
 * @SerializedName. Every property is nullable and defaults to null, so a key absent from the
 * payload leaves that property null. The class implements java.io.Serializable, so writing an
 * instance with Java serialization also needs MyReviewData and whatever objects tags and fileurl
 * hold to be serializable.
 */
package com.zendeno.coreapp.data.remote.model.videos

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson matches keys case-sensitively, so "url" and "Url" fill url and capitalUrl separately and
 * either may be null. Because tags and fileurl are typed Any?, Gson stores whatever JSON shape
 * arrives there, such as a String, a List, a Map or a Double for a number. Flags like isPaid stay
 * strings, while isLive, upcoming and showClass are parsed as Int.
 */
data class VideoItem(
    @SerializedName("tcvId")     val tcvId    : String? = null,
    @SerializedName("playerNo")     val playerNo    : String? = null,
    @SerializedName("eventDateTime")     val eventDateTime    : String? = null,
    @SerializedName("thumbnail")     val thumbnail    : String? = null,
    @SerializedName("courseName")     val courseName    : String? = null,
    @SerializedName("courseId")     val courseId    : String? = null,
    @SerializedName("chatId")     val chatId    : String? = null,
    @SerializedName("hostedAt")     val hostedAt    : String? = null,
    @SerializedName("source")     val source    : String? = null,
    @SerializedName("description")     val description    : String? = null,
    @SerializedName("videoId")     val videoId    : String? = null,
    @SerializedName("awsVideoId")     val awsVideoId    : String? = null,
    @SerializedName("title")     val title    : String? = null,
    @SerializedName("chatEnabled")     val chatEnabled : String? = null,
    @SerializedName("url")     val url    : String? = null,
    @SerializedName("Url")     val capitalUrl    : String? = null,
    @SerializedName("tags")     val tags : Any? = null,
    @SerializedName("videoQuality")     val videoQuality    : String? = null,
    @SerializedName("duration")     val duration    : String? = null,
    @SerializedName("isPaid")     val isPaid    : String? = null,
    @SerializedName("pdfUrl")     val pdfUrl    : String? = null,
    @SerializedName("isLive")     val isLive    : Int? = null,
    @SerializedName("rating")     val rating    : String? = null,
    @SerializedName("downloadAllowed")     val downloadAllowed    : String? = null,
    @SerializedName("fileurl")     val fileurl : Any? = null,
    @SerializedName("upcoming")     val upcoming    : Int? = null,
    @SerializedName("password")     val password    : String? = null,
    @SerializedName("myReview")     val myReview    : MyReviewData? = null,
    @SerializedName("categoryName")     val categoryName    : String? = null,
    @SerializedName("purchased")     val purchased    : String? = null,
    @SerializedName("price")     val price    : String? = null,
    @SerializedName("showClass")     val showClass    : Int? = null,
    @SerializedName("isPrintable")     val isPrintable    : String? = null,
    @SerializedName("downloadVideo")     val downloadVideo    : String? = null,
) : Serializable
