/*
 * Holds display and login settings, mostly nullable Booleans plus three Strings, that Gson fills
 * from the JSON keys named in each SerializedName annotation. The class has no methods or shared
 * state, and callers read each property on its own. Every constructor parameter has a default, so
 * Kotlin emits a no-argument constructor, and Gson keeps these defaults for any key the JSON
 * omits. An explicit JSON null still gives null, so readers must handle null.
 */
package com.zendeno.coreapp.data.remote.model.update

import com.google.gson.annotations.SerializedName

/**
 * Every Boolean defaults to true except isCourseDetailsTab, isUserSchool and isLoginWithEmailOTP,
 * which default to false. The keys isTeacherDetails and isTeacherCourses map to properties with a
 * Tab suffix, so renaming a Kotlin property leaves the JSON key unchanged, while editing an
 * annotation changes the key. isAllowScreenshotNumber and isHideDownloadTabNumber are Strings
 * despite their is prefix, and they default to null like headerLogoUrl.
 */
data class UITabControl(
    @SerializedName("isVideoReview") val isVideoReview: Boolean? = true,
    @SerializedName("isBTestSeriesTab") val isBTestSeriesTab: Boolean? = true,
    @SerializedName("isBCourseDetailsTab") val isBCourseDetailsTab: Boolean? = true,
    @SerializedName("isBFacultyProfileTab") val isBFacultyProfileTab: Boolean? = true,
    @SerializedName("isBCourseReviewTab") val isBCourseReviewTab: Boolean? = true,
    @SerializedName("isBScheduledTab") val isBScheduledTab: Boolean? = true,
    @SerializedName("isBRecordedTab") val isBRecordedTab: Boolean? = true,
    @SerializedName("isBFreeVideoTab") val isBFreeVideoTab: Boolean? = true,
    @SerializedName("isBLikeCourseTotalCount") val isBLikeCourseTotalCount: Boolean? = true,
    @SerializedName("isEBookTotalCount") val isEBookTotalCount: Boolean? = true,
    @SerializedName("isLiveClassTab") val isLiveClassTab: Boolean? = true,
    @SerializedName("isTestSeriesTab") val isTestSeriesTab: Boolean? = true,
    @SerializedName("isCourseDetailsTab") val isCourseDetailsTab: Boolean? = false,
    @SerializedName("isFacultyProfileTab") val isFacultyProfileTab: Boolean? = true,
    @SerializedName("isCourseReviewTab") val isCourseReviewTab: Boolean? = true,
    @SerializedName("isScheduledTab") val isScheduledTab: Boolean? = true,
    @SerializedName("isRecordedTab") val isRecordedTab: Boolean? = true,
    @SerializedName("isFreeVideoTab") val isFreeVideoTab: Boolean? = true,
    @SerializedName("isLiveListTab") val isLiveListTab: Boolean? = true,
    @SerializedName("isUpcomingListTab") val isUpcomingListTab: Boolean? = true,
    @SerializedName("isCompletedListTab") val isCompletedListTab: Boolean? = true,
    @SerializedName("isUserState") val isUserState: Boolean? = true,
    @SerializedName("isUserCity") val isUserCity: Boolean? = true,
    @SerializedName("isUserSchool") val isUserSchool: Boolean? = false,
    @SerializedName("isUserEMail") val isUserEMail: Boolean? = true,
    @SerializedName("isEBookDescriptionTab") val isEBookDescriptionTab: Boolean? = true,
    @SerializedName("isEBookReviewsTab") val isEBookReviewsTab: Boolean? = true,
    @SerializedName("isTeacherDetails") val isTeacherDetailsTab: Boolean? = true,
    @SerializedName("isTeacherCourses") val isTeacherCoursesTab: Boolean? = true,
    @SerializedName("headerLogoUrl") val headerLogoUrl: String? = null,
    @SerializedName("isScreenshot") val isScreenshot: Boolean? = true,
    @SerializedName("isAllowScreenshotNumber") val isAllowScreenshotNumber: String? = null,
    @SerializedName("isHideDownloadTabNumber") val isHideDownloadTabNumber: String? = null,
    @SerializedName("isZoomClassDescriptionTab") val isZoomClassDescriptionTab: Boolean? = true,
    @SerializedName("isZoomClassSlotTab") val isZoomClassSlotTab: Boolean? = true,
    @SerializedName("isLoginWithEmailOTP") val isLoginWithEmailOTP: Boolean? = false

)
