/*
 * Runs account-related network requests (config, password change, account deletion, help list,
 * help query, log-out and user profile) and exposes each outcome as LiveData for the UI. Each
 * public trigger launches a coroutine in viewModelScope that collects a Flow from ApiRepository.
 * It first writes Result.Empty.instance into that request's MutableLiveData, then forwards every
 * emitted Result into it. The launched Job is kept in a field so onCleared can cancel it. The
 * injected TinyDB is re-exposed unchanged for callers.
 */
package com.zendeno.coreapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.TinyDB
import app.network.Result
import app.remote.ApiRepository
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.help.HelpCallResponse
import com.zendeno.coreapp.data.remote.model.help.HelpData
import com.zendeno.coreapp.data.remote.model.help.HelpListWrapper
import com.zendeno.coreapp.data.remote.model.update.UpdateData
import com.zendeno.coreapp.data.remote.model.update.UpdateRequestData
import com.zendeno.coreapp.data.remote.model.update.UserprofileData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class SplashViewModel @Inject constructor(private val mainRepo: ApiRepository, tinyDB: TinyDB): ViewModel() {

    private val changePasswordResult = MutableLiveData<Result<BaseResponse<Any>>>()
    fun getChangePasswordResult() : LiveData<Result<BaseResponse<Any>>> = changePasswordResult
    /**
     * Reassigning changePasswordJob drops the reference to an earlier job without cancelling it,
     * so overlapping calls can both write to changePasswordResult and the last value set is what
     * observers see.
     */
    fun getChangePassword(commonRequest: CommonRequest){
        changePasswordJob = viewModelScope.launch {
            mainRepo.doChangePassword(commonRequest)
                .onStart { changePasswordResult.value = Result.Empty.instance }
                .collect {
                    // viewModelScope runs on the main dispatcher, so collect runs there and
                    // setting value directly, rather than postValue, is allowed here.
                    changePasswordResult.value = it
                }
        }
    }

    // Shared by the config, help response and log-out requests
    private var pendingJob : Job? = null

    private var changePasswordJob : Job? = null
    private var userProfileJob : Job? = null
    /**
     * Unlike the other results, this is a public mutable field, so callers observe it directly
     * without a read-only getter.
     */
    var configResult = MutableLiveData<Result<BaseResponse<UpdateData>>>()
    private val deleteAccountResult = MutableLiveData<Result<BaseResponse<Any>>>()
    /**
     * A null configRequest is handed to getConfigData unchanged.
     */
    fun fetchConfigData(configRequest : UpdateRequestData?){
        pendingJob = viewModelScope.launch {
            mainRepo.getConfigData(configRequest)
                .onStart {
                    // Observers get Empty before any network result, which lets them reset their
                    // state for the new request.
                    configResult.value = Result.Empty.instance
                }
                .collect{
                    configResult.value = it
                }
        }
    }
    /**
     * The outcome goes to deleteAccountResult, which is read through getDeleteAccountResult.
     */
    fun getDeleteAccount(){
        deleteAccountJob = viewModelScope.launch {
            mainRepo.doCandidateDeleteAccount()
                .onStart {
                    deleteAccountResult.value = Result.Empty.instance
                }
                .collect {
                    deleteAccountResult.value = it
                }
        }
    }

    private var deleteAccountJob : Job? = null

    fun getDeleteAccountResult() : LiveData<Result<BaseResponse<Any>>> = deleteAccountResult

    private var helpResponseResult = MutableLiveData<Result<BaseResponse<HelpCallResponse>>>()
    fun getHelpResponseResult() : LiveData<Result<BaseResponse<HelpCallResponse>>> = helpResponseResult

    /**
     * viewModelScope is itself cancelled when the ViewModel is cleared. These calls reach only the
     * job currently stored in each field, and for pendingJob that is only the latest of the
     * config, help response and log-out launches.
     */
    override fun onCleared() {
        pendingJob?.cancel()
        helpListJob?.cancel()
        changePasswordJob?.cancel()
        userProfileJob?.cancel()
        super.onCleared()
    }

    private var helpListJob : Job? = null

    private var helpListResult = MutableLiveData<Result<BaseResponse<HelpListWrapper>>>()
    fun getHelpListResult() : LiveData<Result<BaseResponse<HelpListWrapper>>> = helpListResult
    fun getHelpListResponseData(commonRequest: CommonRequest){
        helpListJob = viewModelScope.launch {
            mainRepo.doHelpList(commonRequest)
                .onStart {
                    helpListResult.value = Result.Empty.instance
                }
                .collect{
                    helpListResult.value = it
                }
        }
    }

    fun getHelpResponseData( helpEditRequest : HelpData?){
        // This overwrites pendingJob, so a still-running config or log-out job is no longer
        // referenced here.
        pendingJob = viewModelScope.launch {
            mainRepo.sendEditQuery(helpEditRequest)
                .onStart {
                    helpResponseResult.value = Result.Empty.instance
                }.collect{
                    helpResponseResult.value = it
                }
        }
    }


    /**
     * The log-out result lands in logOutResult, declared below. Property initializers run during
     * construction, before any method can be called.
     */
    fun getLogOut(){
        pendingJob = viewModelScope.launch {
            mainRepo.logOut()
                .onStart { logOutResult.value = Result.Empty.instance }
                .collect{
                    logOutResult.value = it
                }
        }
    }

    private var logOutResult = MutableLiveData<Result<BaseResponse<Any>>>()
    fun getLogOutResult() : LiveData<Result<BaseResponse<Any>>> = logOutResult

    /**
     * The constructor parameter is stored here so callers can reach the same TinyDB instance.
     */
    val tinyDB : TinyDB = tinyDB

    fun getUserProfileResult() : LiveData<Result<BaseResponse<UserprofileData>>> = userProfileResult
    /**
     * Each call starts a fresh Empty then Result sequence on userProfileResult.
     */
    fun getUserProfile(commonRequest : CommonRequest){
        userProfileJob = viewModelScope.launch {
            mainRepo.doCandidateProfile(commonRequest)
                .onStart {
                    userProfileResult.value = Result.Empty.instance
                }
                .collect{
                    userProfileResult.value = it
                }
        }
    }

    private var userProfileResult = MutableLiveData<Result<BaseResponse<UserprofileData>>>()
}
