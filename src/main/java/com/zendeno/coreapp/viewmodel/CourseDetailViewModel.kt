/*
 * Loads course-related data from a repository and exposes each kind through its own LiveData for
 * Android screens to observe. Each fetch method launches a coroutine in viewModelScope, collects a
 * repository Flow and writes every emitted Result into the matching MutableLiveData. Most fetch
 * methods first set Result.Empty when collection starts; those taking visibilityRequired do this
 * only when it is true. Launched jobs are kept in fields, and several methods share coursesJob, so
 * it holds only the most recent of those launches.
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
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoriesWrapper
import com.zendeno.coreapp.data.remote.model.courseReview.ReviewData
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseDetailWrapper
import com.zendeno.coreapp.data.remote.model.notesData.NotesListRequest
import com.zendeno.coreapp.data.remote.model.notesData.NotesListResponse
import com.zendeno.coreapp.data.remote.model.review.ReviewRequest
import com.zendeno.coreapp.data.remote.model.videos.UpcomingClassResponse
import com.zendeno.coreapp.data.remote.model.videos.VideosWrapper
import com.zendeno.coreapp.data.remote.model.videos.YoutubePlayListRequest
import com.zendeno.coreapp.data.remote.model.videos.YoutubeVideoPlayListWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import teacher.TeachersData

/**
 * Hilt supplies the repository and TinyDB; mAppDatabase defaults to null and is mutable, so
 * callers of getAppDatabase must handle null.
 */
