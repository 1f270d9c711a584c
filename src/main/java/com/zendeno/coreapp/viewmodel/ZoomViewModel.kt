/*
 * Fetches zoom category and slot lists from ApiRepository and publishes each emitted Result to
 * LiveData that screens observe. Each request launches a coroutine in viewModelScope that first
 * posts Result.Empty, then forwards every value the repository flow emits. Category and slot
 * results live in separate LiveData, and a new category request cancels the one before it.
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
import com.zendeno.coreapp.data.remote.model.zoomClasses.ZoomCategoryWrapper
import com.zendeno.coreapp.data.remote.model.zoomClasses.ZoomClassRequest
import com.zendeno.coreapp.data.remote.model.zoomClasses.ZoomSlotWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class ZoomViewModel @Inject constructor(
    private val mainRepo: ApiRepository,
    val tinyDB: TinyDB,

) : ViewModel() {
    private var job: Job? = null
    private var fallbackJob: Job? = null
    private var categoryJob: Job? = null
    private val categoryLiveData = MutableLiveData<Result<BaseResponse<ZoomCategoryWrapper>>>()
    fun getCategoryResult(): LiveData<Result<BaseResponse<ZoomCategoryWrapper>>> = categoryLiveData
    // The seminar screens read these under their own names.
    @get:JvmName("categoryResultLiveData")
    val categoryResult: LiveData<Result<BaseResponse<ZoomCategoryWrapper>>> get() = categoryLiveData
    val tinyDb: TinyDB get() = tinyDB

    private val slotLiveData = MutableLiveData<Result<BaseResponse<ZoomSlotWrapper>>>()
    fun getSlotResult(): LiveData<Result<BaseResponse<ZoomSlotWrapper>>> = slotLiveData

    /* get zoom category slot list */
    fun getZoomCategorySlot(request: ZoomClassRequest) {
        // Cancelling first means only the latest category request writes categoryLiveData.
        categoryJob?.cancel()
        job = viewModelScope.launch {
            mainRepo.getZoomCategorySlot(request).onStart {
                // Resetting to Result.Empty before collection drops the previous result, so
                // observers do not keep showing stale data while the new request runs.
                categoryLiveData.value = Result.Empty
            }.collect {
                categoryLiveData.value = it
            }
        }
        categoryJob = job
    }

    /* get zoom slot category wise */

    fun getZoomClassSlot(request: ZoomClassRequest) {
        job = viewModelScope.launch {
            mainRepo.getZoomClassSlot(request).onStart {
                slotLiveData.value = Result.Empty
            }.collect {
                slotLiveData.value = it
            }
        }
    }

    override fun onCleared() {
        // job holds whichever request was launched last, so this cancels only that one.
        job?.cancel()
        fallbackJob?.cancel()
        super.onCleared()
    }

}
