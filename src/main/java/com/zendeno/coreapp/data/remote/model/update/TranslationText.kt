/*
 * Holds the text values that Gson reads from a JSON object, with one nullable String property for
 * each key. Each @SerializedName value here matches its property name, so JSON keys map to
 * properties one to one. No logic runs here: parsing, choosing which text to show and handling
 * missing values all happen in the code that reads these properties.
 */
package com.zendeno.coreapp.data.remote.model.update

import com.google.gson.annotations.SerializedName

data class TranslationText(

    @SerializedName("liveClass")
    val liveClass: String? = null,

    @SerializedName("recorded")
    val recorded: String? = null,

    @SerializedName("scheduled")
    val scheduled: String? = null,

    @SerializedName("testSeriesQuizzes")
    val testSeriesQuizzes: String? = null,

    @SerializedName("gDriveNotes")
    val gDriveNotes: String? = null,

    @SerializedName("pdfNotes")
    val pdfNotes: String? = null,

    @SerializedName("lecturesVideoList")
    val lecturesVideoList: String? = null,

    @SerializedName("facultyProfile")
    val facultyProfile: String? = null,

    @SerializedName("courseReview")
    val courseReview: String? = null,

    @SerializedName("courseDetails")
    val courseDetails: String? = null,

    @SerializedName("freeVideo")
    val freeVideo: String? = null,

    @SerializedName("isLiveClassList")
    val isLiveClassList: String? = null,

    @SerializedName("isUpcomingClassList")
    val isUpcomingClassList: String? = null,

    @SerializedName("isCompletedClassList")
    val isCompletedClassList: String? = null,

    @SerializedName("isEBookDescription")
    val isEBookDescription: String? = null,

    @SerializedName("isEBookReviews")
    val isEBookReviews: String? = null,

    @SerializedName("isTeacherDetails")
    val isTeacherDetails: String? = null,

    @SerializedName("isTeacherCourses")
    val isTeacherCourses: String? = null,

    @SerializedName("bundleDescription")
    val bundleDescription: String? = null,

    @SerializedName("bundleCourses")
    val bundleCourses: String? = null,

    @SerializedName("bundleEBooks")
    val bundleEBooks: String? = null,

    @SerializedName("bundleTestSeries")
    val bundleTestSeries: String? = null,

    @SerializedName("selectExam")
    val selectExam: String? = null,

    @SerializedName("selectExamTageLine")
    val selectExamTageLine: String? = null,

    @SerializedName("homeYoutubePlayList")
    val homeYoutubePlayList: String? = null,

    @SerializedName("homeTeacherTagLine")
    val homeTeacherTagLine: String? = null,

    @SerializedName("homeStudentTagLine")
    val homeStudentTagLine: String? = null,

    @SerializedName("topperStudent")
    val topperStudent: String? = null,

    @SerializedName("testimonial")
    val testimonial: String? = null,

    @SerializedName("jobWithCF")
    val jobWithCF: String? = null,

    @SerializedName("zoomClassDescription")
    val zoomClassDescription: String? = null,

    @SerializedName("zoomClassSlots")
    val zoomClassSlots: String? = null,

    @SerializedName("testList")
    val testList: String? = null,

    @SerializedName("testAssignment")
    val testAssignment: String? = null,

    @SerializedName("messageForgotPassword")
    val messageForgotPassword: String? = null,

    @SerializedName("url")
    val url: String? = null
)
