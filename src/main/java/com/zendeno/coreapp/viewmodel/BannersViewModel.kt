/*
 * Runs four network requests through the injected ApiRepository and publishes each result to the
 * UI through its own LiveData. Each request method launches a coroutine in viewModelScope and
 * collects the repository's Flow. Before the first emission, the method writes Result.Empty into
 * its LiveData. It then copies every emitted Result into that LiveData in order. Observers read
 * the results through read-only getters and see only the latest value of each stream.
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
import com.zendeno.coreapp.data.remote.model.courseBanners.LayoutModel
import com.zendeno.coreapp.data.remote.model.courseBanners.PopupBannerActionRequest
import com.zendeno.coreapp.data.remote.model.courseReview.CourseReviewRequest
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseListWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class BannersViewModel @Inject constructor(
    private val mainRepo: ApiRepository, private val tinyDB: TinyDB
) : ViewModel() {

    /**
     * Each request writes only to its own private MutableLiveData, so results from one call never
     * overwrite another's. The getters hand these out typed as LiveData so that observers cannot
     * post values.
     */
    private var layoutLiveData = MutableLiveData<Result<BaseResponse<LayoutModel>>>()
    private val reviewLiveData = MutableLiveData<Result<BaseResponse<Any>>>()
    private var courseListLiveData = MutableLiveData<Result<BaseResponse<CourseListWrapper>>>()
    private var popupLiveData = MutableLiveData<Result<BaseResponse<Any>>>()


    /**
     * Each call replaces the stored reference with the job of the newly launched coroutine.
     */
    private var bannersJob: Job? = null
    private var courseListJob: Job? = null
    private var reviewJob: Job? = null
    private var popupJob: Job? = null
    /**
     * Collection runs on viewModelScope's main dispatcher, so assigning value directly from
     * onStart and collect is allowed.
     */
    fun addReviewData(request: CourseReviewRequest) {
        reviewJob = viewModelScope.launch {
            mainRepo.generateCourseReview(request)
                .onStart {
                    reviewLiveData.value = Result.Empty
                }.collect {
                    reviewLiveData.value = it
                }
        }
    }

    /**
     * When showLoading is false, onStart leaves the previous layout Result in place until the
     * first emission arrives. Observers then keep showing the current layout instead of receiving
     * Empty.
     */
    fun getBannersAndLayout(commonRequest: CommonRequest, showLoading: Boolean) {

        bannersJob = viewModelScope.launch {
            mainRepo.fetchBannersAndCategoryLayout(commonRequest)
                .onStart {
                    // Check to avoid showing loading on other call
                    if (showLoading)
                        layoutLiveData.value = Result.Empty
                }.collect {
                    layoutLiveData.value =
                        it
                }
        }
    }

    fun getLayoutLiveData(): LiveData<Result<BaseResponse<LayoutModel>>> {
        return layoutLiveData

    }

    fun getCourseListLiveData(): LiveData<Result<BaseResponse<CourseListWrapper>>> {
        return courseListLiveData

    }

    fun getPopupLiveData(): LiveData<Result<BaseResponse<Any>>> {
        return popupLiveData

    }

    fun getReviewLiveData(): LiveData<Result<BaseResponse<Any>>> {
        return reviewLiveData

    }

    /**
     * Sets Empty first, then forwards each Result, the same way addReviewData does.
     */
    fun getMoreCourseList(request: CommonRequest) {
        courseListJob = viewModelScope.launch {

            mainRepo.moreCourseList(request)
                .onStart {
                    courseListLiveData.value = Result.Empty
                }.collect {
                    courseListLiveData.value = it
                }
        }
    }

    fun getPopupBannerUseResponse(request: PopupBannerActionRequest) {
        popupJob = viewModelScope.launch {
            mainRepo.getPopupBannerUse(request)
                .onStart {
                    popupLiveData.value = Result.Empty
                }.collect {
                    popupLiveData.value = it
                }
        }


    }


    /**
     * Returns the TinyDB instance injected through the constructor.
     */
    fun getTinyDB() = tinyDB

    /**
     * Cancels the banner and popup collections before the base class clears the ViewModel.
     */
    override fun onCleared() {
        bannersJob?.cancel()

        popupJob?.cancel()
        super.onCleared()
    }
}
