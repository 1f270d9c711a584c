/*
 * Loads video assignment data through the repository and publishes it on LiveData.
 * fetchVideoAssignment collects the repository flow in viewModelScope and posts each emitted
 * Result. Its isLoading flag decides whether Result.Empty is posted first. onCleared cancels the
 * tracked jobs.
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
import assignment.AssignmentVideoResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class AssignmentViewModel @Inject constructor(
    private val mainRepo: ApiRepository,
    val tinyDB: TinyDB
) : ViewModel() {

    /**
     * Keeps only the most recent fetchVideoAssignment launch; earlier launches are not cancelled
     * when a new one starts.
     */
    private var assignmentJob: Job? = null
    private var pendingJob: Job? = null


    private val videoAssignmentResult: MutableLiveData<Result<BaseResponse<AssignmentVideoResponse>>> = MutableLiveData()
    val videoAssignmentLiveData: LiveData<Result<BaseResponse<AssignmentVideoResponse>>> get() = videoAssignmentResult

    private val assignmentStatusResult: MutableLiveData<Result<BaseResponse<Any>>> = MutableLiveData()
    val assignmentStatusLiveData: LiveData<Result<BaseResponse<Any>>> get() = assignmentStatusResult

    /**
     * If isLoading is false, the observers keep the previous Result until the first new emission
     * replaces it; if it is true, they see Result.Empty first.
     */
    fun fetchVideoAssignment(request: CommonRequest, isLoading: Boolean) {
        assignmentJob = viewModelScope.launch {
            mainRepo.getVideoAssignment(request)
                .onStart { if (isLoading) videoAssignmentResult.value = Result.Empty }
                .collect { videoAssignmentResult.value = it }
        }
    }

    /**
     * Cancels both tracked jobs before the base cleanup; the safe call skips any job that is still
     * null.
     */
    override fun onCleared() {
        assignmentJob?.cancel()
        pendingJob?.cancel()
        super.onCleared()
    }

}
