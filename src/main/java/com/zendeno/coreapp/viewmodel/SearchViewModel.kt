/*
 * Runs a purchased-course query through the repository and publishes each result the flow emits to
 * observers through LiveData. fetSearchCourseList collects the repository flow inside
 * viewModelScope, and getSearchResults returns the read-only view of the same holder.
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
import com.zendeno.coreapp.data.remote.model.purchasedCourse.PurchasedCourseData
import com.zendeno.coreapp.data.remote.model.purchasedCourse.PurchasedCourseRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val mainRepo: ApiRepository, val tinyDB: TinyDB
) : ViewModel() {

    /**
     * Holds the job from the most recent fetch, since each call overwrites it.
     */
    private var searchJob: Job? = null
    private var searchResults = MutableLiveData<Result<BaseResponse<PurchasedCourseData>>>()

    fun fetSearchCourseList(purchasedCourseRequest: PurchasedCourseRequest, showLoading: Boolean) {
        searchJob = viewModelScope.launch {
            mainRepo.getPurchasedCourseList(purchasedCourseRequest).onStart {
                // With showLoading true, Result.Empty is set before the first upstream emission so
                // observers can show a loading state. With false, the previous result stays
                // visible until new data arrives.
                if (showLoading) {
                    searchResults.value = Result.Empty
                }
            }.collect { result ->
                searchResults.value = result
            }
        }
    }

    fun getSearchResults(): LiveData<Result<BaseResponse<PurchasedCourseData>>> {
        return searchResults
    }

    override fun onCleared() {
        // viewModelScope is cancelled on clear in any case, so this also stops collection.
        searchJob?.cancel()
        super.onCleared()
    }
}
