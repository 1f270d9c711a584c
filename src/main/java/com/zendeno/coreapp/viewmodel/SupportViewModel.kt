/*
 * Builds the contact entries for a support screen from company details cached in TinyDB and
 * exposes them as LiveData. On construction, loadSupportItems reads the "company_details" JSON,
 * parses it with Gson into CompanyData, and creates a SupportModel for each contact channel. Only
 * channels whose field is non-null and non-empty are posted. Observers read the result through
 * getSupportItems, and callers can reach the same storage through getTinyDB.
 */
package com.zendeno.coreapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.base.ZendenoApplication
import com.zendeno.coreapp.data.remote.model.update.CompanyData
import com.google.gson.Gson

import dagger.hilt.android.lifecycle.HiltViewModel

import app.di.fragment.SupportModel

import analytics.TinyDB

import javax.inject.Inject

@HiltViewModel
class SupportViewModel @Inject constructor(private val tinyDB: TinyDB) : ViewModel() {

    /**
     * Backing list for the screen. It is private and mutable; only a read-only LiveData view of it
     * is handed out.
     */
    private val supportItems = MutableLiveData<List<SupportModel>>()

    init {
        // Runs once per ViewModel instance, so observers get a list without calling anything. A
        // later call to loadSupportItems re-reads storage and replaces the posted list.
        loadSupportItems()
    }

    fun getSupportItems(): LiveData<List<SupportModel>> = supportItems
    fun getTinyDB()=tinyDB

    fun loadSupportItems() {
        val items = mutableListOf<SupportModel>()
       // If parsing yields null, an empty list is still posted so observers are not left without a
       // value, and the method returns before any entry is built.
       val data= Gson().fromJson<CompanyData>(tinyDB.getString("company_details"),CompanyData::class.java)
           ?: run { supportItems.postValue(items); return }

        // Creating support items with unique IDs
        val mapItem = SupportModel().apply {
            setHeadingText(data.companyName)
            setDescriptionText(data.companyDetails?.address)
            setIconRes(AppResources.Drawable2.addressIcon)
            setSubDescriptionText("")
            setId(1)
        }

        val phoneItem = SupportModel().apply {
            // A null mobileNo would become the text "null" here, but that entry is only added when
            // mobileNo is non-null and non-empty, so such a heading is never posted.
            setHeadingText(data.companyDetails?.mobileNo.toString())
            setDescriptionText("Timings: Monday to Friday 9:00 to 6:00 pm")
            setIconRes(AppResources.Drawable2.callIcon)
            setSubDescriptionText("Tap here to call")
            setId(2)
        }

        val composeMessage = SupportModel().apply {
            setHeadingText(ZendenoApplication.accessor.getInstance().getString(AppResources.StringRes.emailTitle))
            setDescriptionText(data.companyDetails?.email)
            setIconRes(AppResources.Drawable2.mailIcon)
            setSubDescriptionText("Tap here to compose Mail")
            setId(3)
        }

        // Unlike the other entries, this one is created only when whatsApp is present.
        var whatsup :SupportModel?=null

        data.companyDetails?.whatsApp?.let {
            whatsup=SupportModel().apply {
                setHeadingText(it)
                setDescriptionText("Timings: Monday to Friday 9:00 to 6:00 pm")
                setIconRes(AppResources.Drawable2.whatsAppIcon)
                setSubDescriptionText("Tap here to Whatsapp")
                setId(4)
            }
        }
        val supportCall = SupportModel().apply {
            setHeadingText(data.companyDetails?.supportNo.toString())
            setDescriptionText("Timings: Monday to Friday 9:00 to 6:00 pm")
            setIconRes(AppResources.Drawable2.callIcon)
            setSubDescriptionText("Tap here to Support Call")
            setId(5)
        }

        val techSupport = SupportModel().apply {
            setHeadingText(data.companyDetails?.techSupport.toString())
            setDescriptionText("Timings: Monday to Friday 9:00 to 6:00 pm")
            setIconRes(AppResources.Drawable2.callIcon)
            setSubDescriptionText("Tap here to Technical Support Call")
            setId(6)
        }

        val saleSupport = SupportModel().apply {
            setHeadingText(data.companyDetails?.salesSupport.toString())
            setDescriptionText("Timings: Monday to Friday 9:00 to 6:00 pm")
            setIconRes(AppResources.Drawable2.callIcon)
            setSubDescriptionText("Tap here to Sale Support Call")
            setId(7)
        }

        val aboutWeb = SupportModel().apply {
            setHeadingText(data.companyDetails?.website)
            setDescriptionText("Timings: You can visit any time")
            setIconRes(AppResources.Drawable2.websiteIcon)
            setSubDescriptionText("Tap here to Official Website Support")
            setId(8)
        }

        // List order is address, email, phone, WhatsApp, support, technical, sales, website, which
        // is not id order. Email (id 3) comes before phone (id 2). For example, with only an
        // address and a mobileNo set, the posted list is the entries with ids 1 and 2.
        if(data.companyDetails?.address !=null &&data.companyDetails.address.length >0){
            items += mapItem}
        if(data.companyDetails?.email !=null &&data.companyDetails.email.toString().length >0){
            items += composeMessage}
        if(data.companyDetails?.mobileNo !=null &&data.companyDetails.mobileNo.toString().length >0){
            items += phoneItem}
        if(data.companyDetails?.whatsApp !=null &&data.companyDetails.whatsApp.toString().length >0){
            // The guard matches the condition under which whatsup was assigned, so the non-null
            // assertion only runs after that assignment.
            items += whatsup!!}
        if(data.companyDetails?.supportNo !=null &&data.companyDetails.supportNo.toString().length >0){
            items += supportCall}
        if(data.companyDetails?.techSupport !=null &&data.companyDetails.techSupport.toString().length >0){
            items += techSupport}
        if(data.companyDetails?.salesSupport !=null &&data.companyDetails.salesSupport.toString().length >0){
            items += saleSupport}
        if(data.companyDetails?.website !=null &&data.companyDetails.website.length >0){
            items += aboutWeb}
        // postValue may be called from any thread, and the value reaches observers on the main
        // thread.
        supportItems.postValue(items)
    }
}
