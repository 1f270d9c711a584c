/*
 * Loads course categories and saves a course selection through the repository, collecting each
 * flow in viewModelScope into its own LiveData. getCourseCategoryData fills selectCourseResults,
 * which is read through getSelectCourseResults. getSaveCourseData fills courseCategoryResults,
 * which is read through getCourseCategoryResults. Each getter therefore returns the data of the
 * request whose name it does not share.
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
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseCategoryWrapper
import com.zendeno.coreapp.data.remote.model.courseSelection.SelectCourseCategoryWrapper
import com.zendeno.coreapp.data.remote.model.courseSelection.SelectCourseRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class SelectCourseViewModel @Inject constructor(
    private val mainRepo: ApiRepository, val tinyDB: TinyDB
) : ViewModel() {

    private var courseCategoryJob: Job? = null
    private var saveCourseJob: Job? = null
    /**
     * Receives the category list from getCourseCategoryData.
     */
    private var selectCourseResults = MutableLiveData<Result<BaseResponse<SelectCourseCategoryWrapper>>>()
    /**
     * Receives the save response from getSaveCourseData.
     */
    private val courseCategoryResults = MutableLiveData<Result<BaseResponse<CourseCategoryWrapper>>>()

    fun getCourseCategoryData(commonRequest: CommonRequest, showLoading: Boolean) {
        courseCategoryJob = viewModelScope.launch {
            mainRepo.getSelectCourseCategory(commonRequest).onStart {
                if (showLoading) {
                    selectCourseResults.value = Result.Empty
                }
            }.collect { result ->
                selectCourseResults.value = result
            }
        }
    }

    /**
     * The inferred return type is MutableLiveData, so callers get this instance and can write to
     * it.
     */
    fun getCourseCategoryResults() = courseCategoryResults

    fun getSaveCourseData(selectCourseRequest: SelectCourseRequest){
        saveCourseJob = viewModelScope.launch {
            // Result.Empty is always posted at start, unlike the category load, which posts it
            // only when showLoading is true.
            mainRepo.getSaveSelectCourseCategory(selectCourseRequest).onStart {
                    courseCategoryResults.value = Result.Empty

            }.collect { result ->
                courseCategoryResults.value = result
            }
        }
    }

    fun getSelectCourseResults(): LiveData<Result<BaseResponse<SelectCourseCategoryWrapper>>> {
        return selectCourseResults
    }

    override fun onCleared() {
        // Only courseCategoryJob is cancelled here, but saveCourseJob also ends because
        // viewModelScope is cancelled when the ViewModel is cleared.
        courseCategoryJob?.cancel()
        super.onCleared()
    }
}
