/*
 * Exposes course, purchase, like and live-class network results to the UI as LiveData. Each
 * request method launches a coroutine in viewModelScope that collects a Flow from ApiRepository
 * and writes every emitted Result into that method's own MutableLiveData. Some methods first set
 * Result.Empty when collection starts, and others keep the previous value. Screens observe through
 * the getters, which return read-only LiveData. Job references are kept so onCleared can cancel
 * them.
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
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseListWrapper
import com.zendeno.coreapp.data.remote.model.courseSelection.MyPurchaseResponse
import com.zendeno.coreapp.data.remote.model.purchasedCourse.PurchasedCourseData
import com.zendeno.coreapp.data.remote.model.purchasedCourse.PurchasedCourseRequest
import com.zendeno.coreapp.data.remote.model.videos.UpcomingClassResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class PurchaseCourseViewModel @Inject constructor(private val mainRepository: ApiRepository,
                                                  private val tinyDB: TinyDB) : ViewModel() {

    /**
     * Each holder's value stays null until its request method first writes to it, which is why the
     * Result types are nullable.
     */
    private var purchasedCourseResult: MutableLiveData<Result<BaseResponse<PurchasedCourseData>>?>
    private var myPurchaseResult: MutableLiveData<Result<BaseResponse<MyPurchaseResponse>>?>
    private var courseListResult: MutableLiveData<Result<BaseResponse<CourseListWrapper>>?>
    private var upcomingClassResult: MutableLiveData<Result<BaseResponse<UpcomingClassResponse>>?>
    private var courseLikeResult: MutableLiveData<Result<BaseResponse<Any>>?>
    private var allCourseResult: MutableLiveData<Result<BaseResponse<PurchasedCourseData>>?>




    /**
     * Several methods assign the same handle: myPurchaseJob by three and courseLikeJob by two.
     * Each holds only the most recent launch, and assigning it does not cancel the earlier
     * coroutine.
     */
    private var myPurchaseJob: Job? = null
    private var courseLikeJob: Job? = null
    private var allCourseListJob: Job? = null


    /**
     * Gives callers the injected TinyDB instance.
     */
    val tinyDb get() = tinyDB

    /**
     * All six holders are created here, before any getter or request method can run.
     */
    init {
        purchasedCourseResult = MutableLiveData()
        myPurchaseResult = MutableLiveData()
        courseListResult = MutableLiveData()
        upcomingClassResult = MutableLiveData()
        courseLikeResult = MutableLiveData()
        allCourseResult = MutableLiveData()
    }

    fun getAllCourseLiveData(): LiveData<Result<BaseResponse<PurchasedCourseData>>?> = allCourseResult
    fun getCourseLikeLiveData(): LiveData<Result<BaseResponse<Any>>?> = courseLikeResult
    fun getPurchasedCourseLiveData(): LiveData<Result<BaseResponse<PurchasedCourseData>>?> = purchasedCourseResult
    fun getUpcomingClassLiveData(): LiveData<Result<BaseResponse<UpcomingClassResponse>>?> = upcomingClassResult
    fun getMyPurchaseLiveData(): LiveData<Result<BaseResponse<MyPurchaseResponse>>?> = myPurchaseResult
    fun getCourseListLiveData(): LiveData<Result<BaseResponse<CourseListWrapper>>?> = courseListResult

    fun getAllCourseList(purchasedCourseRequest: PurchasedCourseRequest) {
        // onStart runs before the repository flow emits anything, so observers first receive
        // Result.Empty and then each Result the flow produces.
        allCourseListJob = viewModelScope.launch {
            mainRepository.getAllCourseList(purchasedCourseRequest).onStart {
                allCourseResult.value = Result.Empty
            }.collect {
                allCourseResult.value = it
            }

        }
    }



    /**
     * Cancels the coroutines the three handles still reference before the ViewModel is cleared.
     */
    override fun onCleared() {
        myPurchaseJob?.cancel()
        courseLikeJob?.cancel()
        allCourseListJob?.cancel()
        super.onCleared()
    }

    fun getLiveClassList(request : CommonRequest) {
        // This Job goes into courseLikeJob, the same handle that getCourseLike uses, so a later
        // call to either method replaces this reference.
        courseLikeJob = viewModelScope.launch {
            mainRepository.liveClassList(request)
                .onStart {
                    upcomingClassResult.value = Result.Empty
                }
                .collect {
                    upcomingClassResult.value = it
                }

        }
    }

    fun getCourseLike(request : CommonRequest) {
        courseLikeJob = viewModelScope.launch {
            mainRepository.getCourseLike(request)
                .onStart {
                    courseLikeResult.value = Result.Empty
                }
                .collect {
                    courseLikeResult.value = it
                }

        }
    }

    fun getMyPurchase(request : CommonRequest) {
        myPurchaseJob = viewModelScope.launch {
            mainRepository.myPurchase(request)
                .onStart { }
                .collect {
                    myPurchaseResult.value = it
                }
        }
    }

    fun getMyPurchaseCourseList(request : CommonRequest) {
        myPurchaseJob = viewModelScope.launch {
            // Results go to courseListResult. The job is stored in myPurchaseJob, which
            // getMyPurchase and getPurchasedCourseList also use.
            mainRepository.getMyPurchaseCourseList(request)
                .onStart { }
                .collect {
                    courseListResult.value = it
                }
        }
    }

    fun getPurchasedCourseList(purchasedCourseRequest: PurchasedCourseRequest, isShowLoading: Boolean) {
        myPurchaseJob = viewModelScope.launch {
            mainRepository.getPurchasedCourseList(purchasedCourseRequest).onStart {
                // Setting isShowLoading to false skips the Empty reset. For example, a refresh
                // then leaves the previous course data visible until the new Result replaces it.
                if (isShowLoading)
                    purchasedCourseResult.value = Result.Empty
            }.collect {
                purchasedCourseResult.value = it
            }

        }
    }

}
