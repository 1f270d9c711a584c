/*
 * Holds the app-wide settings that Gson reads from JSON, with each property bound to the key named
 * in its SerializedName annotation. Grouped settings live in their own nested model types, and the
 * lists carry app sections, onboarding pages and toolbar items.
 */
package com.zendeno.coreapp.data.remote.model.update

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and a
 * key absent from the JSON keeps its default: the WhatsApp help, app help and live user count
 * flags start true, the other flags false, and the nested objects and lists null. The flags and
 * onboarding are var, so they stay writable after parsing.
 */
data class AppConfig(
    @SerializedName("shareBaseUrl")
    val shareBaseUrl: String? = null,

    @SerializedName("privacyLinks")
    val privacyLinks: PrivacyLinks? = null,

    @SerializedName("showWhatsappHelp")
    var showWhatsappHelp: Boolean? = true,

    @SerializedName("showAppHelp")
    var showAppHelp: Boolean? = true,


    @SerializedName("showLiveUsersCount")
    var showLiveUsersCount: Boolean? = true,

    @SerializedName("showHomeSocialHelp")
    var showHomeSocialHelp: Boolean? = false,

    @SerializedName("showFeedback")
    var showFeedback: Boolean? = false,

    @SerializedName("showCourseTeacher")
    var showCourseTeacher: Boolean? = false,

    @SerializedName("showYoutubePlayList")
    var showYoutubePlayList: Boolean? = false,

    @SerializedName("socialLinks")
    val socialLinks: SocialLinks? = null,

    @SerializedName("uiConfiguration")
    val uiConfiguration: UiConfiguration? = null,

    @SerializedName("uiTabControl")
    val uiTabControl: UITabControl? = null,

    @SerializedName("studyMaterial")
    val studyMaterial: StudyMaterial? = null,

    @SerializedName("paymentConfiguration")
    val paymentConfiguration: PaymentConfiguration? = null,

    @SerializedName("videoFeatures")
    val videoFeatures: VideoFeatures? = null,

    @SerializedName("liveClasses")
    val liveClasses: LiveClasses? = null,

    @SerializedName("staticContact")
    val staticContact: StaticContact? = null,

    @SerializedName("appSections")
    val appSections: List<AppSections>? = null,

    @SerializedName("appSectionConfiguration")
    val appSectionConfiguration: AppSectionConfiguration? = null,

    @SerializedName("onboarding")
    var onboarding: List<OnBoardingData>? = null,

    @SerializedName("translationText")
    val translationText: TranslationText? = null,

    @SerializedName("toolbar")
    val toolbars: List<ToolbarItem>? = null
)
