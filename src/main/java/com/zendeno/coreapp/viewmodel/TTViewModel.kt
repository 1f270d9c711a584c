/*
 * Fetches timetable, course list, course category and TaldaRia data from ApiRepository and hands
 * each result to the UI through LiveData. Each public fetch method launches a coroutine in
 * viewModelScope that collects the repository's Flow and writes every emitted Result into its own
 * private MutableLiveData. Observers read that data through a matching read-only LiveData
 * property. The launched Jobs are kept in fields so onCleared can cancel them.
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
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoriesWrapper
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseListWrapper
import com.zendeno.coreapp.data.remote.model.taldaRiaData.TaldaRiaRequest
import com.zendeno.coreapp.data.remote.model.taldaRiaData.TaldaRiaResponse
import com.zendeno.coreapp.data.remote.model.timeTable.TimeTableRequest
import com.zendeno.coreapp.data.remote.model.timeTable.TimeTableResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class TTViewModel @Inject constructor(private val mainRepo: ApiRepository,
    val tinyDB: TinyDB
   ) : ViewModel() {

       /**
        * Each private MutableLiveData backs one public LiveData getter below, so only this class
        * can write to it.
        */
       private var _timeTableLiveData = MutableLiveData<Result<BaseResponse<TimeTableResponse>>>()
       /**
        * Holds the latest Job for each request type; a new call replaces the reference but does
        * not cancel the earlier Job here.
        */
       private var taldaRiaJob: Job? = null
    private var timeTableJob: Job?=null
    private var courseListJob: Job? = null
    private var categoriesJob: Job? = null


    private var _taldaRiaLiveData = MutableLiveData<Result<BaseResponse<TaldaRiaResponse>>>()
       private var _courseListLiveData = MutableLiveData<Result<BaseResponse<CourseListWrapper>>>()

    private var _categoriesLiveData = MutableLiveData<Result<BaseResponse<CategoriesWrapper>>>()
    val categoriesLiveData: LiveData<Result<BaseResponse<CategoriesWrapper>>>
        get() = _categoriesLiveData


    val taldaRiaLiveData: LiveData<Result<BaseResponse<TaldaRiaResponse>>>
        get() = _taldaRiaLiveData

       val courseListLiveData: LiveData<Result<BaseResponse<CourseListWrapper>>>
           get() = _courseListLiveData

    val timeTableLiveData: LiveData<Result<BaseResponse<TimeTableResponse>>>
        get() = _timeTableLiveData


    /**
     * With isLoading true, observers get Result.Empty before the first repository value; with
     * false, the previous value stays until the Flow emits.
     */
    fun getTaldaRia(request: TaldaRiaRequest, isLoading: Boolean){
        // viewModelScope runs on the main dispatcher, which is why the plain value setter can be
        // used instead of postValue.
        taldaRiaJob = viewModelScope.launch {
            mainRepo.getTaldaRia(request)
                .onStart { if(isLoading) _taldaRiaLiveData.value = Result.Empty }
                .collect {
                    // Every emission reaches observers in the order the Flow produces it, not only
                    // the last one.
                    _taldaRiaLiveData.value = it
                }

        }
    }



    /**
     * Follows the same flow as getTaldaRia, writing to the categories LiveData.
     */
    fun getTaldaRiaCourseCategories( commonRequest: CommonRequest, isLoading: Boolean) {
        categoriesJob =viewModelScope.launch {
            mainRepo.fetchTaldaRiaCourseCategories(commonRequest)
                .onStart { if(isLoading) _categoriesLiveData.value = Result.Empty }
                .collect {
                    _categoriesLiveData.value = it
                }
        }
    }


    /**
     * Follows the same flow, writing to the course list LiveData.
     */
    fun getTaldaRiaCourseList( request: CommonRequest, isLoading: Boolean) {
        courseListJob =viewModelScope.launch {
            mainRepo.getTaldaRiaCourseList(request)
                .onStart { if(isLoading) _courseListLiveData.value = Result.Empty }
                .collect {
                    _courseListLiveData.value = it
                }
        }
    }


    /**
     * Follows the same flow, writing to the timetable LiveData.
     */
    fun getTimeTable( request: TimeTableRequest, isLoading: Boolean){
        timeTableJob = viewModelScope.launch {
            mainRepo.getTimeTable(request)
                .onStart { if(isLoading) _timeTableLiveData.value = Result.Empty }
                .collect {
                    _timeTableLiveData.value = it
                }
        }
    }

    /**
     * Cancels the stored Jobs, which stops their Flow collection before the ViewModel is
     * discarded.
     */
    override fun onCleared() {
        taldaRiaJob?.cancel()
        timeTableJob?.cancel()
        categoriesJob?.cancel()

        super.onCleared()
    }

}
