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
     * The ids stay fixed per kind of entry (1 to 8), even when some entries are left out.
     */
    private val supportItems = MutableLiveData<List<SupportModel>>()

    init {
        // Runs once when the ViewModel is created. Call loadSupportItems again to rebuild the list
        // after the stored details change.
        loadSupportItems()
    }

    fun getSupportItems(): LiveData<List<SupportModel>> = supportItems
    fun getTinyDB()=tinyDB

    fun loadSupportItems() {
        val items = mutableListOf<SupportModel>()
       // Reads the company JSON stored under "company_details".
       val data= Gson().fromJson<CompanyData>(tinyDB.getString("company_details"),CompanyData::class.java)

        // Creating support items with unique IDs
        val mapItem = SupportModel().apply {
            title = data.companyName
            description = data.companyDetails?.address
            icon = AppResources.Drawable2.addressIcon
            actionText = ""
            id = 1
        }

        val phoneItem = SupportModel().apply {
            // toString() would turn a null into the text "null", but this item is only added below
            // when mobileNo is non-null.
            title = data.companyDetails?.mobileNo.toString()
            description = "Timings: Monday to Friday 9:00 to 6:00 pm"
            icon = AppResources.Drawable2.callIcon
            actionText = "Tap here to call"
            id = 2
        }

        val composeMessage = SupportModel().apply {
            title = ZendenoApplication.accessor.getInstance().getString(AppResources.StringRes.emailTitle)
            description = data.companyDetails?.email
            icon = AppResources.Drawable2.mailIcon
            actionText = "Tap here to compose Mail"
            id = 3
        }

        var whatsup :SupportModel?=null

        data.companyDetails?.whatsApp?.let {
            whatsup=SupportModel().apply {
                title = it
                description = "Timings: Monday to Friday 9:00 to 6:00 pm"
                icon = AppResources.Drawable2.whatsAppIcon
                actionText = "Tap here to Whatsapp"
                id = 4
            }
        }
        val supportCall = SupportModel().apply {
            title = data.companyDetails?.supportNo.toString()
            description = "Timings: Monday to Friday 9:00 to 6:00 pm"
            icon = AppResources.Drawable2.callIcon
            actionText = "Tap here to Support Call"
            id = 5
        }

        val techSupport = SupportModel().apply {
            title = data.companyDetails?.techSupport.toString()
            description = "Timings: Monday to Friday 9:00 to 6:00 pm"
            icon = AppResources.Drawable2.callIcon
            actionText = "Tap here to Technical Support Call"
            id = 6
        }

        val saleSupport = SupportModel().apply {
            title = data.companyDetails?.salesSupport.toString()
            description = "Timings: Monday to Friday 9:00 to 6:00 pm"
            icon = AppResources.Drawable2.callIcon
            actionText = "Tap here to Sale Support Call"
            id = 7
        }

        val aboutWeb = SupportModel().apply {
            title = data.companyDetails?.website
            description = "Timings: You can visit any time"
            icon = AppResources.Drawable2.websiteIcon
            actionText = "Tap here to Official Website Support"
            id = 8
        }

        // List order comes from these checks, not from the ids, so email (id 3) comes before phone
        // (id 2). Each entry is added only when its field is non-null and its text is non-empty.
        if(data.companyDetails?.address !=null &&data.companyDetails.address.length >0){
            items += mapItem}
        if(data.companyDetails?.email !=null &&data.companyDetails.email.toString().length >0){
            items += composeMessage}
        if(data.companyDetails?.mobileNo !=null &&data.companyDetails.mobileNo.toString().length >0){
            items += phoneItem}
        if(data.companyDetails?.whatsApp !=null &&data.companyDetails.whatsApp.toString().length >0){
            // whatsup is built above under the same non-null whatsApp condition, so it is set
            // whenever this branch runs.
            items += whatsup!!}
        if(data.companyDetails?.supportNo !=null &&data.companyDetails.supportNo.toString().length >0){
            items += supportCall}
        if(data.companyDetails?.techSupport !=null &&data.companyDetails.techSupport.toString().length >0){
            items += techSupport}
        if(data.companyDetails?.salesSupport !=null &&data.companyDetails.salesSupport.toString().length >0){
            items += saleSupport}
        if(data.companyDetails?.website !=null &&data.companyDetails.website.length >0){
            items += aboutWeb}
        // postValue allows calling from any thread, and observers receive the latest list on the
        // main thread. Each call replaces the whole list.
        supportItems.postValue(items)
    }
}
