/*
 * Builds the list of contact and social channels for a help screen from company details cached as
 * JSON in TinyDB under "company_details". Loading runs once when the view model is created and can
 * be run again by calling loadCompanyDetails. Each run posts a new list to a LiveData that the
 * screen observes through getSocialHelpItems.
 */
package com.zendeno.coreapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.di.fragment.SocialHelpItem
import analytics.GenericUtils
import analytics.TinyDB
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.update.CompanyData
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HomeSocialHelpViewModel @Inject constructor(val tinyDB: TinyDB) : ViewModel() {


    /**
     * Only the read-only LiveData view is exposed, so only this class can post new lists.
     */
    private val socialHelpItems = MutableLiveData<List<SocialHelpItem>>()

    init {
        loadCompanyDetails()
    }

    fun getSocialHelpItems(): LiveData<List<SocialHelpItem>> = socialHelpItems

    fun loadCompanyDetails() {
        val list: MutableList<SocialHelpItem> = mutableListOf()
        // Gson returns null for a missing or empty stored string, and then an empty list is posted
        // so observers still receive a value. Malformed JSON throws instead of reaching this
        // branch.
        val data = Gson().fromJson(
            tinyDB.getString("company_details"),
            CompanyData::class.java
        ) ?: run {
            socialHelpItems.postValue(list)
            return
        }

        // An item is built for every channel up front. Each channel keeps a fixed id from 1 to 8,
        // so after filtering an id no longer matches a list position: with only the website and
        // Telegram filled in, the list holds ids 3 and 6.
        val sPhone = SocialHelpItem().apply {
            // The empty-string fallback only fills the field. Whether the item is shown is decided
            // by the blank checks below.
            itemData = data.companyDetails?.mobileNo ?: ""
            icon = R.drawable.ic_social_phone_round
            itemId = 1
        }

        val wApp = SocialHelpItem().apply {
            itemData = data.companyDetails?.whatsApp ?: ""
            icon = R.drawable.ic_social_whatsapp_round
            itemId = 2

        }

        val site = SocialHelpItem().apply {
            itemData = data.companyDetails?.website ?: ""
            icon = R.drawable.ic_social_website_round
            itemId = 3
        }

        val twit = SocialHelpItem().apply {
            itemData = data.companyDetails?.twitter ?: ""
            icon = R.drawable.ic_social_twitter_round
            itemId = 4
        }

        val yTube = SocialHelpItem().apply {
            itemData = data.companyDetails?.youTube ?: ""
            icon = R.drawable.ic_social_youtube_round
            itemId = 5
        }

        val telegram = SocialHelpItem().apply {
            itemData = data.companyDetails?.telegram ?: ""
            icon = R.drawable.ic_social_tele_round
            itemId = 6
        }

        val facebook = SocialHelpItem().apply {
            itemData = data.companyDetails?.facebook ?: ""
            icon = R.drawable.ic_social_fb_round
            itemId = 7
        }

        val insta = SocialHelpItem().apply {
            itemData = data.companyDetails?.instagram ?: ""
            icon = R.drawable.ic_social_instagram_round
            itemId = 8
        }

        // Only channels the company has filled in are shown
        if (!GenericUtils.isBlank(data.companyDetails?.mobileNo)) {
            list.add(sPhone)
        }

        if (!GenericUtils.isBlank(data.companyDetails?.whatsApp)) {
            list.add(wApp)
        }

        if (!GenericUtils.isBlank(data.companyDetails?.website)) {
            list.add(site)
        }

        if (!GenericUtils.isBlank(data.companyDetails?.twitter)) {
            list.add(twit)
        }

        if (!GenericUtils.isBlank(data.companyDetails?.youTube)) {
            list.add(yTube)
        }

        if (!GenericUtils.isBlank(data.companyDetails?.telegram)) {
            list.add(telegram)
        }

        if (!GenericUtils.isBlank(data.companyDetails?.facebook)) {
            list.add(facebook)
        }

        if (!GenericUtils.isBlank(data.companyDetails?.instagram)) {
            list.add(insta)
        }

        // The list order follows the checks above: phone, WhatsApp, website, Twitter, YouTube,
        // Telegram, Facebook, then Instagram. postValue delivers the update on the main thread, so
        // this call may also run off it.
        socialHelpItems.postValue(list)

    }


}
