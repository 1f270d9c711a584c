/*
 * Requests two kinds of AWS video data through the repository and publishes each result on its own
 * LiveData: DRM token details and download video details. Each fetch launches a coroutine in
 * viewModelScope that collects the repository flow. When collection starts it sets Result.Empty,
 * then it posts every emitted Result. Only the most recently launched job of each kind is kept, so
 * that onCleared can cancel it.
 */
package com.zendeno.coreapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.TinyDB
import app.network.Result
import app.remote.ApiRepository
import com.zendeno.coreapp.data.database.AppDatabase
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.videos.AwsTokenRequest
import com.zendeno.coreapp.data.remote.model.videos.AwsTokenResponse
import com.zendeno.coreapp.data.remote.model.videos.AwsVideoDetailsResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class AWSDetailViewModel @Inject constructor(
    private val mainRepo: ApiRepository,
    val tinyDB: TinyDB,
    var mAppDatabase: AppDatabase? = null
) : ViewModel() {

    /**
     * Holds only the latest DRM fetch; calling fetchDrmDetails again replaces this reference
     * without cancelling the earlier job, so both jobs may keep writing to drmResult.
     */
    private var drmJob: Job? = null
    private var downloadJob: Job? = null

    private val drmResult: MutableLiveData<Result<BaseResponse<AwsTokenResponse>>> = MutableLiveData()
    /**
     * Exposes drmResult as read-only, so only this class can set its values.
     */
    val drmResultLiveData: LiveData<Result<BaseResponse<AwsTokenResponse>>> get() = drmResult

    private val videoResult: MutableLiveData<Result<BaseResponse<AwsVideoDetailsResponse>>> = MutableLiveData()
    val videoResultLiveData: LiveData<Result<BaseResponse<AwsVideoDetailsResponse>>> get() = videoResult


    fun fetchDrmDetails(request: AwsTokenRequest) {
        // viewModelScope runs on the main dispatcher, which lets the code set value directly;
        // onStart publishes Result.Empty before the first upstream emission, so observers can
        // reset before new data arrives.
        drmJob = viewModelScope.launch {
            mainRepo.getAWSDRMDetails(request)
                .onStart { drmResult.value = Result.Empty }
                .collect { drmResult.value = it }
        }
    }

    fun fetchVideoDownloadDetails(request: AwsTokenRequest) {
        // Follows the same Empty-then-results sequence as fetchDrmDetails, but writes into
        // videoResult.
        downloadJob = viewModelScope.launch {
            mainRepo.getAWSDownloadVideoDetails(request)
                .onStart { videoResult.value = Result.Empty }
                .collect { videoResult.value = it }
        }
    }

    /**
     * The safe calls skip a job that was never launched; a running job is cancelled and stops
     * collecting.
     */
    override fun onCleared() {
        drmJob?.cancel()
        downloadJob?.cancel()
        super.onCleared()
    }
}