@HiltViewModel
class CourseDetailViewModel @Inject constructor(
    private val mainRepo: ApiRepository,
    val tinyDB: TinyDB,
    var mAppDatabase: AppDatabase? = null
) : ViewModel() {
    fun getAppDatabase(): AppDatabase? = mAppDatabase

    /**
     * Reassigned by getAllTeachersData, getCourseCategories, getCourseDetail and getCourseVideos,
     * so an earlier launch is no longer reachable through this field but keeps running in
     * viewModelScope.
     */
    var coursesJob: Job? = null
    var videoReviewJob: Job? = null
    var pendingJob: Job? = null
    var notesJob: Job? = null
    var reviewsJob: Job? = null
    var liveClassesJob: Job? = null
    var youtubeJob: Job? = null

    /**
     * Each data stream pairs a private MutableLiveData, written only inside this class, with a
     * public LiveData getter that returns the same object typed read-only.
     */
    private val categoriesData =
        MutableLiveData<Result<BaseResponse<CategoriesWrapper>>>()

    val categories: LiveData<Result<BaseResponse<CategoriesWrapper>>>
        get() = categoriesData

    private val teachersData =
        MutableLiveData<Result<BaseResponse<TeachersData>>>()

    val teachers: LiveData<Result<BaseResponse<TeachersData>>>
        get() = teachersData

    private val courseDetailData =
        MutableLiveData<Result<BaseResponse<CourseDetailWrapper>>>()

    val courseDetail: LiveData<Result<BaseResponse<CourseDetailWrapper>>>
        get() = courseDetailData

    private val videosData =
        MutableLiveData<Result<BaseResponse<VideosWrapper>>>()

    val videos: LiveData<Result<BaseResponse<VideosWrapper>>>
        get() = videosData

    private val notesData =
        MutableLiveData<Result<BaseResponse<NotesListResponse>>>()

    val notes: LiveData<Result<BaseResponse<NotesListResponse>>>
        get() = notesData

    private val reviewData =
        MutableLiveData<Result<BaseResponse<ReviewData>>>()

    val reviews: LiveData<Result<BaseResponse<ReviewData>>>
        get() = reviewData

    private val liveClassesData =
        MutableLiveData<Result<BaseResponse<UpcomingClassResponse>>>()

    val liveClasses: LiveData<Result<BaseResponse<UpcomingClassResponse>>>
        get() = liveClassesData

    private val videoReviewData =
        MutableLiveData<Result<BaseResponse<Any>>>()

    val videoReview: LiveData<Result<BaseResponse<Any>>>
        get() = videoReviewData

    private val youtubeData =
        MutableLiveData<Result<BaseResponse<YoutubeVideoPlayListWrapper>>>()

    val youtube: LiveData<Result<BaseResponse<YoutubeVideoPlayListWrapper>>>
        get() = youtubeData

    fun getNotesDataList(
        notesListRequest: NotesListRequest, visibilityRequired: Boolean
    ) {
        // With visibilityRequired false, onStart writes nothing, so observers keep the previous
        // Result until the first new emission arrives.
        notesJob = viewModelScope.launch {
            mainRepo.getNotesList(notesListRequest).onStart {
                if (visibilityRequired) {
                    notesData.value = Result.Empty
                }
            }.collect {
                // Assigning value must happen on the main thread; this works because collect runs
                // in viewModelScope's main-thread context, whatever dispatcher the repository Flow
                // uses upstream.
                notesData.value = it
            }
        }
    }

    fun getYoutubePlayList(request: YoutubePlayListRequest) {
        youtubeJob = viewModelScope.launch {
            mainRepo.getYoutubePlayList(request).onStart {
                youtubeData.value = Result.Empty
            }.collect {
                youtubeData.value = it
            }
        }
    }

    /**
     * The response payload is typed Any, so observers only get the Result wrapper without a
     * specific model.
     */
    fun addVideoReview(request: ReviewRequest) {
        videoReviewJob = viewModelScope.launch {
            mainRepo.generateVideoReview(request).onStart {
                videoReviewData.value = Result.Empty
            }.collect {
                videoReviewData.value = it
            }
        }
    }

    fun getAllTeachersData(
        commonRequest: CommonRequest, visibilityRequired: Boolean
    ) {
        // Stores into coursesJob rather than a teachers-specific job, overwriting whatever course
        // launch was kept there.
        coursesJob = viewModelScope.launch {
            mainRepo.getAllTeachers(commonRequest).onStart {
                if (visibilityRequired) {
                    teachersData.value = Result.Empty
                }
            }.collect {
                teachersData.value = it
            }
        }
    }

    fun getCourseCategories(commonRequest: CommonRequest) {
        coursesJob = viewModelScope.launch {
            mainRepo.fetchCourseCategories(commonRequest).onStart {
                categoriesData.value = Result.Empty
            }.collect {
                categoriesData.value = it
            }
        }
    }

    fun getCourseDetail(commonRequest: CommonRequest) {
        coursesJob = viewModelScope.launch {
            mainRepo.fetchVideoCourseDetails(commonRequest).onStart {
                courseDetailData.value = Result.Empty
            }.collect {
                courseDetailData.value = it
            }
        }
    }

    // The screens ask for the course detail as fetchCourseDetail(s) and read it as
    // courseDetailLiveData (property or call).
    fun fetchCourseDetail(commonRequest: CommonRequest) = getCourseDetail(commonRequest)
    /**
     * These aliases add no behaviour: both fetch names call getCourseDetail, and both read forms
     * return the same courseDetail LiveData.
     */
    fun fetchCourseDetails(commonRequest: CommonRequest) = getCourseDetail(commonRequest)
    val courseDetailLiveData get() = courseDetail
    fun courseDetailLiveData() = courseDetail

    /**
     * Each call starts a new collection without cancelling the previous one, so two quick calls
     * can both write into reviewData, in whichever order their emissions arrive.
     */
    fun getCourseReviewList(commonRequest: CommonRequest) {
        reviewsJob = viewModelScope.launch {
            mainRepo.getCourseReviewList(commonRequest).onStart {
                reviewData.value = Result.Empty
            }.collect {
                reviewData.value = it
            }
        }
    }

    /**
     * Only four job fields are cancelled explicitly; coroutines tracked by the other fields, or by
     * overwritten references, stop because viewModelScope is itself cancelled when the ViewModel
     * is cleared.
     */
    override fun onCleared() {
        coursesJob?.cancel()
        pendingJob?.cancel()
        reviewsJob?.cancel()
        youtubeJob?.cancel()
        super.onCleared()
    }

    /**
     * Like getAllTeachersData, this overwrites coursesJob and skips the Empty reset when
     * visibilityRequired is false.
     */
    fun getCourseVideos(commonRequest: CommonRequest, visibilityRequired: Boolean) {
        coursesJob = viewModelScope.launch {
            mainRepo.fetchCourseVideos(commonRequest).onStart {
                if (visibilityRequired) {
                    videosData.value = Result.Empty
                }
            }.collect {
                videosData.value = it
            }
        }
    }


    /**
     * The latest launch is kept in liveClassesJob, but onCleared does not cancel it directly; it
     * ends with viewModelScope.
     */
    fun getLiveClasses(request: CommonRequest) {
        liveClassesJob = viewModelScope.launch {
            mainRepo.liveClasses(request).onStart {
                liveClassesData.value = Result.Empty
            }.collect {
                liveClassesData.value = it
            }
        }
    }

}
